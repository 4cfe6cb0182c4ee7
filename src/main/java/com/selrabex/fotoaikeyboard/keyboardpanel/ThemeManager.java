package com.selrabex.fotoaikeyboard.keyboardpanel;

/**
 * The keyboard's built-in theme choice, by the ids of R.array.keyboard_theme_ids.
 */
public final class ThemeManager {
    private static ThemeManager instance;
    public int currentThemeId;
    public int selectedThemeId;

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }
}
