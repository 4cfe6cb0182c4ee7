/*
 * Turns an incoming rollouts update into capped entries and hands them to the crash-reporting
 * rollout state. Each rollout's value is trimmed to 256 characters before it becomes a
 * RolloutEntry, then the whole list replaces the stored state under that state's lock. A snapshot
 * is built and a write submitted to the disk worker only when replaceAll reports a change, so an
 * update that changes nothing causes no disk work.
 */
package com.selrabex.fotoaikeyboard.crashlytics;

import android.util.Log;

import com.selrabex.fotoaikeyboard.scheduling.AdScheduler;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.init.DispatchRunnable;
import com.selrabex.fotoaikeyboard.rollouts.RolloutEntry;
import com.selrabex.fotoaikeyboard.rolloutstate.DeviceRollout;
import com.selrabex.fotoaikeyboard.rolloutstate.DeviceRolloutImpl;
import com.selrabex.fotoaikeyboard.rolloutstate.RolloutsUpdate;
import com.selrabex.fotoaikeyboard.telemetry.PointerList;
import com.selrabex.fotoaikeyboard.workers.WorkerPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RolloutStateUpdater {
    public final AdScheduler controller;

    public RolloutStateUpdater(AdScheduler rolloutsController) {
        this.controller = rolloutsController;
    }

    public final void updateRollouts(RolloutsUpdate rolloutsState) {
        AdScheduler rolloutsController = this.controller;
        Iterable iterable = rolloutsState.rollouts;
        // Presizes the list to the number of rollouts when the source is a Collection, otherwise
        // to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DeviceRollout deviceRollout = (DeviceRollout) it.next();
            // Every element must be a DeviceRolloutImpl, because its fields are read from that
            // class.
            DeviceRolloutImpl rollout = (DeviceRolloutImpl) deviceRollout;
            String str = rollout.rolloutId;
            String str2 = rollout.parameterKey;
            String str3 = rollout.parameterValue;
            // Values are capped at 256 characters.
            if (str3.length() > 256) {
                str3 = str3.substring(0, 256);
            }
            RolloutEntry rolloutEntry = new RolloutEntry(str, str2, str3, rollout.variantId, rollout.templateVersion);
            arrayList.add(rolloutEntry);
        }
        Object object = rolloutsController.rolloutsState;
        // Locking on the state object keeps the replace, the change check and the snapshot
        // together, so a concurrent update cannot slip between them.
        synchronized (object) {
            if (((PointerList) rolloutsController.rolloutsState).replaceAll(arrayList)) {
                PointerList rolloutsState3 = (PointerList) rolloutsController.rolloutsState;
                List list = rolloutsState3.build();

                ((WorkerPool) rolloutsController.workers).diskWorker.submit(new DispatchRunnable(28, rolloutsController, list));
            }
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
