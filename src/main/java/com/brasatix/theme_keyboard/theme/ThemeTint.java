/*
 * Wraps a ColorStateList and exposes it along with its default color, which is the color used when
 * no state matches.
 */
package com.brasatix.theme_keyboard.theme;

import android.content.res.ColorStateList;

public class ThemeTint {
    public final ColorStateList colorList;

    public ThemeTint(ColorStateList colorList) {
        this.colorList = colorList;
    }

    public ColorStateList getColorList() {
        return colorList;
    }

    public int getColor() {
        return colorList.getDefaultColor();
    }
}
