package com.moloco.sdk.internal.services;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.selrabex.fotoaikeyboard.dispatcher.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.handler.DispatcherHolderImpl;
import com.selrabex.fotoaikeyboard.functions2.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.AdSlotInfo;
import com.selrabex.fotoaikeyboard.scope.DispatcherHolder;
import com.selrabex.fotoaikeyboard.scope.ScopeHolder;

/**
 * Holds the lifecycle source and the listener that foreground and background changes go to.
 * isInForeground starts false.
 */
public final class AppForegroundTracker {
    public final FgBgListener listener;
    public final AdSlotInfo lifecycle;
    public final ScopeHolder stateFlow;
    public boolean isInForeground;

    public AppForegroundTracker(AdSlotInfo lifecycle, FgBgListener listener) {
        // Both arguments must be non-null. A null fails here, before any field is set.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(listener, "fgBgListener");
        this.lifecycle = lifecycle;
        this.listener = listener;
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // The scope is built once per tracker from the shared DispatcherHolder context.
        this.stateFlow = CoroutineLauncher.createScope(
                ((DispatcherHolderImpl) DispatcherHolder.INSTANCE).context);
    }
}
