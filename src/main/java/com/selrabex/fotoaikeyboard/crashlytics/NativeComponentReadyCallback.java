/*
 * Receives a Provider once a deferred component is available and installs the provider's value
 * into the target NativeSessionController's delegateRef, first writing a debug log line.
 */
package com.selrabex.fotoaikeyboard.crashlytics;

import android.util.Log;

import com.google.firebase.inject.Provider;
import com.selrabex.fotoaikeyboard.inject.ReportResult;

/** async/CallbackDispatcher's kind 25 split off unchanged: only Crashlytics' NativeSessionController copy builds it. */
public final class NativeComponentReadyCallback implements ReportResult {
    public final Object target;

    public NativeComponentReadyCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onProviderReady(Provider p0) {
        switch (25) {
            case 25:
                NativeSessionController nativeSessionController = (NativeSessionController) this.target;
                nativeSessionController.getClass();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // p0.get() must yield a NativeSessionController, or the cast throws
                // ClassCastException before delegateRef is set.
                nativeSessionController.delegateRef.set((NativeSessionController) p0.get());
                return;
        }
    }
}
