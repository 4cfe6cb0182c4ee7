/*
 * Offers a static load entry point whose body performs no work.
 */
package com.brasatix.theme_keyboard.settings;

public final class ThemeSettingsLoader {
    public static void load() {
    }
}
