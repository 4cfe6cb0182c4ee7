package com.selrabex.fotoaikeyboard.util4;

/** The keyboard view's theme flag: 0 draws the theme's own images, any other flag the keyboard style's icons and no background image. */
public final class ThemeFlagUtils {
    public static boolean isSupportedFlag(int flag) {
        return flag != 0;
    }
}
