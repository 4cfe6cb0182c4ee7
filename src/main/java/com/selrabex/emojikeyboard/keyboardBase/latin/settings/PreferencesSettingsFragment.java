/*
 * General preferences screen built from prefs_screen_preferences. Each switch change is stored in
 * PreferenceStore. The special-characters and number-row keys also clear ViewCache, and the
 * emoji-key and delete-swipe keys rerun updateImeSwitchEnabled.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;

import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewCache;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class PreferencesSettingsFragment extends BaseSettingsFragment {
    /**
     * The IME-switch entry is enabled only while the emoji key is hidden, e.g. a checked emoji key
     * gives setEnabled(false). Nothing changes if either entry is missing or the emoji entry is
     * neither a checkbox nor a switch.
     */
    public final void updateImeSwitchEnabled() {
        Preference pref = findPreference(ContextCompat.getString(getContext(), R.string.pref_key_enable_ime_switch));
        Preference emojiPref = findPreference(getContext().getString(R.string.pref_key_show_emoji_key));
        if (pref != null && emojiPref != null) {
            boolean emojiKeyShown;
            if (emojiPref instanceof CheckBoxPreference) {
                emojiKeyShown = ((CheckBoxPreference)emojiPref).isChecked();
            } else {
                if (!(emojiPref instanceof SwitchPreference)) {
                    return;
                }

                emojiKeyShown = ((SwitchPreference)emojiPref).isChecked();
            }

            pref.setEnabled(!emojiKeyShown);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.prefs_screen_preferences);
        this.updateImeSwitchEnabled();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The changed preference must be a SwitchPreference on this screen; a checkbox makes the
        // cast throw, and a missing entry makes isChecked throw.
        TwoStatePreference preference = (SwitchPreference)findPreference(key);
        LinkedHashMap cache = PreferenceStore.cache;
        PreferenceStore.put(preference.isChecked(), key);
        // The branches exclude each other: the two layout keys only clear caches, the emoji and
        // delete-swipe keys only refresh the IME switch, and other keys are only stored.
        if (!key.equals(ContextCompat.getString(this.getContext(), R.string.pref_key_show_special_chars))
                && !key.equals(ContextCompat.getString(this.getContext(), R.string.pref_key_show_number_row))) {
            if (key.equals(ContextCompat.getString(this.getContext(), R.string.pref_key_show_emoji_key))
                    || key.equals(ContextCompat.getString(this.getContext(), R.string.pref_key_delete_swipe))) {
                this.updateImeSwitchEnabled();
            }
        } else {
            ViewCache.clearCaches();
        }

    }
}
