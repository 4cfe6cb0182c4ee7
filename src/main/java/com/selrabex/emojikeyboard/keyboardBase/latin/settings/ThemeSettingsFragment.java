/*
 * Builds a theme picker screen. onCreate inflates the screen from XML, adds one radio preference
 * for each entry of the parallel theme name and id arrays, and seeds selectedTheme from the
 * ThemeManager singleton. onResume checks the matching radio entry. onPause writes selectedTheme
 * to PreferenceStore as a string and removes the stored keyboard color key. Each radio preference
 * keeps a back-reference to this fragment in its fragment field.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.settings;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.ThemeManager;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;
import com.selrabex.fotoaikeyboard.settings.RadioButtonPreference;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeSettingsFragment extends BaseSettingsFragment {
    /**
     * Id of the chosen theme, which updateSelection compares against and onPause persists.
     */
    public int selectedTheme;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.prefs_screen_theme);

        final PreferenceGroup group = getPreferenceScreen();
        final Activity activity = getActivity();
        final Resources res = getResources();
        final String[] themeNames = res.getStringArray(R.array.keyboard_theme_names);
        final int[] themeIds = res.getIntArray(R.array.keyboard_theme_ids);
        // The loop runs over the id array's length, so the names array needs at least as many
        // entries or indexing it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < themeIds.length; i++) {
            final RadioButtonPreference preference = new RadioButtonPreference(
                    activity, themeNames[i], themeIds[i]);
            group.addPreference(preference);
            preference.fragment = this;
        }

        ThemeManager manager = ThemeManager.getInstance();
        selectedTheme = manager.selectedThemeId;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateSelection();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The id is stored as a decimal string, so theme id 3 is written as "3".
        PreferenceStore.put(Integer.toString(selectedTheme), "pref_keyboard_theme_20140509");

        PreferenceStore.remove(MiscUtils.getAppInstance().getString(R.string.pref_key_keyboard_color));
    }

    // Checks only the preference whose theme id matches the selected theme.
    public final void updateSelection() {
        final PreferenceGroup group = getPreferenceScreen();
        final int count = group.getPreferenceCount();
        for (int i = 0; i < count; i++) {
            final Preference preference = group.getPreference(i);
            if (preference instanceof RadioButtonPreference) {
                final RadioButtonPreference radioPreference = (RadioButtonPreference) preference;
                radioPreference.setChecked(selectedTheme == radioPreference.value);
            }
        }
    }
}
