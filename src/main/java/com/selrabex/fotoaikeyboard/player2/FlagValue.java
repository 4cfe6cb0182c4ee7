/*
 * Holds an int value and an enabled flag, both fixed when the object is built.
 */
package com.selrabex.fotoaikeyboard.player2;

public final class FlagValue {
    public final int value;
    public final boolean enabled;

    public FlagValue(int mode, int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
