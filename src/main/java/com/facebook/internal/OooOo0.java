package com.facebook.internal;

/**
 * A campaign's viewability debug settings: the mode read from its "vdm" value and the kind the parser
 * gives with it.
 */
public final class OooOo0 {
    public final int debugMode;
    public final int kind;

    public OooOo0(int debugMode, int kind) {
        this.debugMode = debugMode;
        this.kind = kind;
    }
}
