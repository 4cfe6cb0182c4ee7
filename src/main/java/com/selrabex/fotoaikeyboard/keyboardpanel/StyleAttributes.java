/*
 * Reads six styling values from a TypedArray by fixed index, once, in the constructor; each absent
 * attribute falls back to false or 0.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.res.TypedArray;

public final class StyleAttributes {
    public final boolean enabled;
    public final int gravity;
    public final int iconStyle;
    public final int keyStyle;
    public final int orientation;
    public final int spacing;

    public StyleAttributes(TypedArray typedArray) {
        this.enabled = typedArray.getBoolean(14, false);
        this.orientation = typedArray.getInt(27, 0);
        // getDimensionPixelSize converts the dimension to whole pixels.
        this.spacing = typedArray.getDimensionPixelSize(26, 0);
        this.iconStyle = typedArray.getInt(13, 0);
        this.keyStyle = typedArray.getInt(12, 0);
        this.gravity = typedArray.getInt(19, 0);
    }
}
