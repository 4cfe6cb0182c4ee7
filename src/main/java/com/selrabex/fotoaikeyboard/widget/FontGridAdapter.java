package com.selrabex.fotoaikeyboard.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class FontGridAdapter {

    /** Sets the icon's tint; null drops it so the drawable's own state colours show. */
    public static void refreshView(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
