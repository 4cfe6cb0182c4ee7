package com.selrabex.fotoaikeyboard.keyboardview;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * How key previews look, read from the main keyboard view's attributes
 * (KeyboardConstants.MAIN_KEYBOARD_VIEW): 6 background, 7 vertical offset, 8 height, 9 shown.
 * Previews show only when they are switched on (the key popup setting, which LatinIME's
 * onStartInputView sets) and have a background; a theme's key popup image replaces the background.
 */
public final class KeyPreviewStyle {
    public Drawable background;
    public final int offsetY;
    public final int height;
    public boolean enabled;

    public KeyPreviewStyle(TypedArray a) {
        this.background = has(a, 6) ? a.getDrawable(6) : null;
        this.offsetY = has(a, 7) ? a.getDimensionPixelOffset(7, 0) : 0;
        this.height = has(a, 8) ? a.getDimensionPixelSize(8, 0) : 0;
        this.enabled = (!has(a, 9) || a.getBoolean(9, true)) && this.background != null;
    }

    private static boolean has(TypedArray a, int i) {
        return i < a.length() && a.hasValue(i);
    }
}
