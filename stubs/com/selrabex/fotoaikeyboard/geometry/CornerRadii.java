package com.selrabex.fotoaikeyboard.geometry;

/** Stand-in for Compose's packed corner radius accessors (x in the high 32 bits, y in the low). */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
