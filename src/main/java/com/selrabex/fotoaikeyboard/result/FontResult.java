package com.selrabex.fotoaikeyboard.result;

// A loaded font item, or the error that stopped it.
public final class FontResult {
    public final Object value;
    public final Throwable error;

    public FontResult(Object value) {
        this(value, null);
    }

    public FontResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    // The font loader's failure form; kind 1 is a failed load (value null).
    public FontResult(Object value, Throwable error, int kind) {
        this(value, error);
    }
}
