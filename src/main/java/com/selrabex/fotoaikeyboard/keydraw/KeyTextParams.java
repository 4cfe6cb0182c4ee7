package com.selrabex.fotoaikeyboard.keydraw;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * The text look of keys as a style or a theme gives it. A text size is a fraction of the key height
 * or a fixed size in pixels; a size, colour or offset that the attributes leave out stays unset
 * (0) and leaves the draw params' value as it is.
 *
 * Attribute order (KeyboardConstants.KEYBOARD_KEY_ATTRS): 0 letter size, 1 label size, 2 large
 * letter size, 3 hint letter size, 4 shifted hint size, 5 hint label size, 6 preview text size, 7
 * text colour, 8 inactivated text colour, 9 shadow colour, 10 functional text colour, 11 hint
 * letter colour, 12 hint label colour, 13 typeface style, 14 shifted hint inactivated colour, 15
 * shifted hint activated colour, 16 preview text colour, 17 sub label vertical offset, 18 text
 * offset, 19 sub label horizontal offset.
 */
public final class KeyTextParams {
    public static final int SIZE_COUNT = 7;

    public Typeface typeface;
    /** Per size slot (letter, label, large letter, hint letter, shifted hint, hint label, preview). */
    public final float[] ratios = new float[SIZE_COUNT];
    public final int[] sizes = new int[SIZE_COUNT];
    public int textColor;
    public int textInactivatedColor;
    public int shadowColor;
    public int functionalTextColor;
    public int hintLetterColor;
    public int hintLabelColor;
    public int shiftedHintInactivatedColor;
    public int shiftedHintActivatedColor;
    public int previewTextColor;
    public float subLabelOffset;
    public float textOffset;
    public float subLabelOffsetX;

    public static KeyTextParams fromAttributes(TypedArray a) {
        KeyTextParams params = new KeyTextParams();
        for (int i = 0; i < SIZE_COUNT; i++) {
            TypedValue value = has(a, i) ? a.peekValue(i) : null;
            if (value == null) {
                continue;
            }
            if (value.type == TypedValue.TYPE_FRACTION) {
                params.ratios[i] = a.getFraction(i, 1, 1, 0.0f);
            } else if (value.type == TypedValue.TYPE_DIMENSION) {
                params.sizes[i] = a.getDimensionPixelSize(i, 0);
            }
        }
        params.textColor = color(a, 7);
        params.textInactivatedColor = color(a, 8);
        params.shadowColor = color(a, 9);
        params.functionalTextColor = color(a, 10);
        params.hintLetterColor = color(a, 11);
        params.hintLabelColor = color(a, 12);
        if (has(a, 13)) {
            params.typeface = Typeface.defaultFromStyle(a.getInt(13, Typeface.NORMAL));
        }
        params.shiftedHintInactivatedColor = color(a, 14);
        params.shiftedHintActivatedColor = color(a, 15);
        params.previewTextColor = color(a, 16);
        params.subLabelOffset = has(a, 17) ? a.getFloat(17, 0.0f) : 0.0f;
        params.textOffset = has(a, 18) ? a.getFloat(18, 0.0f) : 0.0f;
        params.subLabelOffsetX = has(a, 19) ? a.getFloat(19, 0.0f) : 0.0f;
        return params;
    }

    // The size in pixels of slot i for a key of the given height, or fallback when unset.
    public int size(int i, int keyHeight, int fallback) {
        if (sizes[i] != 0) {
            return sizes[i];
        }
        return ratios[i] != 0.0f ? (int) (keyHeight * ratios[i]) : fallback;
    }

    private static boolean has(TypedArray a, int i) {
        return i < a.length() && a.hasValue(i);
    }

    private static int color(TypedArray a, int i) {
        return has(a, i) ? a.getColor(i, 0) : 0;
    }
}
