package com.selrabex.fotoaikeyboard.presets;

/** One shared state value that the constant provider hands out. */
public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
