/*
 * A base Runnable whose run() dispatches on type to one of three subclass hooks and reports the
 * outcome through the object held in data. Type 0 records success or failure on an AdEventSink.
 * Type 1 checks a socket sink before writing and sends errors to a listener. Any other type runs
 * cleanup inside an attached tracing context. The static cancelWorkChain cancels a work id and its
 * dependents in the database, then stops the in-process worker and tells each scheduler.
 */
package com.selrabex.fotoaikeyboard.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.selrabex.fotoaikeyboard.jobs.OperationResult;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public abstract class WorkRunnable implements Runnable {

    // Selects which of the three task kinds run() performs.
    public final int type;
    /**
     * run() casts this to the object matching type; the no-argument constructor pairs type 0 with
     * a fresh AdEventSink.
     */
    public final Object data;

    public WorkRunnable(Object source, int type) {
        this.type = type;
        this.data = source;
    }

    public WorkRunnable() {
        this.type = 0;
        this.data = new com.selrabex.fotoaikeyboard.store.AdEventSink((byte) 0, 6);
    }

    public static void cancelWorkChain(com.selrabex.fotoaikeyboard.manager.AppUtils appUtils, String workSpecId) {
        WorkDatabase workDatabase = appUtils.workDatabase;
        com.selrabex.fotoaikeyboard.store.AdPlayerController workSpecDao = workDatabase.workSpecDao();
        com.selrabex.fotoaikeyboard.store.AdEventSink dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        // Walks the id and all of its dependents breadth-first.
        while (!linkedList.isEmpty()) {
            String id = (String) linkedList.remove();
            // Entries in states 3 and 4 are left as they are; any other state runs the cancel
            // statement for that id.
            int state = workSpecDao.getState(id);
            if (state != 3 && state != 4) {
                // The statement comes from a shared pool and is released in finally, so it returns
                // to the pool even if the update throws.
                androidx.room.RoomDatabase db = (WorkDatabase_Impl) workSpecDao.database;
                db.assertNotSuspendingTransaction();
                com.selrabex.fotoaikeyboard.callbacks.BaseBinder statement = (com.selrabex.fotoaikeyboard.store.ClipsRepository) workSpecDao.cancelStatement;
                com.selrabex.fotoaikeyboard.sqlite.ConnectionHandle handle = statement.acquire();
                if (id == null) {
                    handle.bindNull(1);
                } else {
                    handle.bindString(1, id);
                }
                db.beginTransaction();
                try {
                    handle.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    statement.release(handle);
                }
            }
            // Dependents are queued whether or not this id was updated, so the walk continues past
            // entries in states 3 and 4. No visited set is kept, so an id reachable through two
            // parents is processed twice. Example: A depends on nothing, B on A, C on B; the queue
            // runs A, then B, then C.
            linkedList.addAll(dependencyDao.getDependentIds(id));
        }
        com.selrabex.fotoaikeyboard.manager.WorkProcessor processor = appUtils.processor;
        com.selrabex.fotoaikeyboard.manager.WorkRunner remove;
        // Recording the id as cancelled and removing its worker under one lock keeps both changes
        // together; the interrupt happens after the lock is released.
        synchronized (processor.lock) {
            com.selrabex.fotoaikeyboard.jobs.WorkLogger.get().debug(com.selrabex.fotoaikeyboard.manager.WorkProcessor.TAG, "Processor cancelling " + workSpecId);
            processor.cancelledIds.add(workSpecId);
            remove = processor.removeWorker(workSpecId);
        }
        com.selrabex.fotoaikeyboard.manager.WorkProcessor.interrupt(workSpecId, remove, 1);
        for (com.selrabex.fotoaikeyboard.manager.WorkScheduler scheduler : (List<com.selrabex.fotoaikeyboard.manager.WorkScheduler>) appUtils.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

    public abstract void performWork();

    public abstract void performWrite();

    public abstract void performCleanup();

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                com.selrabex.fotoaikeyboard.store.AdEventSink result = (com.selrabex.fotoaikeyboard.store.AdEventSink) data;
                try {
                    performWork();
                    // SUCCESS is set only if performWork returns normally. Any Throwable, errors
                    // included, becomes an OperationFailure, so the sink always receives a state.
                    result.setState(OperationResult.SUCCESS);
                } catch (Throwable th) {
                    result.setState(new com.selrabex.fotoaikeyboard.jobs.OperationFailure(th));
                }
                break;
            }
            case 1: {
                com.selrabex.fotoaikeyboard.socket.SocketCloseTask eventPublish = (com.selrabex.fotoaikeyboard.socket.SocketCloseTask) data;
                try {
                    // A null sink becomes an IOException so it reaches errorListener by the same
                    // path as a failed write. Only Exception is caught here, so an Error from
                    // performWrite propagates.
                    if (eventPublish.sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    performWrite();
                } catch (Exception e) {
                    eventPublish.errorListener.onError(e);
                }
                break;
            }
            default: {
                com.selrabex.fotoaikeyboard.tracing.CallContext trace = (com.selrabex.fotoaikeyboard.tracing.CallContext) data;
                // The value returned by attach is handed back to detach in finally, so the context
                // is restored even if cleanup throws.
                com.selrabex.fotoaikeyboard.tracing.CallContext span = trace.attach();
                try {
                    performCleanup();
                } finally {
                    trace.detach(span);
                }
                break;
            }
        }
    }
}
