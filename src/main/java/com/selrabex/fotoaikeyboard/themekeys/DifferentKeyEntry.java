package com.selrabex.fotoaikeyboard.themekeys;

import android.graphics.drawable.Drawable;

/**
 * A theme's own background for one key: key is the key's name, capDrawable (may be null) the one
 * shown while the keyboard is shifted.
 */
public final class DifferentKeyEntry {
    public String key;
    public Drawable defaultDrawable;
    public Drawable capDrawable;
}
