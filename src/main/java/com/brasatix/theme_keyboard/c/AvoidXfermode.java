/*
 * Immutable holder for a color, a tolerance and an AVOID or TARGET mode, typed as a platform
 * Xfermode; it only stores these three values.
 */
package com.brasatix.theme_keyboard.c;

import android.graphics.Xfermode;

public class AvoidXfermode extends Xfermode {
    public enum Mode {
        AVOID,
        TARGET
    }

    public final int opColor;
    public final int tolerance;
    public final Mode mode;

    public AvoidXfermode(int opColor, int tolerance, Mode mode) {
        this.opColor = opColor;
        this.tolerance = tolerance;
        this.mode = mode;
    }
}
