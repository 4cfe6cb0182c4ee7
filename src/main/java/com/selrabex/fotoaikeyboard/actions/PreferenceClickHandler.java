/*
 * Turns taps and the back gesture on the keyboard preference screen into analytics events, each
 * followed by one settings action, with the type chosen at construction picking the branch in
 * invoke. Each branch casts the Kotlin lambda argument to the type it expects, which is the back
 * callback for type 0 and the clicked View otherwise, rejects null, and works on the stored
 * activity. Most branches log to EventLogger first and then act: show an interstitial on back,
 * flip and persist the emoji-key flag, forward to the back dispatcher, or open a detail page.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Used as a Kotlin lambda, so invoke always returns Unit.INSTANCE and callers get only the side
 * effects of the chosen branch.
 */
public final class PreferenceClickHandler implements Function1 {
    // selects the preference screen action: back, language key, emoji key, close, vibration or long-press delay
    public final int type;
    /**
     * Every branch reads strings from this activity, logs against it and acts on it.
     */
    public final EKKBSettingPreferencesActivity activity;

    public PreferenceClickHandler(EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity, int type) {
        this.type = type;
        this.activity = eKKBSettingPreferencesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EKKBSettingPreferencesActivity eKKBSettingPreferencesActivity = this.activity;
        switch (this.type) {
            case 0:
                // Type 0 is meant as an OnBackPressedCallback body, so its argument is that
                // callback; any other object throws ClassCastException here, and null is rejected
                // on the check below.
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                eKKBSettingPreferencesActivity.getClass();
                // For the back event the screen-name string alone is the event name, whereas the
                // click branches append an underscore and the click key to it.
                String screen = ResourceUtils.getString(R.string.screen_preference, eKKBSettingPreferencesActivity);
                kotlin.Pair[] eventParamArr = new kotlin.Pair[1];
                Integer valueOf = Integer.valueOf(R.string.event_key_action);
                // Parameter keys go in as resource ids for buildEventParams to resolve, while the
                // values are already-resolved strings.
                eventParamArr[0] = new kotlin.Pair(valueOf, ResourceUtils.getString(R.string.event_key_back, eKKBSettingPreferencesActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, eventParamArr), screen);
                Gson parser = AutoIntAdController.parser;
                // The back press's follow-up work is an ActionRunner with action 5, handed to
                // AutoIntAdController along with the setting-preference screen label and the true
                // flag, not run here directly.
                AutoIntAdController.showInterstitial(eKKBSettingPreferencesActivity, R.string.activity_setting_preference, true, new ActionRunner(eKKBSettingPreferencesActivity, 5));
                return unit;
            case 1:
                View view = (View) obj;
                int i2 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(view, "it");
                eKKBSettingPreferencesActivity.getClass();
                // The event name is the screen_preference string, an underscore, then the
                // event_key_click string; case 2, case 4 and default build the same name and
                // differ only in their parameters.
                String eventName = TextHelper.concat(ResourceUtils.getString(R.string.screen_preference, eKKBSettingPreferencesActivity), "_", ResourceUtils.getString(R.string.event_key_click, eKKBSettingPreferencesActivity));
                kotlin.Pair[] eventParamArr2 = new kotlin.Pair[2];
                eventParamArr2[0] = new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_lang_switch_key, eKKBSettingPreferencesActivity));
                // Both emoji-key branches log the same action key and tell the choice apart only
                // by this value: tag_language here, tag_emoji in case 2.
                eventParamArr2[1] = new kotlin.Pair(Integer.valueOf(R.string.event_key_value), ResourceUtils.getString(R.string.tag_language, eKKBSettingPreferencesActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, eventParamArr2), eventName);
                // The activity's in-memory flag is set first and the same value is then saved
                // under the show-emoji-key preference, so the screen and the stored setting agree;
                // dropping either line lets them drift apart.
                eKKBSettingPreferencesActivity.setShowEmojiKey(false);
                String string = eKKBSettingPreferencesActivity.getString(R.string.pref_key_show_emoji_key);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EKKBSettingPreferencesActivity.saveBoolean(string, false);
                return unit;
            case 2:
                View view2 = (View) obj;
                int i3 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(view2, "it");
                eKKBSettingPreferencesActivity.getClass();
                String eventName2 = TextHelper.concat(ResourceUtils.getString(R.string.screen_preference, eKKBSettingPreferencesActivity), "_", ResourceUtils.getString(R.string.event_key_click, eKKBSettingPreferencesActivity));
                kotlin.Pair[] eventParamArr3 = new kotlin.Pair[2];
                eventParamArr3[0] = new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_lang_switch_key, eKKBSettingPreferencesActivity));
                eventParamArr3[1] = new kotlin.Pair(Integer.valueOf(R.string.event_key_value), ResourceUtils.getString(R.string.tag_emoji, eKKBSettingPreferencesActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, eventParamArr3), eventName2);
                // Mirror of case 1 with true: choosing the emoji key shows it and saves true.
                eKKBSettingPreferencesActivity.setShowEmojiKey(true);
                String string2 = eKKBSettingPreferencesActivity.getString(R.string.pref_key_show_emoji_key);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                EKKBSettingPreferencesActivity.saveBoolean(string2, true);
                return unit;
            case 3:
                View view3 = (View) obj;
                int i4 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The close button logs nothing itself and goes through the back dispatcher
                // instead, so if a type 0 handler is registered as a back callback, its logging
                // and interstitial run as for a system back press.
                eKKBSettingPreferencesActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 4:
                View view4 = (View) obj;
                int i5 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(view4, "it");
                eKKBSettingPreferencesActivity.getClass();
                String eventName3 = TextHelper.concat(ResourceUtils.getString(R.string.screen_preference, eKKBSettingPreferencesActivity), "_", ResourceUtils.getString(R.string.event_key_click, eKKBSettingPreferencesActivity));
                kotlin.Pair[] eventParamArr4 = new kotlin.Pair[2];
                eventParamArr4[0] = new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_vibration_strength, eKKBSettingPreferencesActivity));
                eventParamArr4[1] = new kotlin.Pair(Integer.valueOf(R.string.event_key_value), ResourceUtils.getString(R.string.event_key_open, eKKBSettingPreferencesActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, eventParamArr4), eventName3);
                // Opens the detail page keyed by the vibrant_press string, after logging an open
                // event for vibration strength.
                eKKBSettingPreferencesActivity.openSettingDetail(ResourceUtils.getString(R.string.vibrant_press, eKKBSettingPreferencesActivity));
                return unit;
            // Catches type 5 and any other value not matched above.
            default:
                View view5 = (View) obj;
                int i6 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(view5, "it");
                eKKBSettingPreferencesActivity.getClass();
                String eventName4 = TextHelper.concat(ResourceUtils.getString(R.string.screen_preference, eKKBSettingPreferencesActivity), "_", ResourceUtils.getString(R.string.event_key_click, eKKBSettingPreferencesActivity));
                kotlin.Pair[] eventParamArr5 = new kotlin.Pair[2];
                eventParamArr5[0] = new kotlin.Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_long_press_deley, eKKBSettingPreferencesActivity));
                eventParamArr5[1] = new kotlin.Pair(Integer.valueOf(R.string.event_key_value), ResourceUtils.getString(R.string.event_key_open, eKKBSettingPreferencesActivity));
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKKBSettingPreferencesActivity, eventParamArr5), eventName4);
                // Same log-then-open flow as case 4, keyed by the key_long_press_delay string.
                eKKBSettingPreferencesActivity.openSettingDetail(ResourceUtils.getString(R.string.key_long_press_delay, eKKBSettingPreferencesActivity));
                return unit;
        }
    }
}
