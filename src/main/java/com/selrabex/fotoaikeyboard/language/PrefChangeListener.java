/*
 * Reacts to shared-preference changes for either the IME (kind 0) or a settings fragment (other
 * kinds). The IME path reloads the theme model only for the theme-model key and redraws the
 * keyboard on every change. When the fragment is attached and has a preference screen, the
 * fragment path asks Android's backup service to back the changed data up and forwards the change
 * to the fragment. Otherwise it only reapplies the app config.
 */
package com.selrabex.fotoaikeyboard.language;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.ComponentCallbacks2;
import android.content.SharedPreferences;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.helpers.ConfigHelper;
import com.selrabex.fotoaikeyboard.settings.BaseSettingsFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final ComponentCallbacks2 target;

    public PrefChangeListener(ComponentCallbacks2 componentCallbacks2, int kind) {
        this.kind = kind;
        this.target = componentCallbacks2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.kind) {
            case 0:
                LatinIME latinIME = (LatinIME) this.target;
                // key can be null when preferences are cleared; equals is then false, so only the
                // redraw below happens.
                if (latinIME.getString(R.string.pref_key_theme_model).equals(key)) {
                    latinIME.loadThemeModel();
                }
                // This runs for any key, so every preference change redraws the keyboard view.
                latinIME.keyboardManager.getKeyboardView().invalidate();
                return;
            default:
                BaseSettingsFragment baseSettingsFragment = (BaseSettingsFragment) this.target;
                Activity activity = baseSettingsFragment.getActivity();
                if (activity != null && baseSettingsFragment.getPreferenceScreen() != null) {
                    new BackupManager(activity).dataChanged();
                    baseSettingsFragment.onSharedPreferenceChanged(sharedPreferences, key);
                    return;
                }
                // Same empty-default AppConfig as in DelayTimer, so apply gets a non-null config
                // even when the fragment is detached.
                if (AppConfig.instance == null) {
                    AppConfig config = new AppConfig();
                    config.appName = "";
                    config.packageName = "";
                    config.appKey = "";
                    config.routes = new HashMap<>();
                    AppConfig.instance = config;
                }
                ConfigHelper.apply(AppConfig.instance);
                return;
        }
    }
}
