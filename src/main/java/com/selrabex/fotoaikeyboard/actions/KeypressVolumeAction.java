/*
 * Handles the OK button of the keypress sound volume dialog. It saves the volume to
 * PreferenceStore, logs an analytics event with an OK action, then dismisses the dialog if it is
 * showing. The FloatRef is a mutable box held by reference, so the value saved is whatever it
 * holds at the moment of the click, not at construction.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.app.Dialog;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class KeypressVolumeAction implements Function1 {
    /**
     * f is the fallback volume on a percent scale, and the FloatRef holds the value to save when
     * it is non-zero.
     */
    public KeypressVolumeAction(FloatRef volumeSettings,
                                EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity,
                                float f,
                                Dialog dialog) {
        this.settings = volumeSettings;
        this.activity = eKKBSettingPreferencesActivity;
        this.volume = f;
        this.dialog = dialog;
    }

    public final FloatRef settings;

    public final EKKBSettingPreferencesActivity activity;

    public final float volume;

    public final Dialog dialog;

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        int i = EKKBSettingPreferencesActivity.initMarker;
        Intrinsics.checkNotNullParameter(v, "it");
        FloatRef volumeSettings = settings;
        // Read at click time, so changes made to the box after construction are seen here.
        float f = volumeSettings.element;
        EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity = activity;
        // A zero value stores the initial volume as a fraction instead
        if (f == 0.0f) {
            LinkedHashMap linkedHashMap = PreferenceStore.cache;
            String key = ResourceUtils.getString(R.string.pref_key_keypress_sound_volume,
                    eKKBSettingPreferencesActivity);
            // Dividing by 100 turns the percent into a fraction: a fallback of 75 is stored as
            // 0.75.
            PreferenceStore.put(volume / 100.0f, key);
        } else {
            LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
            String key = ResourceUtils.getString(R.string.pref_key_keypress_sound_volume,
                    eKKBSettingPreferencesActivity);
            // A non-zero value is stored unscaled, so it is saved in whatever unit the caller
            // wrote into the box.
            PreferenceStore.put(volumeSettings.element, key);
        }
        // The discarded getClass call throws NullPointerException if the activity is null.
        eKKBSettingPreferencesActivity.getClass();
        // The event name is the preference screen string, an underscore and the sound-volume
        // string, the same name the dialog's cancel button logs, so OK and cancel differ only in
        // the action parameter.
        String concatThree = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference,
                eKKBSettingPreferencesActivity), "_", ResourceUtils.getString(R.string.event_sound_volume,
                eKKBSettingPreferencesActivity));
        int i2 = R.string.event_key_action;
        String param = ResourceUtils.getString(R.string._ok_, eKKBSettingPreferencesActivity);
        EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, new Pair(i2, param)),
                concatThree);
        Dialog dialog2 = dialog;
        // Dismissal is guarded so a click after the dialog has closed does not dismiss it again.
        if (dialog2.isShowing()) {
            dialog2.dismiss();
        }
        return Unit.INSTANCE;
    }
}
