/*
 * Immutable width and height pair in which -1 marks an unknown dimension, with value equality, a
 * bit-mixing hash and a "WxH" text form.
 */
package com.selrabex.fotoaikeyboard.player2;

public final class IntSize {
    /**
     * Uses -1 for both sides, the only negative the constructor accepts.
     */
    public static final IntSize UNKNOWN = new IntSize(-1, -1);
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        // Any negative other than -1 in either dimension makes matches false and fails the check:
        // (-1, 5) passes, (-2, 5) fails.
        boolean matches = true;
        if (width != -1 && width < 0) {
            matches = false;
        }
        if (!matches || (height != -1 && height < 0)) {
            matches = false;
        }

        Preconditions.checkArgument(matches);
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntSize) {
            IntSize size = (IntSize) obj;
            return this.width == size.width && this.height == size.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs in height: width 1, height 2 gives 65536 ^ 2 = 65538.
        int i = this.width;
        return ((i << 16) | (i >>> 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
