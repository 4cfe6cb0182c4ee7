/*
 * Plain mutable holder for an integer level and a visibility flag.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

public final class StateHolder {
    public int level;
    public boolean visible;
}
