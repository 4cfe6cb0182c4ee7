/*
 * Listens for checked changes on two typing switches, chosen by actionId. Id 0 handles the
 * next-word-suggestion key on switchNumbers, and any other id handles the auto-corrections key on
 * switchLanguage. Neither branch uses the button or boolean arguments. Each one sets its switch to
 * the negation of the cached value (with a TRUE fallback in both), saves the switch's resulting
 * state, and logs the toggle with its own analytics string.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.bindings.SettingsViewHolder;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class TypingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Id 0 selects the next-word branch, and any other value selects the auto-corrections branch.
     */
    public final int actionId;
    public final SettingsViewHolder binding;
    public final SettingTypingActivity activity;

    public TypingSwitchListener(SettingsViewHolder settingsViewHolder, SettingTypingActivity settingTypingActivity, int i) {
        this.actionId = i;
        this.binding = settingsViewHolder;
        this.activity = settingTypingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingTypingActivity settingTypingActivity = this.activity;
        SettingsViewHolder settingsViewHolder = this.binding;
        switch (this.actionId) {
            case 0:
                int i = SettingTypingActivity.classInit;
                Switch r0 = settingsViewHolder.switchNumbers;
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // The new state comes from negating the cached value, not from the listener's
                // boolean argument, so a TRUE result yields an unchecked switch.
                r0.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_next_word_suggestion, settingTypingActivity))).booleanValue());
                String prefKey = ResourceUtils.getString(R.string.pref_key_next_word_suggestion, settingTypingActivity);
                Switch r1 = settingsViewHolder.switchNumbers;
                // The state is saved before it is logged, so the analytics call reports the value
                // that was stored.
                PreferenceStore.saveBoolean(prefKey, r1.isChecked());
                // The next-word analytics string identifies this branch in the logged toggle.
                AppUtils.trackToggle(settingTypingActivity, ResourceUtils.getString(R.string.set_typing_suggestion_nxt_word_sgt_enable_disable, settingTypingActivity), r1.isChecked());
                return;
            default:
                int i2 = SettingTypingActivity.classInit;
                Switch r02 = settingsViewHolder.switchLanguage;
                LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
                // Like case 0, this uses a TRUE fallback, but on the auto-corrections key and
                // switchLanguage.
                r02.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_auto_corrections, settingTypingActivity))).booleanValue());
                String prefKey2 = ResourceUtils.getString(R.string.pref_key_auto_corrections, settingTypingActivity);
                Switch r12 = settingsViewHolder.switchLanguage;
                PreferenceStore.saveBoolean(prefKey2, r12.isChecked());
                // Logs under the auto-correction analytics string with the switch's checked state
                // after the save.
                AppUtils.trackToggle(settingTypingActivity, ResourceUtils.getString(R.string.set_typing_crrt_auto_crrt_enable_disable, settingTypingActivity), r12.isChecked());
                return;
        }
    }
}
