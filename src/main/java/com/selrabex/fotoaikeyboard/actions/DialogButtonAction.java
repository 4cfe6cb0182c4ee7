/*
 * Handles button clicks in two settings dialogs, the long-press delay and the sound volume, as
 * Kotlin Function1 callbacks. The constructor overload that is called fixes clickId, and the
 * switch in invoke picks the branch from it. Each branch logs an analytics event named from the
 * preference screen string, an underscore and the setting's string, with an action parameter for
 * default or cancel, and dismisses the dialog if it is showing. Only the reset branch also changes
 * stored data, by removing the long-press timeout preference.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.app.Dialog;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class DialogButtonAction implements Function1 {
    /**
     * The overloads differ only in parameter order, and that order alone selects the behaviour:
     * activity then dialog gives code 0.
     */
    public DialogButtonAction(EKKBSettingPreferencesActivity activity, Dialog dialog) {
        this.clickId = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Activity, provider, dialog gives code 1; the provider argument is not kept.
     */
    public DialogButtonAction(
            EKKBSettingPreferencesActivity activity,
            ConstantProvider constantProvider,
            Dialog dialog) {
        this.clickId = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Provider, dialog, activity gives code 2.
     */
    public DialogButtonAction(ConstantProvider constantProvider,
                              Dialog dialog,
                              EKKBSettingPreferencesActivity activity) {
        this.clickId = 2;
        this.dialog = dialog;
        this.activity = activity;
    }

    // 0: reset the long-press delay, 1: cancel the long-press delay dialog, 2: cancel the sound volume dialog
    public final int clickId;

    public final EKKBSettingPreferencesActivity activity;

    public final Dialog dialog;

    @Override
    public final Object invoke(Object obj) {
        // clickId is final, so an instance always runs the same branch however many times it is
        // invoked.
        int type = clickId;

        EKKBSettingPreferencesActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0: {
                View vView = (View) obj;
                int i = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(vView, "it");

                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // Removes the stored timeout instead of writing a value, so later reads of that
                // key find no saved entry.
                PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_long_press_timeout,
                        activity));

                // The event name is the preference screen string, then an underscore, then the
                // long-press event string; branch 1 builds the same name, so reset and cancel
                // differ only in the action parameter.
                String str = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference,
                        activity), "_",
                        ResourceUtils.getString(R.string.event_long_press_deley, activity));
                int i2 = R.string.event_key_action;
                String param = ResourceUtils.getString(R.string._default_, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(i2, param)), str);

                // The isShowing guard makes dismissal a no-op when the dialog is already gone, for
                // example after a second quick click.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return unit;
            }
            case 1: {
                View vView = (View) obj;
                int i3 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(vView, "it");

                // The discarded getClass call throws NullPointerException if activity is null,
                // before the activity is used as a Context.
                activity.getClass();

                String str = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference,
                        activity), "_",
                        ResourceUtils.getString(R.string.event_long_press_deley, activity));
                String param = ResourceUtils.getString(R.string._cancel, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(R.string.event_key_action, param)), str);

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return unit;
            }
            default: {
                View vView = (View) obj;
                int i4 = EKKBSettingPreferencesActivity.initMarker;
                Intrinsics.checkNotNullParameter(vView, "it");

                // Unlike the other branches, this one dismisses before logging; the activity, not
                // the dialog, supplies the strings, so the order does not affect the event.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                activity.getClass();

                // The sound-volume event name is built the same way as the long-press one.
                String str = TextHelper.concatThree(
                        ResourceUtils.getString(R.string.screen_preference, activity),
                        "_", ResourceUtils.getString(R.string.event_sound_volume, activity));
                String param = ResourceUtils.getString(R.string._cancel, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                        new Pair(R.string.event_key_action, param)), str);
                return unit;
            }
        }
    }
}
