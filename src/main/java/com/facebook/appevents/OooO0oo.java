/*
 * Packs several unrelated roles into one class: the kind code picks the role, and the shared data
 * and count fields are read differently by each. As a weak bitmap cache, data maps keys to lists
 * of weakly held bitmaps ordered by size, and count tallies operations until the next stale sweep.
 * As a text buffer, data is a char array and count is its used length. As a varint reader, data is
 * an eight-byte scratch array and count is the total bytes the reads covered. Each method casts
 * data to its own type, so it only works on an instance built for that role.
 */
package com.facebook.appevents;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.buffers.PoolLimits;
import com.selrabex.fotoaikeyboard.buffers.SharedPools;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.utility.EventType;
import androidx.media3.extractor.ExtractorInput;
import com.selrabex.fotoaikeyboard.imagecache.CacheKey;
import com.selrabex.fotoaikeyboard.imagecache.CachedImage;
import com.selrabex.fotoaikeyboard.memory.WeakBitmapCache;
import com.selrabex.fotoaikeyboard.memory.WeakEntry;
import androidx.media3.common.util.ParsableByteArray;
import com.selrabex.fotoaikeyboard.assetpack.AssetPackException;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.Options;
import com.selrabex.fotoaikeyboard.pool.BaseTask;
import com.bumptech.glide.load.engine.Resource;
import com.selrabex.fotoaikeyboard.assetpack.ArchiveEntry;
import com.selrabex.fotoaikeyboard.assetpack.EntryRef;
import com.selrabex.fotoaikeyboard.assetpack.ExtractionSessionStore;
import com.selrabex.fotoaikeyboard.assetpack.LockedAction;
import com.selrabex.fotoaikeyboard.assetpack.PackStore;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OooO0oo implements WeakBitmapCache, ResourceTranscoder, LockedAction, AccessibilityViewCommand {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-specific payload that every method casts without checking, so calling another role's
     * method fails with ClassCastException.
     */
    public Object data;
    /**
     * Role-specific integer: used length, bytes consumed, operations since the last sweep,
     * compression quality, sheet state or session id, depending on kind.
     */
    public int count;

    /**
     * Leaves data null and count zero and ignores the boolean, so the caller must set data
     * afterwards, as wrapSource does.
     */
    public OooO0oo(int kind, boolean b) {
        this.kind = kind;
    }

    public OooO0oo(Object obj, int init, int kind) {
        this.kind = kind;
        this.data = obj;
        this.count = init;
    }

    public OooO0oo(Object[] values, int init, int kind) {
        this.kind = kind;
        this.count = init;
        this.data = values;
    }

    /**
     * Holds the downloader only through a WeakReference, so this instance does not keep it
     * reachable.
     */
    public OooO0oo(AdPackRequest downloader, int interval) {
        this.kind = 7;
        this.data = new WeakReference<AdPackRequest>(downloader);
        this.count = interval;
    }

    public OooO0oo(KeyboardSettings settings) {
        this.kind = 12;
        this.count = 0;
        this.data = settings;
    }

    /**
     * Kind 6 sets up JPEG at quality 100 for transcode. Kinds 8 and 15 get an eight-byte scratch
     * array, which fits the longest varint the readers accept: one marker byte plus at most seven
     * more. Any other kind gets an empty cache map.
     */
    public OooO0oo(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.data = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                break;
            case 8:
                this.data = new ParsableByteArray(8);
                break;
            case 15:
                this.data = new ParsableByteArray(8);
                break;
            default:
                this.data = new LinkedHashMap<>();
        }
    }

    public static OooO0oo wrapSource(EventType source) {
        OooO0oo std = new OooO0oo(13, false);
        std.data = source;
        return std;
    }

    /**
     * Grows once oldLen + diff reaches the array length, to the larger of double oldLen and the
     * required size; e.g. length 16, oldLen 10, diff 8 gives req 18 and a new size of max(20, 18)
     * = 20.
     */
    public void ensureCapacity(int oldLen, int diff) {
        int req = oldLen + diff;
        char[] chars = (char[]) this.data;
        if (chars.length <= req) {
            int newSize = oldLen * 2;
            if (req >= newSize) {
                newSize = req;
            }
            char[] newChars = Arrays.copyOf(chars, newSize);
            Intrinsics.checkNotNullExpressionValue(newChars, "copyOf(...)");
            this.data = newChars;
        }
    }

    /**
     * Returns the first entry for the key, in largest-size-first order, whose bitmap is still
     * reachable. It returns null when the key is absent or every bitmap under it has been
     * collected.
     */
    @Override
    public synchronized CachedImage get(CacheKey key) {
        Bitmap b;
        List<WeakEntry> entries = (List) ((LinkedHashMap) this.data).get(key);
        if (entries == null) {
            return null;
        }
        CachedImage result = null;
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            WeakEntry entry = (WeakEntry) entries.get(i);
            if ((b = (Bitmap) entry.bitmap.get()) != null) {
                result = new CachedImage(b, entry.extras);
            }
            if (result != null) {
                break;
            }
        }
        // Stale entries are swept after every tenth operation.
        if (this.count++ >= 10) {
            removeStaleEntries();
        }
        return result;
    }

    /**
     * Sweeps collected entries for any size of 10 or more except exactly 20; smaller sizes do
     * nothing.
     */
    @Override
    public synchronized void trimToSize(int size) {
        if (size >= 10 && size != 20) {
            removeStaleEntries();
        }
    }

    // Reads a variable-length integer whose byte count is given by the leading zero bits of the first byte.
    public long readVarintFromStream(ExtractorInput input) throws IOException {
        ParsableByteArray ed = (ParsableByteArray) this.data;
        input.peekFully(ed.getData(), 0, 1, false);
        // A zero first byte carries no length marker, so the method returns Long.MIN_VALUE without
        // changing count.
        int bytes = ed.getData()[0] & 0xff;
        if (bytes == 0) {
            return Long.MIN_VALUE;
        }
        // Each leading zero bit adds one trailing byte, and the first set bit is stripped; e.g.
        // 0x41 has one leading zero, so widthDiff is 1 and 0x41 & ~0x40 leaves 0x01.
        int mask = 0x80;
        int widthDiff = 0;
        while ((bytes & mask) == 0) {
            mask >>= 1;
            widthDiff++;
        }
        int res = bytes & (~mask);
        // peekFully does not move the input position, so count is the only record of how many
        // bytes these reads covered. It throws at end of input instead of returning short.
        input.peekFully(ed.getData(), 1, widthDiff, false);
        for (int i = 0; i < widthDiff; i++) {
            res = (res << 8) + (((int) ed.getData()[i + 1]) & 0xff);
        }
        this.count += 1 + widthDiff;
        return (long) res;
    }

    // Returns the char buffer to the shared pool while the pool stays below its limit.
    public void recycle() {
        BaseTask pool = SharedPools.charArrayPool;
        char[] chars = (char[]) this.data;
        Intrinsics.checkNotNullParameter(chars, "array");
        synchronized (pool) {
            int total = pool.charsTotal;
            // A buffer that would bring the pooled total to the limit or beyond is not kept. Once
            // handed back, the array may be given out again, so this instance must not write to it
            // afterwards.
            if (chars.length + total < PoolLimits.maxTotalChars) {
                pool.charsTotal = total + chars.length;
                ((ArrayDeque) pool.arrays).addLast(chars);
            }
        }
    }

    /**
     * Only ever raises count and never shrinks it. The char array itself is not grown here.
     */
    public void setMinLength(int length) {
        this.count = Math.max(this.count, length);
    }

    /**
     * Writes text directly after the current count, growing the array first through
     * ensureCapacity; empty text returns before any growth.
     */
    public void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int len = text.length();
        if (len == 0) {
            return;
        }
        ensureCapacity(this.count, len);
        char[] chars = (char[]) this.data;
        int i = this.count;
        text.getChars(0, text.length(), chars, i);
        this.count += len;
    }

    /**
     * Files the bitmap under key at its size-ordered place, held weakly. If the very same bitmap
     * object sits at that place, it is replaced rather than added twice.
     */
    @Override
    public synchronized void put(CacheKey key, Bitmap bitmap, Map map, int size) {
        List<WeakEntry> entryList = (List<WeakEntry>) ((Map) this.data).get(key);
        if (entryList == null) {
            entryList = new ArrayList<WeakEntry>();
            ((Map) this.data).put(key, entryList);
        }
        List<WeakEntry> list = entryList;
        // The identity hash is a cheap filter before the reference comparison; the match itself is
        // decided by ==.
        int bitmapHash = System.identityHashCode(bitmap);
        WeakEntry entry = new WeakEntry(bitmapHash, new WeakReference<Bitmap>(bitmap), map, size);
        int i = 0;
        int count = list.size();
        boolean currentSizeEntry = true;
        // Entries are kept ordered by size, largest first.
        while (true) {
            if (i >= count) {
                break;
            } else if (size < list.get(i).size) {
                i++;
            } else {
                WeakEntry currentEntry = list.get(i);
                if (currentEntry.identityHashCode == bitmapHash && currentEntry.bitmap.get() == bitmap) {
                    list.set(i, entry);
                    currentSizeEntry = false;
                } else {
                    list.add(i, entry);
                    currentSizeEntry = false;
                }
                break;
            }
        }
        // Reached when the list is empty or every entry is larger, so the new entry goes at the
        // end.
        if (currentSizeEntry) {
            list.add(entry);
        }
        // Shares the operation counter with get, so puts and gets together trigger the periodic
        // sweep.
        if (this.count++ >= 10) {
            removeStaleEntries();
        }
    }

    /**
     * Moves the bottom sheet held in data to the state stored in count, and always reports the
     * command as handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.data).setState(this.count);
        return true;
    }

    /**
     * Same decoding, sentinel and count rules as readVarintFromStream, over ExtractorInput and
     * its scratch ParsableByteArray.
     */
    public long readVarintFromInput(ExtractorInput input) throws IOException {
        ParsableByteArray ed = (ParsableByteArray) this.data;
        input.peekFully(ed.getData(), 0, 1, false);
        int bytes = ed.getData()[0] & 0xff;
        if (bytes == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int widthDiff = 0;
        while ((bytes & mask) == 0) {
            mask >>= 1;
            widthDiff++;
        }
        int res = bytes & (~mask);
        input.peekFully(ed.getData(), 1, widthDiff, false);
        for (int i = 0; i < widthDiff; i++) {
            res = (res << 8) + (((int) ed.getData()[i + 1]) & 0xff);
        }
        this.count += 1 + widthDiff;
        return (long) res;
    }

    /**
     * Compresses with the format in data at quality count, then recycles the source resource, so
     * the input must not be used after this call.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.count, bos);
        resource.recycle();
        return new BytesResource(bos.toByteArray());
    }

    /**
     * Deletes on-disk files for the session whose id is in count, but only when its flags are 4, 5
     * or 6. Any other flag throws AssetPackException carrying that id.
     */
    @Override
    public Object call() {
        ExtractionSessionStore store = (ExtractionSessionStore) this.data;
        int sessionId = this.count;
        EntryRef session = store.getSession(sessionId);
        PackStore packStore = store.sessionFactory;
        ArchiveEntry sessionInfo = session.entry;
        if (sessionInfo.flags == 5 || sessionInfo.flags == 6 ||
                sessionInfo.flags == 4) {
            int entryIndex = session.entryIndex;
            // The session directory is removed for all three flags, while the metadata directory
            // is removed only for 5 and 6, so flag 4 keeps its metadata.
            if (packStore.getSessionDir(entryIndex, sessionInfo.size, sessionInfo.path).exists()) {
                PackStore.deleteFile(packStore.getSessionDir(entryIndex,
                        sessionInfo.size, sessionInfo.path));
            }
            if ((sessionInfo.flags == 5 || sessionInfo.flags == 6)
                    && packStore.getMetadataDir(entryIndex, sessionInfo.size, sessionInfo.path).exists()) {
                PackStore.deleteFile(packStore.getMetadataDir(entryIndex,
                        sessionInfo.size, sessionInfo.path));
            }

            return null;
        }
        throw new AssetPackException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(sessionId)), sessionId);
    }

    /**
     * Resets the operation counter, drops collected entries from every list, and removes keys
     * whose list ends up empty.
     */
    public void removeStaleEntries() {
        this.count = 0;
        Iterator<Map.Entry<CacheKey, List<WeakEntry>>> iterator =
                ((LinkedHashMap) this.data).entrySet().iterator();
        while (iterator.hasNext()) {

            List<WeakEntry> entries =
                    (List<WeakEntry>) iterator.next().getValue();
            // With zero or one entry, the key goes when the list is empty or its only bitmap has
            // been collected.
            if (entries.size() <= 1) {
                WeakEntry entry =
                        (WeakEntry) CollectionsKt.firstOrNull(entries);
                Bitmap i = null;
                if (entry != null) {
                    Reference ref =
                            entry.bitmap;
                    if (ref != null) {
                        i = (Bitmap) ref.get();
                    }
                }
                if (i == null) {
                    iterator.remove();
                }
            } else {
                int size = entries.size();
                int i = 0;
                for (int j = 0; j < size; j++) {
                    // i counts removals so that j - i indexes the shifted list; e.g. with three
                    // entries and the first collected, j=0 removes index 0, then j=1 and j=2 read
                    // indices 0 and 1.
                    if (entries.get(j - i).bitmap.get() == null) {
                        entries.remove(j - i);
                        i++;
                    }
                }
                if (entries.isEmpty()) iterator.remove();
            }
        }
    }

    /**
     * Only kind 14 renders the first count chars of the buffer; every other kind falls back to
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                char[] data = ((char[]) this.data);
                return new String(data, 0, this.count);
            default:
                return super.toString();
        }
    }
}
