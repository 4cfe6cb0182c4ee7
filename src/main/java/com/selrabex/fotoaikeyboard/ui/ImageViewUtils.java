package com.selrabex.fotoaikeyboard.ui;

import android.widget.ImageView;

/** Image view helpers the tab builders call. */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    // A tab icon shows its own colours again (a selected tab's tint is dropped).
    public static void clearColorFilter(ImageView imageView) {
        imageView.clearColorFilter();
    }
}
