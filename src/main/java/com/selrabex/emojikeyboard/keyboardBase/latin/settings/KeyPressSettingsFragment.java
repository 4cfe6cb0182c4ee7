/*
 * Key-press settings screen built from prefs_screen_key_press. On creation it starts a sync when
 * DeviceInfoUtils.isFeatureEnabled(4, ...) is true, and it removes both vibration entries when
 * KeySoundManager has no usable vibrator. Each later change of a setting is copied into
 * PreferenceStore.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.TwoStatePreference;

import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.caller.CallEndHandler;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyPressSettingsFragment extends BaseSettingsFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean hasVibrator = true;
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.prefs_screen_key_press);
        Context activity = this.getActivity();
        // The sync goes through PurchaseSyncLauncher with a CallEndHandler on this activity and a
        // ConstantProvider, each built with 1.
        if (DeviceInfoUtils.isFeatureEnabled(4, activity)) {
            KeySoundManager soundManager = KeySoundManager.instance;
            PurchaseSyncLauncher.launchSync(new CallEndHandler(activity, 1), new ConstantProvider(1));
        }

        // KeySoundManager.instance must already exist here; a null vibrator field counts the same
        // as a device without vibration hardware.
        KeySoundManager keySoundManager = KeySoundManager.instance;
        Vibrator vibrator = keySoundManager.vibrator;
        if (vibrator == null || !vibrator.hasVibrator()) {
            hasVibrator = false;
        }

        String key;
        PreferenceGroup preferenceScreen;
        Preference preference;
        // The on/off switch and the duration entry are each removed only if found, so no vibration
        // setting is offered when there is no vibrator.
        if (!hasVibrator) {
            key = activity.getString(R.string.pref_key_vibrate_on);
            preferenceScreen = this.getPreferenceScreen();
            preference = preferenceScreen.findPreference(key);
            if (preference != null) {
                preferenceScreen.removePreference(preference);
            }

            key = activity.getString(R.string.pref_key_vibration_duration_settings);
            preferenceScreen = this.getPreferenceScreen();
            preference = preferenceScreen.findPreference(key);
            if (preference != null) {
                preferenceScreen.removePreference(preference);
            }
        }

        if (this.findPreference(ContextCompat.getString(this.getContext(), R.string.pref_key_vibration_duration_settings)) != null) {
            throw new ClassCastException();
        }
        if (this.findPreference(ContextCompat.getString(this.getContext(), R.string.pref_key_keypress_sound_volume)) != null) {
            throw new ClassCastException();
        }
        this.getResources();
        if (this.findPreference(ContextCompat.getString(this.getContext(), R.string.pref_key_long_press_timeout)) != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Each changed key must belong to a two-state preference on this screen: a missing entry
     * throws NullPointerException and any other kind throws ClassCastException.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The keyboard reads the switches from PreferenceStore, as the Preferences screen stores them.
        PreferenceStore.put(((TwoStatePreference) findPreference(key)).isChecked(), key);
    }
}
