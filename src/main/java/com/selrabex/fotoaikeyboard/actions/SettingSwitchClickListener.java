/*
 * Handles taps on two typing-setting switches, picked by type. Each tap reads the stored
 * preference, sets the switch to its inverse, and saves the switch's new state, so the stored
 * value rather than the switch's own state drives the toggle.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.bindings.SettingsViewHolder;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import com.selrabex.fotoaikeyboard.util4.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class SettingSwitchClickListener implements View.OnClickListener {
    // 0 toggles the block-words switch, any other value the undo-auto-correct switch
    public final int type;
    public final SettingsViewHolder holder;
    public final SettingTypingActivity activity;

    public SettingSwitchClickListener(SettingsViewHolder holder, SettingTypingActivity activity, int type) {
        this.type = type;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingTypingActivity activity = this.activity;
        SettingsViewHolder holder = this.holder;
        switch (this.type) {
            case 0:
                int i = SettingTypingActivity.initMarker;
                LinkedHashMap cache = PreferenceStore.cache;
                // With nothing stored the value reads as false, so the first tap turns block words
                // on and saves true.
                holder.switchTheme.setChecked(!((Boolean) PreferenceStore.get(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_block_words, activity))).booleanValue());
                // isChecked is read after setChecked, so the value saved is the new state.
                PreferenceStore.putBoolean(ResourceUtils.getString(R.string.pref_key_block_words, activity), holder.switchTheme.isChecked());
                return;
            default:
                int i2 = SettingTypingActivity.initMarker;
                LinkedHashMap cache2 = PreferenceStore.cache;
                // The default here is true, so the first tap on an unset undo-auto-correct
                // preference turns it off and saves false.
                holder.switchShowHints.setChecked(!((Boolean) PreferenceStore.get(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_undo_auto_correct, activity))).booleanValue());
                PreferenceStore.putBoolean(ResourceUtils.getString(R.string.pref_key_undo_auto_correct, activity), holder.switchShowHints.isChecked());
                // Only this switch reports its toggle to AppUtils, passing the new checked state.
                AppUtils.trackToggle(activity, ResourceUtils.getString(R.string.set_typing_crrt_undo_auto_crrt_enable_disable, activity), holder.switchShowHints.isChecked());
                return;
        }
    }
}
