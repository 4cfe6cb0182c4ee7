/*
 * Tints a drawable with a colour and skips null; mutate() keeps drawables that share its state
 * untinted.
 */
package com.selrabex.fotoaikeyboard.drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter {

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable.mutate(), color);
        }
    }
}
