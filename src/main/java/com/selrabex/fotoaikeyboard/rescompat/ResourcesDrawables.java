/*
 * Loads a drawable resource through ResourcesCompat, resolving themed attributes with the given
 * theme, which may be null.
 */
package com.selrabex.fotoaikeyboard.rescompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class ResourcesDrawables {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
