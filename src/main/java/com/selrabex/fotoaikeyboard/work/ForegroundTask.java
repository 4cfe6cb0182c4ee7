/*
 * A Runnable whose run() casts five untyped slots to different classes depending on type. Type 0
 * moves a still-running work entry into the foreground and then completes a settable result, with
 * null or with the caught error. Any other type cancels the call attempts it does not keep and two
 * optional futures. It then removes a pending call from its channel's active set and shuts the
 * transport down once that set is empty. Callers must pass objects that match the casts for the
 * chosen type.
 */
package com.selrabex.fotoaikeyboard.work;

import android.content.Context;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.calls.CallAttempt;
import com.selrabex.fotoaikeyboard.calls.CallChannel;
import com.selrabex.fotoaikeyboard.calls.PendingCall;
import com.selrabex.fotoaikeyboard.tracing.CallStatus;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Future;

public final class ForegroundTask implements Runnable {

    // Selects which of the two task kinds run() performs.
    public final int type;
    /**
     * Slot meaning depends on type. For type 0, wrapper is the ForegroundUpdater, callback the
     * SettableResult, workId the UUID, listener the ForegroundDetails and context the Android
     * Context. Otherwise wrapper is the PendingCall, callback the attempts collection, workId the
     * attempt to keep, and listener and context are two nullable futures.
     */
    public final Object wrapper;
    public final Object callback;
    public final Object workId;
    public final Object listener;
    public final Object context;

    public ForegroundTask(Object wrapper, Object callback, Object workId, Object listener, Object context, int type) {
        this.type = type;
        this.wrapper = wrapper;
        this.callback = callback;
        this.workId = workId;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    // A result already in the cancelled state skips the foreground start, but it
                    // is still set to null below.
                    if (!(((com.selrabex.fotoaikeyboard.futures.SettableResult) callback).value instanceof com.selrabex.fotoaikeyboard.futures.CancelledState)) {
                        String id = ((UUID) workId).toString();
                        com.selrabex.fotoaikeyboard.store.WorkEntry workEntry = ((ForegroundUpdater) wrapper).workSpecDao.getWorkSpec(id);
                        // A missing entry or one in a finished state means the worker already
                        // returned. The exception is caught below and fails the result instead of
                        // escaping run().
                        if (workEntry == null || com.selrabex.fotoaikeyboard.codec.Utils.isFinishedState(workEntry.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundUpdater) wrapper).foregroundProcessor
                                .startForeground(id, (com.selrabex.fotoaikeyboard.jobs.ForegroundDetails) listener);
                        Context context2 = (Context) context;
                        Intent intent = com.selrabex.fotoaikeyboard.foreground.ForegroundDispatcher.createStartIntent(context2, com.selrabex.fotoaikeyboard.specs.SpecUtils.toBounds(workEntry), (com.selrabex.fotoaikeyboard.jobs.ForegroundDetails) listener);
                        context2.startService(intent);
                    }
                    ((com.selrabex.fotoaikeyboard.futures.SettableResult) callback).set(null);
                    return;
                } catch (Throwable th) {
                    ((com.selrabex.fotoaikeyboard.futures.SettableResult) callback).setException(th);
                    return;
                }
            default:
                // Every attempt except the one passed as workId is cancelled, compared by
                // reference, so the kept attempt survives even if it is in the collection.
                Iterator it = ((Collection) callback).iterator();
                while (it.hasNext()) {
                    CallAttempt attempt = (CallAttempt) it.next();
                    if (attempt != ((CallAttempt) workId)) {
                        attempt.stream.cancel(PendingCall.CANCELLED);
                    }
                }
                Future future = (Future) listener;
                if (future != null) {
                    // cancel(false) lets a task that already started run to the end without
                    // interruption.
                    future.cancel(false);
                }
                Future future2 = (Future) context;
                if (future2 != null) {
                    future2.cancel(false);
                }
                PendingCall call = (PendingCall) wrapper;
                com.selrabex.fotoaikeyboard.store.ReflectedMethods reflectedMethods = ((CallChannel) call.owner.channel).pendingCalls;
                CallStatus status = null;
                // Removal, the empty check and taking the status happen under one lock, so only
                // the thread that empties the set takes the status. The shutdown itself runs after
                // the lock is released.
                synchronized (reflectedMethods.lock) {
                    HashSet hashSet = (HashSet) reflectedMethods.activeCalls;
                    hashSet.remove(call);
                    // The last finished call hands over the stored status and resets the set.
                    if (hashSet.isEmpty()) {
                        status = (CallStatus) reflectedMethods.shutdownStatus;
                        reflectedMethods.activeCalls = new HashSet();
                    }
                }
                // status stays null while other calls remain, or when no shutdown status was
                // stored; in either case the transport is left running.
                if (status != null) {
                    ((CallChannel) reflectedMethods.channel).transport.shutdown(status);
                    return;
                }
                return;
        }
    }
}
