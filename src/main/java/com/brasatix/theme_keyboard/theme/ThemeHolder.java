/*
 * Supplies one fixed tint whose color list holds only white, since -1 is ARGB 0xFFFFFFFF.
 */
package com.brasatix.theme_keyboard.theme;

import android.content.res.ColorStateList;

public class ThemeHolder {
    public final ThemeTint tint = new ThemeTint(ColorStateList.valueOf(-1));

    public ThemeTint getTint() {
        return tint;
    }
}
