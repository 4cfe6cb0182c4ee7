package com.selrabex.fotoaikeyboard.ad;

/**
 * {@link AdBase} with no overrides, shared through {@link #INSTANCE}.
 */
public final class EmptyAdCallback extends AdBase {

    /**
     * Single shared instance. The class is final and declares no fields of its own.
     */
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();
}
