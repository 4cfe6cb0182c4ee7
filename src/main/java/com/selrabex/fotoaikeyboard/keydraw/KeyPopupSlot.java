package com.selrabex.fotoaikeyboard.keydraw;

import android.graphics.drawable.Drawable;

/**
 * Holds the background that a theme gives the keys' popups.
 */
public final class KeyPopupSlot {
    public Drawable popupDrawable;
}
