/*
 * Routes cancel and dismiss events to one coroutine scope. Both onCancel and onDismiss cancel the
 * scope directly when it is a CancellableJob, and otherwise hand it to
 * CoroutineLauncher.cancelScope with a CancelAction. onReset does nothing.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class CancelHandler implements CancelListener {
    public final CoroutineScope job;

    public CancelHandler(CoroutineScope coroutineScope) {
        this.job = coroutineScope;
    }

    @Override
    public final void onCancel() {
        CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof CancellableJob) {
            ((CancellableJob) coroutineScope).cancel();
        } else {
            // Scopes that are not CancellableJob instances are cancelled through the launcher
            // helper with CancelAction(1).
            CoroutineLauncher.cancelScope(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onDismiss() {
        CoroutineScope coroutineScope = this.job;
        if (coroutineScope instanceof CancellableJob) {
            ((CancellableJob) coroutineScope).cancel();
        } else {
            CoroutineLauncher.cancelScope(coroutineScope, new CancelAction(1));
        }
    }

    @Override
    public final void onReset() {
    }
}
