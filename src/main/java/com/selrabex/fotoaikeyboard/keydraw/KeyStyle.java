package com.selrabex.fotoaikeyboard.keydraw;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * The key icons of a keyboard style, by icon id.
 */
public final class KeyStyle {
    public final SparseArray<Drawable> icons = new SparseArray<>();

    public Drawable getDrawableFor(int iconId) {
        return icons.get(iconId);
    }
}
