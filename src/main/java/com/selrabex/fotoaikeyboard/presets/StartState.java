package com.selrabex.fotoaikeyboard.presets;

/** One shared state value that the constant provider hands out. */
public final class StartState {
    public static final StartState INSTANCE = new StartState();

    private StartState() {
    }
}
