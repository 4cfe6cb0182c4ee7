/*
 * Pairs a Lifecycle with a foreground/background listener and owns a coroutine scope running on
 * the default dispatcher. The Kotlin null checks reject a null lifecycle or listener before any
 * field is set.
 */
package com.moloco.sdk.internal.services;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;

public final class AppForegroundTracker {
    public final FgBgListener listener;
    public final Lifecycle lifecycle;
    /**
     * Despite its name, this holds a CoroutineScope, not a flow.
     */
    public final CoroutineScope stateFlow;
    /**
     * Starts as false, since Java defaults boolean fields.
     */
    public boolean isInForeground;

    public AppForegroundTracker(Lifecycle lifecycle, FgBgListener listener) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(listener, "fgBgListener");
        this.lifecycle = lifecycle;
        this.listener = listener;
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // The scope is built once per tracker from the shared Dispatchers context.
        this.stateFlow = CoroutineLauncher.createScope(defaultDispatcher);
    }
}
