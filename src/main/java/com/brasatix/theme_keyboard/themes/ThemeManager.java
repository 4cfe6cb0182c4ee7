/*
 * Lazily creates one ThemeManager under the class lock and keeps the ThemeListener passed to init;
 * listener stays null until init is called.
 */
package com.brasatix.theme_keyboard.themes;

import com.brasatix.theme_keyboard.listener.ThemeListener;

public class ThemeManager {
    private static ThemeManager instance;
    public ThemeListener listener;

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public void init(ThemeListener listener) {
        this.listener = listener;
    }
}
