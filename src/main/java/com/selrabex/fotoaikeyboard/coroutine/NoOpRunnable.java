/*
 * Dispose action that does nothing, for effects that have nothing to release.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpRunnable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
