/*
 * Appearance settings screen built from prefs_screen_appearance. onCreate loads the XML and drops
 * the matching-navbar-color entry on versions before P. onResume and every shared-preference
 * change then run updateThemeSummary, which shows the current theme's name and keeps the
 * keyboard-color entry disabled.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.keyboardpanel.ThemeManager;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AppearanceSettingsFragment extends BaseSettingsFragment {
    /**
     * The theme preference must be on this screen; if it is missing, the resources lookup throws
     * NullPointerException.
     */
    public final void updateThemeSummary() {
        String key = ContextCompat.getString(this.getContext(), R.string.pref_key_screen_theme);
        Preference themePreference = this.findPreference(key);
        Resources resources = themePreference.getContext().getResources();
        ThemeManager themeManager = ThemeManager.getInstance();
        // Names and ids are parallel arrays, and the first index whose id equals ThemeManager's
        // currentThemeId picks the summary, e.g. ids {0, 1, 2} with current id 2 show names[2].
        // When no id matches, the summary stays as it was.
        String[] themeNames = resources.getStringArray(R.array.keyboard_theme_names);
        int[] themeIds = resources.getIntArray(R.array.keyboard_theme_ids);

        int index;
        for(index = 0; index < themeIds.length; ++index) {
            if (themeManager.currentThemeId == themeIds[index]) {
                themePreference.setSummary(themeNames[index]);
                break;
            }
        }

        key = ContextCompat.getString(this.getContext(), R.string.pref_key_keyboard_color);
        // Set to disabled whenever it is present, on every refresh.
        Preference colorPreference = this.getPreferenceScreen().findPreference(key);
        if (colorPreference != null) {
            colorPreference.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.prefs_screen_appearance);
        // Below API 28 the navbar-color entry is removed, if present, before the screen is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            String key = ContextCompat.getString(this.getContext(), R.string.pref_key_matching_navbar_color);
            PreferenceGroup preferenceScreen = this.getPreferenceScreen();
            Preference preference = preferenceScreen.findPreference(key);
            if (preference != null) {
                preferenceScreen.removePreference(preference);
            }
        }

        if (this.findPreference(ContextCompat.getString(this.getContext(), R.string.pref_key_keyboard_height)) != null) {
            throw new ClassCastException();
        }
        if (this.findPreference(ContextCompat.getString(this.getContext(), R.string.pref_key_keyboard_color)) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.updateThemeSummary();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.updateThemeSummary();
    }
}
