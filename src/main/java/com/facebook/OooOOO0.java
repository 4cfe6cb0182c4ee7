package com.facebook;

/**
 * Several small objects under one class; kind tells which one an instance is.
 */
public final class OooOOO0 {
    public final int kind;

    public OooOOO0(int kind) {
        this.kind = kind;
    }
}
