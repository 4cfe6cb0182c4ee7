/*
 * Sends a notify-session-failed request for one session over the asset pack service binder.
 * execute() writes the package name, a bundle holding only session_id, and the shared extras into
 * a request parcel. It then attaches a NotifySessionFailedCallback and transacts code 9. A
 * RemoteException is only logged, so the caller sees no exception from execute().
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.app.log.AssetPackBinder;
import com.selrabex.fotoaikeyboard.app.log.ServiceBinderProxy;
import com.selrabex.fotoaikeyboard.app.log.TaskRunnable;

public final class NotifySessionFailedTask extends TaskRunnable {
    public final AssetPackContext manager;
    public final TaskCompletionSource taskSource;
    public final int sessionId;

    /**
     * taskCompletionSource belongs to the base task, while taskSource is passed on to the reply
     * callback.
     */
    public NotifySessionFailedTask(AssetPackContext aseetPackContext, TaskCompletionSource taskCompletionSource, int sessionId, TaskCompletionSource taskSource) {
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.taskSource = taskSource;
        this.manager = aseetPackContext;
    }

    @Override
    public final void execute() {
        AssetPackContext manager = this.manager;
        try {
            AssetPackBinder binder = manager.serviceConnection.binder;
            String packName = manager.packName;
            int i = this.sessionId;
            // Unlike the module-completed request, this bundle has no module_name, because a
            // failure is reported for the whole session.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            Bundle extras = AssetPackContext.buildExtras();
            // The third argument is the constant 3, not a value supplied by the caller as in the
            // module-completed task.
            NotifySessionFailedCallback notifySessionFailedCallback = new NotifySessionFailedCallback(manager,
                    this.taskSource, 3);
            // Fails with an uncaught ClassCastException if the stored binder is not a
            // ServiceBinderProxy.
            ServiceBinderProxy serviceBinderProxy = (ServiceBinderProxy) binder;
            Parcel newRequestParcel = serviceBinderProxy.newRequestParcel();
            newRequestParcel.writeString(packName);
            // Each bundle is preceded by a non-null marker
            newRequestParcel.writeInt(1);
            bundle.writeToParcel(newRequestParcel, 0);
            newRequestParcel.writeInt(1);
            extras.writeToParcel(newRequestParcel, 0);
            newRequestParcel.writeStrongBinder(notifySessionFailedCallback);
            // The parcel layout matches the module-completed request; transaction code 9 is what
            // selects the session-failed call.
            serviceBinderProxy.transact(9, newRequestParcel);
        } catch (RemoteException remoteException) {
            AssetPackContext.logger.logErrorWithObject(remoteException, "notifySessionFailed");
        }
    }
}
