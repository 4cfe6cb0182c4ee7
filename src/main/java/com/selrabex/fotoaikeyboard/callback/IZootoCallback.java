package com.selrabex.fotoaikeyboard.callback;

/**
 * The handler the push service's settings are given for its notification events.
 */
public final class IZootoCallback {
    public final int kind;

    public IZootoCallback(int kind) {
        this.kind = kind;
    }
}
