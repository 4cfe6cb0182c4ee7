/*
 * Holds one color value as a long that is fixed at construction.
 */
package com.selrabex.fotoaikeyboard.graphics;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
