package com.selrabex.fotoaikeyboard.image;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ImageRenderer {
    /** Compose's Color.Unspecified: no tint. */
    private static final long UNSPECIFIED = 16L;

    /**
     * Draws the painter as an icon, tinted with tint unless it is unspecified. The tint is an sRGB
     * Compose colour, whose upper 32 bits are its ARGB value. Image compares its arguments itself
     * (changed 0), as the caller's change bits follow draw's parameters, not Image's.
     */
    public static void draw(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        ColorFilter filter = tint == UNSPECIFIED ? null
                : AndroidColorFilter_androidKt.asComposeColorFilter(new PorterDuffColorFilter((int) (tint >>> 32), PorterDuff.Mode.SRC_IN));
        ImageKt.Image(painter, contentDescription, modifier, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, filter, composer, 0, 0);
    }
}
