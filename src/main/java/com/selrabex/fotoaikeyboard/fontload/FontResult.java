package com.selrabex.fotoaikeyboard.fontload;

import android.graphics.Typeface;

// The outcome of a font request: the typeface, and 0 for success or the failure reason.
public final class FontResult {
    public final Typeface value;
    public final int resultCode;

    public FontResult(Typeface value, int resultCode) {
        this.value = value;
        this.resultCode = resultCode;
    }
}
