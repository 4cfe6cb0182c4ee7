package com.selrabex.fotoaikeyboard.input;

/**
 * Stand-in for Compose's pointer input change as copied pointer-event code reads it: one pointer's change in
 * a pointer event batch: whether it is and was down, its type and its packed position.
 */
public final class PointerChange {
    public final long id;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    public final long position;

    public PointerChange(long id, boolean pressed, boolean previousPressed, int type, long position) {
        this.id = id;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.position = position;
    }
}
