/*
 * Sends a notify-module-completed request for one session and module over the asset pack service
 * binder. execute() writes the package name, a bundle with session_id and module_name, and the
 * shared extras into a request parcel. It then attaches a ModuleCompletedCallback carrying the
 * retry count and transacts code 7. A RemoteException is logged, not rethrown.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.app.log.AssetPackBinder;
import com.selrabex.fotoaikeyboard.app.log.ServiceBinderProxy;
import com.selrabex.fotoaikeyboard.app.log.TaskRunnable;

public final class NotifyModuleCompletedTask extends TaskRunnable {
    public final int retryCount;
    public final AssetPackContext manager;
    public final String moduleName;
    public final int sessionId;
    public final TaskCompletionSource taskSource;

    /**
     * taskCompletionSource goes to the base task, while taskSource is handed to the reply
     * callback; retryCount sets how many times that callback may resend.
     */
    public NotifyModuleCompletedTask(AssetPackContext aseetPackContext, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, TaskCompletionSource taskSource, int retryCount) {
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.taskSource = taskSource;
        this.retryCount = retryCount;
        this.manager = aseetPackContext;
    }

    @Override
    public final void execute() {
        try {
            AssetPackBinder binder = this.manager.serviceConnection.binder;
            String packName = this.manager.packName;
            int i = this.sessionId;
            String str = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str);
            Bundle extras = AssetPackContext.buildExtras();
            // The callback gets the same session, module and retry count, so an error reply can
            // rebuild this exact request.
            ModuleCompletedCallback moduleCompletedCallback = new ModuleCompletedCallback(this.manager, this.taskSource, this.sessionId, this.moduleName, this.retryCount);
            // The cast requires the connection's binder to be a ServiceBinderProxy; a
            // ClassCastException would not be caught below.
            ServiceBinderProxy serviceBinderProxy = (ServiceBinderProxy) binder;
            Parcel newRequestParcel = serviceBinderProxy.newRequestParcel();
            newRequestParcel.writeString(packName);
            // Each bundle is preceded by a non-null marker
            newRequestParcel.writeInt(1);
            bundle.writeToParcel(newRequestParcel, 0);
            newRequestParcel.writeInt(1);
            extras.writeToParcel(newRequestParcel, 0);
            // Passed as a strong binder so the remote side can call back into this process with
            // the result.
            newRequestParcel.writeStrongBinder(moduleCompletedCallback);
            // Code 7 selects the module-completed call, the same layout that
            // NotifySessionFailedTask sends under code 9.
            serviceBinderProxy.transact(7, newRequestParcel);
        } catch (RemoteException remoteException) {
            AssetPackContext.logger.logErrorWithObject(remoteException, "notifyModuleCompleted");
        }
    }
}
