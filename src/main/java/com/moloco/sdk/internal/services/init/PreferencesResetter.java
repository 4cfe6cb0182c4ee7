/*
 * Bundles the SharedPreferences to wipe with a coroutine context. ClearPreferencesCoroutine reads
 * sharedPreferences directly and clears it.
 */
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import com.moloco.sdk.eventqueue.AcmInitState;

public final class PreferencesResetter {
    public final SharedPreferences sharedPreferences;
    public final CoroutineContext ioDispatcherContext;

    public PreferencesResetter(SharedPreferences sharedPreferences, CoroutineContext ioDispatcherContext) {
        // Touches AcmInitState so the class is initialized
        AcmInitState acmInitState = AcmInitState.INSTANCE;
        // Only the context is null-checked; a null sharedPreferences is accepted here and fails
        // only when edit is called on it during clearing.
        Intrinsics.checkNotNullParameter(ioDispatcherContext, "ioDispatcherContext");
        this.sharedPreferences = sharedPreferences;
        this.ioDispatcherContext = ioDispatcherContext;
    }
}
