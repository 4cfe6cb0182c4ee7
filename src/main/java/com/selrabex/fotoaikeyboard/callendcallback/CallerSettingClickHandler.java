/*
 * Handles clicks on CallerSettingActivity, with the integer given at construction choosing the
 * action. Selector 0 routes a back press through the activity's OnBackPressedDispatcher. Selector
 * 1 and any other value log a screen-click analytics event whose action parameter is either the
 * always-on or the always-off label, and then apply the matching MonitoringMode. invoke always
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callendcallback;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.caller.activity.CallerSettingActivity;
import com.selrabex.fotoaikeyboard.download2.MonitoringMode;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CallerSettingClickHandler implements Function1 {
    /**
     * 0 means back, 1 means always-on, and any other value means always-off.
     */
    public final int callerSettingActivity;
    public final CallerSettingActivity settingClickHandler;
    public CallerSettingClickHandler(CallerSettingActivity callerSettingActivity, int i) {
        this.callerSettingActivity = i;
        this.settingClickHandler = callerSettingActivity;

    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final CallerSettingActivity callerSettingActivity = settingClickHandler;
        int i = this.callerSettingActivity;
        // The cast comes before the switch, so every branch requires a View argument; any other
        // type throws ClassCastException even in the back branch.
        View view = (View) obj;
        switch (i) {
            case 0:
                int i2 = CallerSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher lets any enabled registered back callbacks handle
                // the press before the activity's default back behaviour.
                callerSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int i3 = CallerSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view, "it");
                String eventType = ResourceUtils.getString(R.string.screen_call_settings, callerSettingActivity);

                final String click = ResourceUtils.getString(R.string.event_key_click, callerSettingActivity);
                // The event name is the screen string, an underscore and the click string, joined
                // in that order.
                final String concat = TextHelper.concatThree(eventType, "_", click);
                final String alwaysOn = ResourceUtils.getString(R.string.event_always_on, callerSettingActivity);
                // The bundle pairs the action-key resource id with the resolved always-on label.
                final Bundle paramList = ResourceUtils.buildBundle(callerSettingActivity, new Pair[]{new Pair(R.string.event_key_action, alwaysOn)});

                EventLogger.logEventParams(paramList, concat);
                // The mode changes only after the event has been logged, so the logged action
                // always matches the mode being applied.
                callerSettingActivity.applyScreenMode(MonitoringMode.ALWAYS_ON);
                break;
            default:
                int i4 = CallerSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(view, "it");
                final String contactName2 = ResourceUtils.getString(R.string.screen_call_settings, callerSettingActivity);

                final String contactName = ResourceUtils.getString(R.string.event_key_click, callerSettingActivity);
                final String eventKey = TextHelper.concatThree(contactName2, "_", contactName);
                final String status = ResourceUtils.getString(R.string.event_always_off, callerSettingActivity);
                final Bundle bundle = ResourceUtils.buildBundle(callerSettingActivity, new Pair[]{new Pair(R.string.event_key_action, status)});

                EventLogger.logEventParams(bundle, eventKey);
                // Any selector other than 0 or 1 ends here, switching monitoring off.
                callerSettingActivity.applyScreenMode(MonitoringMode.ALWAYS_OFF);
                break;
        }
        return unit;
    }
}
