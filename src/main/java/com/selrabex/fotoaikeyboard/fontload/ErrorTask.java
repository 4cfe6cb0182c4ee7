/*
 * A Runnable carrying a font request's callback and its failure reason; run passes the reason to
 * onTypefaceRequestFailed, so the callback hears of the failure on whatever thread runs the task.
 */
package com.selrabex.fotoaikeyboard.fontload;

import androidx.core.provider.FontsContractCompat;

// Tells the request's callback why the font could not be had.
public final class ErrorTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int reason;
    public final int kind;

    public ErrorTask(FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRequestFailed(this.reason);
    }
}
