/*
 * Receives the update service's replies over a binder and registers itself under the update
 * callback interface descriptor, so that incoming calls are routed to this object. Each reply
 * first tells the manager's service that this task source is done and then logs the event name.
 * Reading the bundle and settling the task is left to subclasses.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.sqlite.PlayCoreLogger;
import com.selrabex.fotoaikeyboard.updateinternal.AppUpdateCallback;

public abstract class AppUpdateCallbackStub extends com.selrabex.fotoaikeyboard.remote.BinderStub implements AppUpdateCallback {

    public final KeyboardViewHolder manager;
    public final PlayCoreLogger listener;
    public final TaskCompletionSource taskSource;


    public AppUpdateCallbackStub(KeyboardViewHolder manager, PlayCoreLogger listener, TaskCompletionSource taskSource) {
        super();
        this.manager = manager;
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.listener = listener;
        this.taskSource = taskSource;
    }

    @Override
    public void onInfo(Bundle bundle) {
        // The acknowledgement comes before logging, and the bundle is ignored here, so an info
        // reply only closes the bookkeeping unless a subclass overrides this.
        manager.service.acknowledgeTaskCompletion(taskSource);
        listener.logInfo("onRequestInfo", new Object[0]);
    }

    @Override
    public void onResult(Bundle bundle) {
        manager.service.acknowledgeTaskCompletion(taskSource);
        listener.logInfo("onCompleteUpdate", new Object[0]);
    }
}
