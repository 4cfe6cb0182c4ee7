/*
 * Compares a string resource's text with a value; a null value gives false.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;

public final class ThemeUtils {

    public static boolean equalsResource(Context context, int resId, String value) {
        return context.getString(resId).equals(value);
    }
}
