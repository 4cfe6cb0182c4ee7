/*
 * Holds the fully qualified class names of the settings fragments that may be shown, checked by
 * exact string membership.
 */
package com.selrabex.fotoaikeyboard.util6;

import java.util.Arrays;
import java.util.HashSet;

// The settings fragments that SettingsActivity may show.
public final class ValidFragments {
    /**
     * A moved or renamed fragment class drops out of this check unless its string here changes
     * too; the set itself is public and mutable.
     */
    public static final HashSet<String> fragmentNames = new HashSet<>(Arrays.asList(
            "com.selrabex.fotoaikeyboard.settings.LanguageSettingsFragment",
            "com.selrabex.fotoaikeyboard.settings.LayoutsFragment",
            "com.selrabex.fotoaikeyboard.settings.UserLanguagesFragment",
            "com.selrabex.fotoaikeyboard.language5.KeyboardLanguageFragment",
            "com.selrabex.emojikeyboard.keyboardBase.latin.settings.PreferencesSettingsFragment",
            "com.selrabex.emojikeyboard.keyboardBase.latin.settings.AppearanceSettingsFragment",
            "com.selrabex.emojikeyboard.keyboardBase.latin.settings.KeyPressSettingsFragment"));
}
