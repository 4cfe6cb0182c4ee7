/*
 * Runs one of three jobs, chosen by mode, when the remote-task machinery executes it. Mode 0 asks
 * the bound update service for the package's update info and routes the reply to an
 * UpdateInfoCallback. Mode 1 asks the service to complete the update through an
 * AppUpdateCompleteCallback. Any other mode treats target as a ServiceConnectionManager and
 * argument as a RemoteTask, records the task source as pending and submits the task. In modes 0
 * and 1, a RemoteException fails the result task instead of propagating.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.common.ActivityHolder;
import com.selrabex.fotoaikeyboard.sqlite.PlayCoreLogger;
import com.selrabex.fotoaikeyboard.remote.ServiceConnectionManager;

public final class AppUpdateServiceTask extends com.selrabex.fotoaikeyboard.remote.RemoteTask {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final TaskCompletionSource taskSource;

    /**
     * The first source goes to the RemoteTask base, and resultSource becomes the field that
     * execute settles. Callers must pass target and argument types that match the mode, or the
     * casts in execute throw.
     */
    public AppUpdateServiceTask(Object target, TaskCompletionSource taskSource, TaskCompletionSource resultSource, Object argument, int mode) {
        super(taskSource);
        this.mode = mode;
        this.target = target;
        this.taskSource = resultSource;
        this.argument = argument;
    }

    /**
     * Shortcut for mode 0: the manager is the target and the version string is the argument handed
     * to requestInfo.
     */
    public AppUpdateServiceTask(KeyboardViewHolder manager, TaskCompletionSource taskSource, String version, TaskCompletionSource cfg) {
        super(taskSource);
        this.mode = 0;
        this.target = manager;
        this.argument = version;
        this.taskSource = cfg;
    }

    // 0: request update info, 1: complete the update, otherwise: hand a task to the service connection
    @Override
    public final void execute() {

        int mode = this.mode;
        Object l = argument;
        Object task = taskSource;
        Object t = target;
        switch (mode) {
            case 0:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
                KeyboardViewHolder m = (KeyboardViewHolder) t;
                String version = (String) l;
                try {
                    m.service.binder.requestInfo(m.packageName, KeyboardViewHolder.createRequestParams(m, version),
                            new UpdateInfoCallback(m, taskCompletionSource, version));
                } catch (RemoteException e) {
                    KeyboardViewHolder.logger.logError(e, "requestUpdateInfo(%s)", version);
                    taskCompletionSource.trySetException(new RuntimeException(e));
                }
                break;
            case 1:
                TaskCompletionSource taskCompletionSource_complete = (TaskCompletionSource) task;
                KeyboardViewHolder m_complete = (KeyboardViewHolder) t;
                try {
                    m_complete.service.binder.completeUpdate(m_complete.packageName, KeyboardViewHolder.getPackageTag(),
                            new AppUpdateCompleteCallback(m_complete, new PlayCoreLogger("OnCompleteUpdateCallback", 1), taskCompletionSource_complete));
                } catch (RemoteException e) {
                    // In mode 1 the argument is used only in this log message, so it must be a
                    // String or null, or the cast throws.
                    KeyboardViewHolder.logger.logError(e, "completeUpdate(%s)", (String) l);
                    taskCompletionSource_complete.trySetException(new RuntimeException(e));
                }
                break;
            default:
                // Holding the manager's lock keeps the pending-list add, the listener setup, the
                // count increment and the submit together as one step against other callers.
                synchronized (((ServiceConnectionManager) t).lock) {
                    ServiceConnectionManager supervisor = (ServiceConnectionManager) t;
                    TaskCompletionSource taskCompletionSource_task = (TaskCompletionSource) task;
                    supervisor.pendingTasks.add(taskCompletionSource_task);
                    // The listener is built from the manager and this source, and it runs once the
                    // task finishes, whatever the outcome.
                    taskCompletionSource_task.getTask().addOnCompleteListener(new ActivityHolder(false, supervisor, taskCompletionSource_task));
                    // getAndIncrement returns the previous count, so the message is logged only
                    // when an earlier caller has already raised it above zero.
                    if (((ServiceConnectionManager) t).connectionCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager) t).logger.logInfo("Already connected to the service.");
                    }
                    ServiceConnectionManager.submit((ServiceConnectionManager) t, (com.selrabex.fotoaikeyboard.remote.RemoteTask) l);
                }
                break;
        }
    }
}
