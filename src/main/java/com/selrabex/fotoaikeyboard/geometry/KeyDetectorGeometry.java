package com.selrabex.fotoaikeyboard.geometry;

/**
 * Finds the key of a keyboard under a touch. The origin is added to the touch point to match the
 * key positions, which start at the keyboard view's padding.
 */
public abstract class KeyDetectorGeometry {
    public final int kind;
    public Object keyboard;
    public int originX;
    public int originY;

    public KeyDetectorGeometry(int kind) {
        this.kind = kind;
    }

    // The key under the touch, or null.
    public abstract Object findNearestKey(int x, int y);
}
