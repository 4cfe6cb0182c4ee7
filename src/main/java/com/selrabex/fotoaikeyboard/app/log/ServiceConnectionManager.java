/*
 * Manages a bound connection to an Android service named by an action string and holds back work
 * until a binder is available. Callers hand TaskRunnables to enqueue, which starts bindService on
 * the first call, parks tasks in pendingTasks while binding is in progress, and runs them at once
 * when a binder is set. Each action name gets one background HandlerThread, kept in a static map,
 * and task wrappers and cleanup runnables are posted to it. Outstanding completion sources are
 * kept in a set so that all of them can be failed together when the binder dies.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.assetpack.AssetPackContext;
import com.selrabex.fotoaikeyboard.assetpack.PackSyncTask;
import com.selrabex.fotoaikeyboard.updateinternal.BindingConnection;
import com.selrabex.fotoaikeyboard.updateinternal.ConnectionCallback;
import kotlin.NoWhenBranchMatchedException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {

    /**
     * Static map from action string to the Handler for that action's thread, so instances with the
     * same action share one thread; access is guarded by locking the map itself.
     */
    public static final HashMap handlers = new HashMap();

    public final Context context;
    public final String action;
    public final AppLogger logger;
    public final WeakReference weakRef;
    /**
     * Tasks waiting for binding to finish; if bindService returns false they are failed and the
     * list is cleared.
     */
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet completionSources = new HashSet();
    public final Object lock = new Object();
    public final ConnectionCallback connectionCallback = new ConnectionCallback(this, 1);
    public BindingConnection serviceConnection;
    public AssetPackBinder binder;
    public boolean isBinding;
    public final AtomicInteger refCount = new AtomicInteger(0);

    public ServiceConnectionManager(Context context, AppLogger logger, String serviceAction) {
        AppLogger sharedLogger = AssetPackContext.logger;
        this.context = context;
        this.logger = logger;
        this.action = serviceAction;
        this.weakRef = new WeakReference(null);
    }

    /**
     * Fails each tracked source with a RemoteException whose message is the action followed by " :
     * Binder has died.", then empties the set; this method takes no lock itself.
     */
    public final void failAllCompletions() {
        for (TaskCompletionSource tcs : (HashSet<TaskCompletionSource>) this.completionSources) {
            String actionStr = String.valueOf(action);
            tcs.trySetException(new RemoteException(actionStr.concat(" : Binder has died.")));
        }
        this.completionSources.clear();
    }

    public final void removeCompletedTask(TaskCompletionSource tcs) {
        // The set is changed under lock, and the follow-up runnable is then posted to this
        // action's handler thread.
        synchronized (lock) {
            completionSources.remove(tcs);
        }
        getHandler().post(new LockHolder(this, 0));
    }

    // One handler thread per service name, shared across instances.
    public final Handler getHandler() {
        synchronized (this.handlers) {
            if (!this.handlers.containsKey(this.action)) {
                // The thread runs at priority 10 and is started before getLooper is called,
                // because a thread that has not started has no looper to return.
                HandlerThread ht = new HandlerThread(this.action, 10);
                ht.start();
                handlers.put(this.action, new Handler(ht.getLooper()));
            }
            return (Handler) this.handlers.get(this.action);
        }
    }

    public final void postTask(TaskRunnable runnable, TaskCompletionSource parentTcs) {
        // Wraps the runnable, its own completion source and the parent source in a PackSyncTask,
        // which runs on the handler thread rather than on the caller's thread.
        PackSyncTask syncTask = new PackSyncTask(this, runnable.completionSource, parentTcs, runnable);
        getHandler().post(syncTask);
    }

    public static void enqueue(ServiceConnectionManager manager, TaskRunnable task) {

        // There are three cases: with no binder and no bind in progress, binding starts; while
        // binding, the task is queued; otherwise a binder exists and the task runs on the calling
        // thread.
        if (manager.binder == null && !manager.isBinding) {
            manager.logger.info("Initiate binding to the service.");
            manager.pendingTasks.add(task);
            manager.serviceConnection = new BindingConnection(manager, 1);
            // isBinding is set before bindService is called, so an enqueue that arrives during
            // binding takes the waiting branch instead of binding a second time.
            manager.isBinding = true;
            Intent intent = AssetPackContext.serviceIntent;
            BindingConnection conn = manager.serviceConnection;
            // Flag 1 is BIND_AUTO_CREATE; a false return means no connection callback will arrive,
            // so each queued task with a source gets an exception.
            if (!manager.context.bindService(intent, conn, 1)) {
                manager.logger.info("Failed to bind to the service.");
                manager.isBinding = false;

                for (TaskRunnable r : (ArrayList<TaskRunnable>) manager.pendingTasks) {
                    NoWhenBranchMatchedException bindingException = new NoWhenBranchMatchedException("Failed to bind to the service.");
                    TaskCompletionSource tcs = r.completionSource;
                    if (tcs != null) {
                        tcs.trySetException(bindingException);
                    }
                }

                manager.pendingTasks.clear();
            }
        } else if (manager.isBinding) {
            manager.logger.info("Waiting to bind to the service.");
            manager.pendingTasks.add(task);
        } else {
            task.run();
        }
    }
}
