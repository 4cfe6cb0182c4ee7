package com.facebook;

/**
 * Several small objects under one class; kind tells which one an instance is.
 */
public final class OooOOO0 implements com.google.common.base.Function {
    public final int kind;

    public OooOOO0(int kind) {
        this.kind = kind;
    }

    // Kind 28 names an extractor by its class (PlayerWrapper's "none of the extractors" message).
    @Override
    public Object apply(Object input) {
        if (kind == 28) {
            return input.getClass().getSimpleName();
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
