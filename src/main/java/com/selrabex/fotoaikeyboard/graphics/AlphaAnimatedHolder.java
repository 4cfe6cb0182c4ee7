package com.selrabex.fotoaikeyboard.graphics;

import android.graphics.drawable.Drawable;

/**
 * A drawable faded by an animator; fraction is the animation's last value.
 */
public final class AlphaAnimatedHolder {
    public final Drawable view;
    public float fraction;

    public AlphaAnimatedHolder(Drawable view) {
        this.view = view;
    }
}
