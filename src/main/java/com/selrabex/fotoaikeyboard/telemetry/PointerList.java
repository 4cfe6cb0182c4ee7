/*
 * One class that plays one of several roles, picked by mode. In mode 3 it is a list capped at 128
 * entries: replaceAll swaps its contents and build returns an immutable snapshot, and both lock
 * the object. In mode 5 it is a queue of pointer trackers whose live entries sit at the front of
 * items and are counted by size; releaseAllExcept, remove and toString lock items. Modes other
 * than 3, 4 and 5 start three HandlerThreads and store them, and mode 4 leaves items null.
 */
package com.selrabex.fotoaikeyboard.telemetry;

import android.os.HandlerThread;
import android.util.Log;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.pointer.PointerTracker;
import com.selrabex.fotoaikeyboard.pointerqueue.QueueElement;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class PointerList {
    // Selects which role this list plays (capped list, thread pool, pointer queue).
    public final int mode;
    /**
     * Holds the entries in modes 3 and 5, and the started HandlerThreads in the default mode.
     */
    public ArrayList items;
    /**
     * In mode 3 this is the entry cap; in mode 5 it is the live count, which can be below
     * items.size() because compaction leaves stale slots past it.
     */
    public int size;

    public PointerList(ArrayList items, int size, int mode) {
        this.mode = mode;
        this.size = size;
        this.items = items;
    }

    public PointerList(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                this.items = new ArrayList();
                this.size = 128;
                break;
            case 4:
                break;
            default:
                this.items = new ArrayList();
                // Three threads for indexes 0 to 2 are started here and kept in items.
                for (int index = 0; index < 3; index++) {
                    HandlerThread handlerThread = new HandlerThread(TextBuilders.concatIntString(index, "com.five-corp.io-"));
                    handlerThread.start();
                    this.items.add(handlerThread);
                }
                this.size = 0;
                break;
            // Only mode 5 reaches this branch, because default breaks first; 10 is just the
            // initial capacity.
            case 5:
                this.items = new ArrayList(10);
                this.size = 0;
                return;
        }
    }

    /**
     * A longer list is cut to its first size entries, so with the cap of 128 a 200-entry list
     * keeps entries 0 to 127; the result is false for an empty list because addAll added nothing.
     */
    public synchronized boolean replaceAll(List list) {
        this.items.clear();
        int size = list.size();
        int max = this.size;
        if (size > max) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + max, null);
            list = list.subList(0, this.size);
        }
        return this.items.addAll(list);
    }

    /**
     * The copy is made under the lock, so later replaceAll calls leave a snapshot already handed
     * out unchanged.
     */
    public synchronized List build() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }

    // Releases every queued tracker other than the given one and compacts the queue.
    public void releaseAllExcept(PointerTracker tracker, long time) {
        synchronized (this.items) {
            ArrayList arrayList = this.items;
            int count = this.size;
            int kept = 0;
            int matches = 0;
            // Only the first size slots are live. Matches of the tracker slide down to index kept,
            // and every other tracker is released at its last position and reset. With [a, t, b]
            // and tracker t, a and b are released and t ends at index 0 with size 1.
            for (int index = 0; index < count; index++) {
                QueueElement element = (QueueElement) arrayList.get(index);
                // Because of the short-circuit &&, matches grows only on the tracker; a second
                // match builds a message and creates a default AppConfig singleton when none
                // exists.
                if (element == tracker && (matches = matches + 1) > 1) {
                    Intrinsics.checkNotNullParameter("Found duplicated element in releaseAllPointersExcept: " + tracker, "msg");
                    if (AppConfig.instance == null) {
                        AppConfig appConfig = new AppConfig();
                        appConfig.appName = "";
                        appConfig.packageName = "";
                        appConfig.appKey = "";
                        appConfig.routes = new HashMap();
                        AppConfig.instance = appConfig;
                    }
                    Intrinsics.checkNotNull(AppConfig.instance);
                }
                if (tracker == element) {
                    if (kept != index) {
                        arrayList.set(kept, element);
                    }
                    kept++;
                } else {
                    PointerTracker other = (PointerTracker) element;
                    other.releaseAt(other.lastX, other.lastY);
                    other.resetState();
                }
            }
            // Slots from kept onward still hold old references but are ignored, since size
            // shrinks.
            this.size = kept;
        }
    }

    /**
     * Every occurrence of the tracker is dropped and the rest shift down in order, so [a, t, b]
     * becomes [a, b] with size 2.
     */
    public void remove(PointerTracker tracker) {
        synchronized (this.items) {
            ArrayList arrayList = this.items;
            int count = this.size;
            int kept = 0;
            for (int index = 0; index < count; index++) {
                QueueElement element = (QueueElement) arrayList.get(index);
                if (tracker == element) {
                    // At a match, kept differs from index only if an earlier copy of the tracker
                    // was already skipped, so this branch marks a duplicate.
                    if (kept != index) {
                        Intrinsics.checkNotNullParameter("Found duplicated element in remove: " + tracker, "msg");
                        if (AppConfig.instance == null) {
                            AppConfig appConfig = new AppConfig();
                            appConfig.appName = "";
                            appConfig.packageName = "";
                            appConfig.appKey = "";
                            appConfig.routes = new HashMap();
                            AppConfig.instance = appConfig;
                        }
                        Intrinsics.checkNotNull(AppConfig.instance);
                    }
                } else {
                    if (kept != index) {
                        arrayList.set(kept, element);
                    }
                    kept++;
                }
            }
            this.size = kept;
        }
    }

    /**
     * Mode 5 lists the live queue entries space-separated in brackets, such as [a b]; other modes
     * fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 5:
                synchronized (this.items) {
                    StringBuilder sb = new StringBuilder();
                    int count = this.size;
                    for (int index = 0; index < count; index++) {
                        String text = ((QueueElement) this.items.get(index)).toString();
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        sb.append(text);
                    }
                    return "[" + sb + "]";
                }
            default:
                return super.toString();
        }
    }
}
