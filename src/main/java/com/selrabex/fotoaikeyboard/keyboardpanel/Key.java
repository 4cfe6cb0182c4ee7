package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keydraw.KeyTextParams;

/**
 * One key of a layout: what it enters (code, label), where it sits, and how its label is drawn.
 * Label flags: 0x30 font (0x10 normal, 0x20 monospace), 0x1C0 text size (0x40 letter, 0x80 large
 * letter, 0xC0 label, 0x140 hint label), 0x400 shifted-letter sub label. Action flags: 2 no key
 * preview, 4 drawn at full alpha.
 */
public class Key {
    public final int code;
    public final String label;
    public final String subLabel;
    public final int iconId;
    public final int flags;
    public final int actionFlags;
    public final int keyType;
    public final KeyTextParams textStyle;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Rect bounds;
    public boolean pressed;

    public Key(int code, String label, String subLabel, int iconId, int flags, int actionFlags, int keyType,
            KeyTextParams textStyle, int x, int y, int width, int height) {
        this.code = code;
        this.label = label;
        this.subLabel = subLabel;
        this.iconId = iconId;
        this.flags = flags;
        this.actionFlags = actionFlags;
        this.keyType = keyType;
        this.textStyle = textStyle;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bounds = new Rect(x, y, x + width, y + height);
    }

    public String getLabel() {
        return label;
    }

    /** The sub label is the key's shifted letter, drawn in the top corner. */
    public final boolean isLargeLabel() {
        return (flags & 0x400) != 0 && subLabel != null && !subLabel.isEmpty();
    }

    public final boolean needsFullAlpha() {
        return (actionFlags & 4) != 0;
    }

    public final Typeface textParams(KeyDrawParams params) {
        switch (flags & 0x30) {
            case 0x10:
                return Typeface.DEFAULT;
            case 0x20:
                return Typeface.MONOSPACE;
            default:
                return params.typeface;
        }
    }

    public final int textSize(KeyDrawParams params) {
        switch (flags & 0x1C0) {
            case 0x40:
                return params.letterSize;
            case 0x80:
                return params.largeLetterSize;
            case 0xC0:
                return params.labelSize;
            case 0x140:
                return params.hintTextSize;
            default:
                return label != null && label.codePointCount(0, label.length()) == 1 ? params.letterSize : params.labelSize;
        }
    }

    /** Squared distance from (px, py) to the nearest point of the key; 0 inside it. */
    public final int distanceSquared(int px, int py) {
        int edgeX = Math.max(x, Math.min(x + width, px));
        int edgeY = Math.max(y, Math.min(y + height, py));
        int dx = px - edgeX;
        int dy = py - edgeY;
        return dx * dx + dy * dy;
    }
}
