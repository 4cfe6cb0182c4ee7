package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.callbacks.DisposableHandle;

/**
 * Handle for effects with nothing to release; dispose has no effect.
 */
public final class NoOpRunnable implements DisposableHandle {
    @Override
    public final void dispose() {
    }
}
