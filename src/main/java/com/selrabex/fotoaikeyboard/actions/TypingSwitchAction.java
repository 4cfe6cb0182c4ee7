/*
 * Handles clicks on typing-settings rows. Each id flips one Switch and persists the result. The
 * Switch is set to the negation of the cached preference, which is read with a per-key fallback,
 * and then the Switch's new checked state is saved under the same key, so the switch and the
 * stored value match after the call. Ids 0–8 each own one switch-and-key pair. Any other id
 * handles the suggestion-strip key, which also logs the toggle and updates two groups of dependent
 * rows.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;
import android.widget.Switch;

import com.selrabex.emojikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.bindings.SettingsViewHolder;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class TypingSwitchAction implements Function1 {
    /**
     * Ids 0–8 select fixed switch-and-key pairs, and every other value selects the
     * suggestion-strip branch.
     */
    public final int actionId;
    /**
     * The view holder supplies the switches and dependent rows, while the activity supplies string
     * resources and row-state updates.
     */
    public final SettingsViewHolder binding;
    public final SettingTypingActivity activity;

    public TypingSwitchAction(SettingsViewHolder settingsViewHolder, SettingTypingActivity settingTypingActivity, int i) {
        this.actionId = i;
        this.binding = settingsViewHolder;
        this.activity = settingTypingActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingTypingActivity settingTypingActivity = this.activity;
        SettingsViewHolder settingsViewHolder = this.binding;
        int i = this.actionId;
        // The cast happens before the switch, so a non-View argument fails with a
        // ClassCastException for every id.
        View view = (View) obj;
        switch (i) {
            case 0:
                int i2 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r4 = settingsViewHolder.switchNumbers;
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // With TRUE as the fallback, if the lookup yields true the switch becomes
                // unchecked, and false is saved on the next line.
                r4.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_next_word_suggestion, settingTypingActivity))).booleanValue());
                // The value is read back from the switch after setChecked, so the stored value is
                // the new, flipped state.
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_next_word_suggestion, settingTypingActivity), settingsViewHolder.switchNumbers.isChecked());
                return unit;
            case 1:
                int i3 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r42 = settingsViewHolder.switchSpaceSwipe;
                LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
                // This key falls back to FALSE, so a lookup that yields false checks the switch
                // and stores true.
                r42.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_suggest_contacts, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_suggest_contacts, settingTypingActivity), settingsViewHolder.switchSpaceSwipe.isChecked());
                return unit;
            case 2:
                int i4 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r43 = settingsViewHolder.switchLanguage;
                LinkedHashMap linkedHashMap3 = PreferenceStore.cache;
                // Like case 0, this key falls back to TRUE, so a TRUE result unchecks the switch.
                r43.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_auto_corrections, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_auto_corrections, settingTypingActivity), settingsViewHolder.switchLanguage.isChecked());
                return unit;
            case 3:
                int i5 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r44 = settingsViewHolder.switchAutoCorrect;
                LinkedHashMap linkedHashMap4 = PreferenceStore.cache;
                // Falls back to FALSE, which is also the fallback for ids 4 through 8.
                r44.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_enable_ges_typing, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_enable_ges_typing, settingTypingActivity), settingsViewHolder.switchAutoCorrect.isChecked());
                return unit;
            case 4:
                int i6 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r45 = settingsViewHolder.switchSound;
                LinkedHashMap linkedHashMap5 = PreferenceStore.cache;
                // Pairs switchSound with the auto-space key, and both the read and the save use
                // that same key.
                r45.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_auto_space, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_auto_space, settingTypingActivity), settingsViewHolder.switchSound.isChecked());
                return unit;
            case 5:
                int i7 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r46 = settingsViewHolder.switchVibrate;
                LinkedHashMap linkedHashMap6 = PreferenceStore.cache;
                // Pairs switchVibrate with the double-space key and uses a FALSE fallback.
                r46.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_double_space, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_double_space, settingTypingActivity), settingsViewHolder.switchVibrate.isChecked());
                return unit;
            case 6:
                int i8 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r47 = settingsViewHolder.switchHaptic;
                LinkedHashMap linkedHashMap7 = PreferenceStore.cache;
                // Pairs switchHaptic with the gesture-trail key, read and saved under the same
                // key.
                r47.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_show_ges_trail, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_show_ges_trail, settingTypingActivity), settingsViewHolder.switchHaptic.isChecked());
                return unit;
            case 7:
                int i9 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r48 = settingsViewHolder.switchGestureDelete;
                LinkedHashMap linkedHashMap8 = PreferenceStore.cache;
                // Pairs switchGestureDelete with the gesture-delete key and uses a FALSE fallback.
                r48.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_enable_ges_delete, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_enable_ges_delete, settingTypingActivity), settingsViewHolder.switchGestureDelete.isChecked());
                return unit;
            case 8:
                int i10 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r49 = settingsViewHolder.switchEmoji;
                LinkedHashMap linkedHashMap9 = PreferenceStore.cache;
                // Pairs switchEmoji with the cursor-control key, and the last numbered id ends
                // here.
                r49.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.FALSE, ResourceUtils.getString(R.string.pref_key_ges_cursor_control, settingTypingActivity))).booleanValue());
                PreferenceStore.saveBoolean(ResourceUtils.getString(R.string.pref_key_ges_cursor_control, settingTypingActivity), settingsViewHolder.switchEmoji.isChecked());
                return unit;
            default:
                int i11 = SettingTypingActivity.classInit;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch r410 = settingsViewHolder.switchNextWord;
                LinkedHashMap linkedHashMap10 = PreferenceStore.cache;
                // The suggestion-strip key falls back to TRUE, so a TRUE result turns the strip
                // switch off.
                r410.setChecked(!((Boolean) PreferenceStore.getCached(Boolean.TRUE, ResourceUtils.getString(R.string.pref_key_show_suggestion_strip, settingTypingActivity))).booleanValue());
                String prefKey = ResourceUtils.getString(R.string.pref_key_show_suggestion_strip, settingTypingActivity);
                Switch r411 = settingsViewHolder.switchNextWord;
                // Saves the new state before logging and updating rows, so those later steps see
                // the persisted value.
                PreferenceStore.saveBoolean(prefKey, r411.isChecked());
                // Logs the toggle under the show-suggestion analytics string together with the
                // switch's new checked state.
                AppUtils.trackToggle(settingTypingActivity, ResourceUtils.getString(R.string.set_typing_suggestion_show_sgt_enable_disable, settingTypingActivity), r411.isChecked());
                // The suggestion strip toggle drives the state of the dependent rows
                settingTypingActivity.setDependentRowState(r411.isChecked(), settingsViewHolder.switchNumbers, settingsViewHolder.rowHaptic, settingsViewHolder.labelVibrate, settingsViewHolder.labelSound);
                // The second row group receives the same checked flag as the first, so both groups
                // follow the strip switch together.
                settingTypingActivity.setDependentRowState(r411.isChecked(), settingsViewHolder.switchLanguage, settingsViewHolder.rowTheme, settingsViewHolder.labelLanguage, settingsViewHolder.labelTheme);
                return unit;
        }
    }
}
