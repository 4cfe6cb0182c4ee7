/*
 * Reads typed keyboard preferences with resource fallbacks, and on any shared-preference change
 * schedules a rebuild of the cached KeyboardSettings. The getters treat a stored -1 as unset. The
 * listener hands an ActionRunner of kind 0 to PurchaseSyncLauncher, and that runner works on this
 * object's lock, resources, ime and cache fields.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.utils.ResourceArrays;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.concurrent.locks.ReentrantLock;

public final class KeyboardPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Single shared instance; its resources, ime and cache stay null until assigned.
     */
    public static final KeyboardPreferences INSTANCE = new KeyboardPreferences();
    public static final String DEFAULT_FLOAT_VALUE = Float.toString(-1.0f);
    public static final String DEFAULT_INT_VALUE = Integer.toString(-1);

    /**
     * Guards cache; ActionRunner kind 0 holds it while it reads and replaces the cache.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public Resources resources;
    public LatinIME ime;
    public KeyboardSettings cache;

    /**
     * -1 in the store means no user value. A stored 400 is returned as is, while -1 falls back to
     * the config_default_longpress_key_timeout integer resource.
     */
    public static int getLongPressTimeout(Resources resources) {
        String key = resources.getString(R.string.pref_key_long_press_timeout);
        int timeout = (int) PreferenceStore.getCached(-1, key);
        if (timeout != -1) {
            return timeout;
        }
        return resources.getInteger(R.integer.config_default_longpress_key_timeout);
    }

    public static int getVibrationDuration(Resources resources) {
        String key = resources.getString(R.string.pref_key_vibration_duration_settings);
        int duration = (int) PreferenceStore.getCached(-1, key);
        if (duration != -1) {
            return duration;
        }
        // With no stored duration, the default comes from the keypress_vibration_durations array,
        // with DEFAULT_INT_VALUE "-1" also passed in. Integer.parseInt throws
        // NumberFormatException if the returned text is not a number.
        String valueForDefault = ResourceArrays.getValue(
                R.array.keypress_vibration_durations, resources, DEFAULT_INT_VALUE);
        return Integer.parseInt(valueForDefault);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The changed key is ignored, so every change triggers the same cache rebuild.
        ActionRunner initialize = new ActionRunner(this, 0);

        ConstantProvider constantProvider = new ConstantProvider(2);


        PurchaseSyncLauncher.launchSync(initialize,constantProvider);
    }
}
