package com.selrabex.fotoaikeyboard.presets;

/** One shared state value that the constant provider hands out. */
public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
