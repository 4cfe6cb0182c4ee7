package com.selrabex.fotoaikeyboard.ui;

import android.widget.ImageView;

public final class ImageViewUtils {
    /** Drops a tint set with setColorFilter, so the icon shows its own colours again. */
    public static void clearColorFilter(ImageView view) {
        if (view != null) {
            view.clearColorFilter();
        }
    }
}
