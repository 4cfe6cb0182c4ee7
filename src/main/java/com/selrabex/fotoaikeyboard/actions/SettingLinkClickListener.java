/*
 * Handles clicks on two settings-screen links by logging an analytics event and then opening a
 * fixed web address in a browser. The actionId only chooses which action label goes into the
 * event. Both branches build the event name the same way, from the setting-screen string, "_" and
 * the click string, so the logged events differ only in their action parameter.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class SettingLinkClickListener implements View.OnClickListener {
    /**
     * Id 0 selects the play-games label, and every other value, negative ones included, falls to
     * the default more-apps branch.
     */
    public final int actionId;
    public final SettingActivity activity;

    public SettingLinkClickListener(SettingActivity settingActivity, int i) {
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = SettingActivity.classInit;
                settingActivity.getClass();
                // The parameters pair the action-key resource id with a localized label, and the
                // event name comes out as screen text, "_", then click text.
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_play_games, settingActivity))}), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                // The event is logged before the browser call, so the log entry is in place before
                // the user leaves the screen.
                AppEventsHelper.openInBrowser(settingActivity, "https://apps.example", true);
                return;
            default:
                int i2 = SettingActivity.classInit;
                settingActivity.getClass();
                // This is the same sequence as case 0; only the label resource differs.
                EventLogger.logEvent(ResourceUtils.buildEventParams(settingActivity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), ResourceUtils.getString(R.string.event_setting_more_apps, settingActivity))}), TextHelper.concatThree(ResourceUtils.getString(R.string.screen_setting, settingActivity), "_", ResourceUtils.getString(R.string.event_key_click, settingActivity)));
                AppEventsHelper.openInBrowser(settingActivity, "https://apps.example", true);
                return;
        }
    }
}
