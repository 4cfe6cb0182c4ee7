/*
 * Wraps a deferred native crash-reporting component behind a delegate reference, so callers can
 * ask for loggers and session state before that component exists. The constructor registers a
 * callback with the provider, and deferOpenSession queues each open-session request as its own
 * callback on the same provider. Queries read delegateRef at call time: while it is null they fall
 * back to a no-op logger or false, otherwise they forward to the held controller.
 */
package com.selrabex.fotoaikeyboard.crashlytics;

import android.util.Log;

import com.selrabex.fotoaikeyboard.appUtils.SessionData;
import com.selrabex.fotoaikeyboard.async.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.fonts.FontGridAdapter;
import com.selrabex.fotoaikeyboard.tasks2.DeferredProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionController {
    /**
     * Shared logger returned whenever no delegate is held; one instance serves every caller.
     */
    public static final CrashlyticsLogger NO_OP_SESSION = new CrashlyticsLogger();
    public final DeferredProvider deferredProvider;
    /**
     * Starts null; the getters cast its content to NativeSessionController, so anything stored
     * here must be of that type.
     */
    public final AtomicReference delegateRef = new AtomicReference<>(null);

    public NativeSessionController(DeferredProvider crashlyticsNativeComponent) {
        this.deferredProvider = crashlyticsNativeComponent;
        crashlyticsNativeComponent.whenAvailable(new CallbackDispatcher(this, 25));
    }

    public final void deferOpenSession(String str, long j, SessionData sessionData) {
        String message = TextHelper.concatTwo("Deferring native open session: ", str);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        final FontGridAdapter fontGridAdapter = new FontGridAdapter(str, j, sessionData);
        this.deferredProvider.whenAvailable(fontGridAdapter);
    }

    public final CrashlyticsLogger getLogger(String str) {
        NativeSessionController crashlyticsNativeSessionController = (NativeSessionController) this.delegateRef.get();
        return crashlyticsNativeSessionController == null ? NO_OP_SESSION : crashlyticsNativeSessionController.getLogger(str);
    }

    public final boolean isReady() {
        NativeSessionController crashlyticsNativeSessionController = (NativeSessionController) this.delegateRef.get();
        return crashlyticsNativeSessionController != null && crashlyticsNativeSessionController.isReady();
    }

    public final boolean hasSession(String str) {
        NativeSessionController crashlyticsNativeSessionController = (NativeSessionController) this.delegateRef.get();
        return crashlyticsNativeSessionController != null && crashlyticsNativeSessionController.hasSession(str);
    }
}
