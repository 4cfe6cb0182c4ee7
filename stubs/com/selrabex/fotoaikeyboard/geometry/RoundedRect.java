package com.selrabex.fotoaikeyboard.geometry;

/**
 * Stand-in for Compose's rounded rectangle as copied code reads it: each corner radius packed into a long
 * (x in the high 32 bits, y in the low, as float bits). Compose's own accessors carry names Java cannot call.
 */
public final class RoundedRect {
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    public RoundedRect(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.topLeftCornerRadius = topLeft;
        this.topRightCornerRadius = topRight;
        this.bottomRightCornerRadius = bottomRight;
        this.bottomLeftCornerRadius = bottomLeft;
    }
}
