/*
 * Immutable value record of one touch on an ad view: the view's position and size plus the touch
 * coordinates. equals, hashCode and toString all cover the same six ints, and hashCode folds them
 * in the same order that equals checks them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.hashing.HashCodes;

public final class AdTouch {
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;

    public final int touchX;
    public final int touchY;

    /**
     * Height precedes width here; swapping those two arguments still compiles but records a
     * different, unequal touch.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX,
                   int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;

        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdTouch)) {
            return false;
        } else {
            AdTouch touch = (AdTouch)other;
            // Fields are compared in declaration order, and the first mismatch returns false; all
            // six must match.
            if (this.viewPositionX != touch.viewPositionX) {
                return false;
            } else if (this.viewPositionY != touch.viewPositionY) {
                return false;
            } else if (this.viewSizeHeight != touch.viewSizeHeight) {
                return false;
            } else if (this.viewSizeWidth != touch.viewSizeWidth) {
                return false;
            } else if (this.touchX != touch.touchX) {
                return false;
            } else {
                return this.touchY == touch.touchY;
            }
        }
    }

    @Override
    public final java.lang.String toString() {
        // Lists every field as name=value in declaration order; the helper gets touchY and the
        // closing parenthesis to finish the text.
        return TextHelper.appendAndBuild(new StringBuilder("AdTouch(viewPositionX=").append(this.viewPositionX)
                .append(", viewPositionY=").append(this.viewPositionY).append(", viewSizeHeight=").append(this.viewSizeHeight)
                .append(", viewSizeWidth=").append(this.viewSizeWidth).append(", touchX=").append(this.touchX)
                .append(", touchY="), this.touchY, ')');
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so with viewPositionX 2 the seed is 62;
        // touchY is added last without a further multiply.
        int result = Integer.hashCode(this.viewPositionX) * 31;
        result = HashCodes.combine(this.viewPositionY, result, 31);
        result = HashCodes.combine(this.viewSizeHeight, result, 31);
        result = HashCodes.combine(this.viewSizeWidth, result, 31);
        result = HashCodes.combine(this.touchX, result, 31);
        return Integer.hashCode(this.touchY) + result;
    }

}
