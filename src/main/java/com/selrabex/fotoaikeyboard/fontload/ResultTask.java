/*
 * A Runnable carrying a font request's callback and the typeface that was found; run passes the
 * typeface to onTypefaceRetrieved, so the callback hears of success on whatever thread runs the
 * task.
 */
package com.selrabex.fotoaikeyboard.fontload;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;

// Hands a retrieved typeface to the request's callback.
public final class ResultTask implements Runnable {
    public final int kind;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public ResultTask(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRetrieved(this.typeface);
    }
}
