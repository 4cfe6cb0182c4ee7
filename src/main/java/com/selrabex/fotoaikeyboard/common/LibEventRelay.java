/*
 * Each method casts target to the type its role needs, so a relay serves only the role whose
 * object it holds, and a call for any other role throws ClassCastException. execute asks a WebView
 * provider factory for its feature names, and applyFlag passes a flag to a bridge's handler.
 * provide wraps a supplier for observers, apply forwards to a held function, and then sends cached
 * crash reports once settings arrive.
 */
package com.selrabex.fotoaikeyboard.common;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.assetpack.ObservableWrapper;
import com.selrabex.fotoaikeyboard.assetpack.DeferredSupplier;
import com.selrabex.fotoaikeyboard.bridge.BridgeController;
import com.selrabex.fotoaikeyboard.async.CrashMarkerStore;
import com.selrabex.fotoaikeyboard.wrappers.AdCallbackWrapper;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** EventRelay's roles that copy libraries' internals (Crashlytics' startup report send, Play asset delivery's listener provider, the WebView compat feature list and two wrappers) split off common.EventRelay; nothing of the app builds an EventRelay for them. */
public final class LibEventRelay {
    public Object target;

    public String[] execute() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public void applyFlag(boolean z) {
        BridgeController bridgeController = (BridgeController) this.target;
        // The handler gets the controller's own view along with the flag.
        bridgeController.handler.updateState(bridgeController.view, z);
    }

    public Object provide() {
        // Three layers: the supplier goes into an AdCallbackWrapper, then a CallbackSource, then
        // the returned ObservableWrapper.
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper((DeferredSupplier) this.target);
        com.selrabex.fotoaikeyboard.app.log.CallbackSource callbackSource = new com.selrabex.fotoaikeyboard.app.log.CallbackSource(adCallbackWrapper);
        return new ObservableWrapper(callbackSource);
    }

    public Object apply(Object obj) {
        // The argument is passed on as a one-element array.
        return ((com.selrabex.fotoaikeyboard.utility.ComponentFactory) ((com.selrabex.fotoaikeyboard.function.FunctionHolder) this.target).function).apply(new Object[]{obj});
    }

    /**
     * Both branches end in a task already completed with null, so a caller chaining on it carries
     * on whether or not reports were sent.
     */
    public Task then(Object obj) {
        Task forResult;
        com.selrabex.fotoaikeyboard.settingsmodel.Settings appSettingsData = (com.selrabex.fotoaikeyboard.settingsmodel.Settings) obj;
        if (appSettingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            forResult = Tasks.forResult(null);
        } else {
            com.selrabex.fotoaikeyboard.startup.StartupTask startupTask = (com.selrabex.fotoaikeyboard.startup.StartupTask) this.target;
            CrashMarkerStore.prepare((CrashMarkerStore) startupTask.store);
            CrashMarkerStore crashMarkerStore = (CrashMarkerStore) startupTask.store;
            crashMarkerStore.reportSender.sendCachedReports(crashMarkerStore.settings.value, null);
            // Unlike setResult, trySetResult does not throw when the source is already completed.
            crashMarkerStore.completionSource.trySetResult(null);
            forResult = Tasks.forResult(null);
        }
        return forResult;
    }
}
