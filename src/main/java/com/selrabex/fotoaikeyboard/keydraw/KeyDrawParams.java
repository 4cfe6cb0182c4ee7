/*
 * Holds the resolved drawing values for keys and merges a KeyTextParams into them. applyTextParams
 * overwrites a field only where the params carry a set value. Several params applied in turn
 * therefore stack: the last one that sets a field wins, and fields it leaves unset keep their
 * earlier values.
 */
package com.selrabex.fotoaikeyboard.keydraw;

import android.graphics.Typeface;

/**
 * What a key's label, hints and preview are drawn with: typeface, text sizes in pixels, colours,
 * offsets (in character widths or heights) and the label alpha.
 */
public final class KeyDrawParams {
    public Typeface typeface;
    public int letterSize;
    public int labelSize;
    public int largeLetterSize;
    public int textSize;
    public int labelTextSize;
    public int hintTextSize;
    public int previewTextSize;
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
    public int alpha = 255;

    /** Takes what the text params set, sizing fractions by the key height; the rest stays. */
    public void applyTextParams(int keyHeight, KeyTextParams params) {
        // A null params leaves every field untouched, the same as params with nothing set.
        if (params == null) {
            return;
        }
        if (params.typeface != null) {
            typeface = params.typeface;
        }
        // Each size takes the slot's fixed pixel size if one is set. Otherwise it takes the key
        // height times the slot's ratio, truncated: a ratio of 0.45 on a 90-pixel key gives 40.
        // With neither set, the current value stays.
        letterSize = params.size(0, keyHeight, letterSize);
        labelSize = params.size(1, keyHeight, labelSize);
        largeLetterSize = params.size(2, keyHeight, largeLetterSize);
        textSize = params.size(3, keyHeight, textSize);
        labelTextSize = params.size(4, keyHeight, labelTextSize);
        hintTextSize = params.size(5, keyHeight, hintTextSize);
        previewTextSize = params.size(6, keyHeight, previewTextSize);
        // A colour of 0 counts as unset, so params can never put fully transparent black in place
        // of the current colour.
        textColor = pick(params.textColor, textColor);
        textInactivatedColor = pick(params.textInactivatedColor, textInactivatedColor);
        shadowColor = pick(params.shadowColor, shadowColor);
        functionalTextColor = pick(params.functionalTextColor, functionalTextColor);
        hintLetterColor = pick(params.hintLetterColor, hintLetterColor);
        hintLabelColor = pick(params.hintLabelColor, hintLabelColor);
        shiftedHintInactivatedColor = pick(params.shiftedHintInactivatedColor, shiftedHintInactivatedColor);
        shiftedHintActivatedColor = pick(params.shiftedHintActivatedColor, shiftedHintActivatedColor);
        previewTextColor = pick(params.previewTextColor, previewTextColor);
        // Offsets also treat 0 as unset, so params cannot set an offset back to zero.
        if (params.subLabelOffset != 0.0f) {
            subLabelOffset = params.subLabelOffset;
        }
        if (params.textOffset != 0.0f) {
            textOffset = params.textOffset;
        }
        if (params.subLabelOffsetX != 0.0f) {
            subLabelOffsetX = params.subLabelOffsetX;
        }
    }

    /**
     * Returns value unless it is 0, the unset marker, in which case current stays.
     */
    private static int pick(int value, int current) {
        return value != 0 ? value : current;
    }
}
