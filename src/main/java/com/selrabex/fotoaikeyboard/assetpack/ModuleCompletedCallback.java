/*
 * Handles an error reply to a module-completed notification: it unregisters itself, logs the error
 * code from the bundle, and asks the context to send the notification again with one retry fewer,
 * stopping once the count reaches zero.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;

public final class ModuleCompletedCallback extends AssetModuleCallback {
    public final AssetPackContext manager;
    public final int retries;
    public final int sessionId;
    public final String moduleName;

    public ModuleCompletedCallback(AssetPackContext manager, TaskCompletionSource taskCompletionSource, int sessionId2, String moduleName2, int retries2) {
        super(manager, taskCompletionSource);
        this.manager = manager;
        this.sessionId = sessionId2;
        this.moduleName = moduleName2;
        this.retries = retries2;
    }

    @Override
    public final void onError(Bundle bundle) {
        AssetPackContext assetPackContext = this.manager;
        // Uses the inherited pending id to unregister this callback from the service connection
        // before any new request is issued.
        assetPackContext.serviceConnection.removePendingCallback(this.pendingSessionId);
        AppLogger appLogger = AssetPackContext.logger;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(bundle.getInt("error_code"));
        appLogger.logDebugWithObject("onError(%d), retrying notifyModuleCompleted...", objArr);
        int i = this.retries;
        // Retry with one attempt fewer until none are left
        if (i > 0) {
            // For example, a callback holding 2 resends with 1 and that one resends with 0; a
            // callback holding 0 only logs.
            assetPackContext.requestModuleNotification(this.sessionId, i - 1, this.moduleName);
        }
    }
}
