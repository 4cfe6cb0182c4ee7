/*
 * Handles a click on one row of the keyboard settings screen, with the row fixed by an index given
 * at construction. For a toggle row, invoke sets that row's switch to the opposite of the Boolean
 * PreferenceStore.getCached returns for the row's preference key. It then passes the switch's new
 * checked state to EKKBSettingPreferencesActivity.saveToggle and logs an EventLogger event whose
 * value is the enable or disable text. The switch must be set first, because both the save and the
 * log read its checked state. Index 3 changes no preference: it logs an "open" event and shows the
 * activity's dialog, but only while the sound switch is on.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.bindings.SettingsBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

/**
 * Click handler for the rows of the keyboard settings screen: flips the stored
 * preference for the row selected by {@code index} and logs an analytics event.
 */
public final class SettingsToggleListener implements Function1 {
    /**
     * Selects the row invoke handles and never changes after construction. Values 0 to 9 map to
     * specific rows; any other value reaches the space-swipe branch.
     */
    public final int index;
    /**
     * Holds the switches; each toggle branch writes exactly one of them, and index 3 only reads
     * toggleSwitch8.
     */
    public final SettingsBinding views;
    /**
     * Supplies string resources and receives the updateKeyboard, updateVibration and showDialog
     * calls made by some branches.
     */
    public final EKKBSettingPreferencesActivity activity;

    /**
     * Only stores the three values; nothing is checked here, so a null binding fails only once
     * invoke reaches a switch.
     */
    public SettingsToggleListener(SettingsBinding views, EKKBSettingPreferencesActivity activity, int index) {
        this.index = index;
        this.views = views;
        this.activity = activity;
    }

    /**
     * Receives the clicked View as obj, and every branch returns Unit.INSTANCE. A non-View
     * argument fails the cast with ClassCastException. A null view makes checkNotNullParameter
     * throw before any switch or preference is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EKKBSettingPreferencesActivity activity = this.activity;
        SettingsBinding views = this.views;
        int index = this.index;
        View view = (View) obj;
        // Each case repeats the same steps with its own switch, key and event name, so a change to
        // the pattern must be made in every branch.
        switch (index) {
            case 0: {
                int defaultCode = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The delete-swipe row is driven by toggleSwitch2.
                Switch toggle = views.toggleSwitch2;
                LinkedHashMap cache = PreferenceStore.cache;
                String key = ResourceUtils.getString(R.string.pref_key_delete_swipe, activity);
                // The switch gets the negation of the cached value, so the stored state flips.
                // Example: if getCached returns true, the switch ends unchecked and false is saved
                // below. This row passes FALSE to getCached, and unboxing throws
                // NullPointerException if getCached returns null.
                toggle.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.FALSE, key));
                String key2 = ResourceUtils.getString(R.string.pref_key_delete_swipe, activity);
                CompoundButton button = views.toggleSwitch2;
                // Saving reads isChecked after the switch was set above; doing these two steps in
                // the other order would save the old value and the click would change nothing.
                EKKBSettingPreferencesActivity.saveToggle(key2, button.isChecked());
                // The event category is built from the screen-preference string, an underscore and
                // the click string, the same for every branch.
                String category = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey = R.string.event_key_action;
                String eventName = ResourceUtils.getString(R.string.event_delete_swipe, activity);
                Pair event = new Pair(actionKey, eventName);
                Integer valueKey = R.string.event_key_value;
                // Read after saving, so the logged value matches what was stored: checked gives
                // the tag_enable text, unchecked gives the disable text.
                String valueText = button.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                // The parameters are two pairs, each pairing a string resource id with text: the
                // action id with this row's event name, and the value id with the enable/disable
                // text.
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event, new Pair(valueKey, valueText)), category);
                return unit;
            }
            case 1: {
                int defaultCode2 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle2 = views.toggleSwitch1;
                LinkedHashMap cache2 = PreferenceStore.cache;
                // This row fetches its key with activity.getString plus a non-null check instead
                // of ResourceUtils.getString, and it passes TRUE to getCached.
                String key2 = activity.getString(R.string.pref_key_auto_cap);
                Intrinsics.checkNotNullExpressionValue(key2, "getString(...)");
                toggle2.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key2));
                String key3 = activity.getString(R.string.pref_key_auto_cap);
                Intrinsics.checkNotNullExpressionValue(key3, "getString(...)");
                CompoundButton button2 = views.toggleSwitch1;
                EKKBSettingPreferencesActivity.saveToggle(key3, button2.isChecked());
                String category2 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey2 = R.string.event_key_action;
                String eventName2 = ResourceUtils.getString(R.string.event_auto_cap, activity);
                Pair event2 = new Pair(actionKey2, eventName2);
                Integer valueKey2 = R.string.event_key_value;
                String valueText2 = button2.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event2, new Pair(valueKey2, valueText2)), category2);
                return unit;
            }
            case 2: {
                int defaultCode3 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // toggleSwitch8 is also the switch index 3 checks, so flipping it here decides
                // whether the volume row responds.
                Switch toggle3 = views.toggleSwitch8;
                LinkedHashMap cache3 = PreferenceStore.cache;
                String key3 = ResourceUtils.getString(R.string.pref_key_sound_on, activity);
                toggle3.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.FALSE, key3));
                String key4 = ResourceUtils.getString(R.string.pref_key_sound_on, activity);
                CompoundButton button3 = views.toggleSwitch8;
                EKKBSettingPreferencesActivity.saveToggle(key4, button3.isChecked());
                String category3 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey3 = R.string.event_key_action;
                String eventName3 = ResourceUtils.getString(R.string.event_sound, activity);
                Pair event3 = new Pair(actionKey3, eventName3);
                Integer valueKey3 = R.string.event_key_value;
                String valueText3 = button3.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event3, new Pair(valueKey3, valueText3)), category3);
                // Runs after both the save and the log.
                activity.updateKeyboard();
                return unit;
            }
            case 3: {
                int defaultCode4 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The volume row only reacts while sound is switched on
                if (views.toggleSwitch8.isChecked()) {
                    activity.getClass();
                    String category4 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                    // Unlike the toggle rows, the parameters go into an array for the array form
                    // of buildEventParams, and the value is the event_key_open text rather than
                    // enable or disable.
                    Pair[] params = new Pair[2];
                    Integer actionKey4 = R.string.event_key_action;
                    String eventName4 = ResourceUtils.getString(R.string.event_sound_volume, activity);
                    params[0] = new Pair(actionKey4, eventName4);
                    Integer valueKey4 = R.string.event_key_value;
                    String valueText4 = ResourceUtils.getString(R.string.event_key_open, activity);
                    params[1] = new Pair(valueKey4, valueText4);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, params), category4);
                    // Runs only after the event is logged, with null as the argument; no
                    // preference is read or written on this row.
                    activity.showDialog(null);
                }
                return unit;
            }
            case 4: {
                int defaultCode5 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle4 = views.toggleSwitch3;
                LinkedHashMap cache4 = PreferenceStore.cache;
                String key4 = ResourceUtils.getString(R.string.pref_key_effect_on, activity);
                // The effect row uses toggleSwitch3 and passes TRUE to getCached; otherwise it
                // follows the same flip, save and log steps as index 0.
                toggle4.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key4));
                String key5 = ResourceUtils.getString(R.string.pref_key_effect_on, activity);
                CompoundButton button4 = views.toggleSwitch3;
                EKKBSettingPreferencesActivity.saveToggle(key5, button4.isChecked());
                String category5 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey5 = R.string.event_key_action;
                String eventName5 = ResourceUtils.getString(R.string.event_effect, activity);
                Pair event4 = new Pair(actionKey5, eventName5);
                Integer valueKey5 = R.string.event_key_value;
                String valueText5 = button4.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event4, new Pair(valueKey5, valueText5)), category5);
                return unit;
            }
            case 5: {
                int defaultCode6 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle5 = views.toggleSwitch4;
                LinkedHashMap cache5 = PreferenceStore.cache;
                String key5 = ResourceUtils.getString(R.string.pref_key_vibrate_on, activity);
                // The vibration row passes TRUE to getCached and drives toggleSwitch4.
                toggle5.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key5));
                String key6 = ResourceUtils.getString(R.string.pref_key_vibrate_on, activity);
                CompoundButton button5 = views.toggleSwitch4;
                EKKBSettingPreferencesActivity.saveToggle(key6, button5.isChecked());
                // Called right after the new value is saved and before the event is logged; index
                // 2 and this row are the only toggle branches that call back into the activity.
                activity.updateVibration();
                String category6 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey6 = R.string.event_key_action;
                String eventName6 = ResourceUtils.getString(R.string.event_haptic_vib, activity);
                Pair event5 = new Pair(actionKey6, eventName6);
                Integer valueKey6 = R.string.event_key_value;
                String valueText6 = button5.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event5, new Pair(valueKey6, valueText6)), category6);
                return unit;
            }
            case 6: {
                int defaultCode7 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle6 = views.toggleSwitch6;
                LinkedHashMap cache6 = PreferenceStore.cache;
                String key6 = ResourceUtils.getString(R.string.pref_key_show_number_row, activity);
                toggle6.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key6));
                String key7 = ResourceUtils.getString(R.string.pref_key_show_number_row, activity);
                CompoundButton button6 = views.toggleSwitch6;
                EKKBSettingPreferencesActivity.saveToggle(key7, button6.isChecked());
                String category7 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey7 = R.string.event_key_action;
                String eventName7 = ResourceUtils.getString(R.string.event_number_row, activity);
                Pair event6 = new Pair(actionKey7, eventName7);
                Integer valueKey7 = R.string.event_key_value;
                String valueText7 = button6.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event6, new Pair(valueKey7, valueText7)), category7);
                return unit;
            }
            case 7: {
                int defaultCode8 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle7 = views.toggleSwitch10;
                LinkedHashMap cache7 = PreferenceStore.cache;
                // Reads the same pref_key_vibrate_on key as index 5 but drives toggleSwitch10,
                // logs a different event name and makes no updateVibration call.
                String key7 = ResourceUtils.getString(R.string.pref_key_vibrate_on, activity);
                toggle7.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key7));
                // The save key here comes from activity.getString with a non-null check, while the
                // read key above comes from ResourceUtils.getString.
                String key8 = activity.getString(R.string.pref_key_vibrate_on);
                Intrinsics.checkNotNullExpressionValue(key8, "getString(...)");
                CompoundButton button7 = views.toggleSwitch10;
                EKKBSettingPreferencesActivity.saveToggle(key8, button7.isChecked());
                String category8 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey8 = R.string.event_key_action;
                String eventName8 = ResourceUtils.getString(R.string.event_keypress_vibration, activity);
                Pair event7 = new Pair(actionKey8, eventName8);
                Integer valueKey8 = R.string.event_key_value;
                String valueText8 = button7.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event7, new Pair(valueKey8, valueText8)), category8);
                return unit;
            }
            case 8: {
                int defaultCode9 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle8 = views.toggleSwitch7;
                LinkedHashMap cache8 = PreferenceStore.cache;
                String key8 = ResourceUtils.getString(R.string.pref_key_popup_on, activity);
                // The popup row uses toggleSwitch7 and passes TRUE to getCached.
                toggle8.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.TRUE, key8));
                String key9 = ResourceUtils.getString(R.string.pref_key_popup_on, activity);
                CompoundButton button8 = views.toggleSwitch7;
                EKKBSettingPreferencesActivity.saveToggle(key9, button8.isChecked());
                String category9 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey9 = R.string.event_key_action;
                String eventName9 = ResourceUtils.getString(R.string.event_keypress_popkeypress, activity);
                Pair event8 = new Pair(actionKey9, eventName9);
                Integer valueKey9 = R.string.event_key_value;
                String valueText9 = button8.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event8, new Pair(valueKey9, valueText9)), category9);
                return unit;
            }
            case 9: {
                int defaultCode10 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle9 = views.toggleSwitch5;
                LinkedHashMap cache9 = PreferenceStore.cache;
                String key9 = ResourceUtils.getString(R.string.pref_key_show_special_chars, activity);
                // The special-characters row uses toggleSwitch5 and passes FALSE to getCached; its
                // event name is the keypress long-press string.
                toggle9.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.FALSE, key9));
                String key10 = ResourceUtils.getString(R.string.pref_key_show_special_chars, activity);
                CompoundButton button9 = views.toggleSwitch5;
                EKKBSettingPreferencesActivity.saveToggle(key10, button9.isChecked());
                String category10 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey10 = R.string.event_key_action;
                String eventName10 = ResourceUtils.getString(R.string.event_keypress_lgpress, activity);
                Pair event9 = new Pair(actionKey10, eventName10);
                Integer valueKey10 = R.string.event_key_value;
                String valueText10 = button9.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event9, new Pair(valueKey10, valueText10)), category10);
                return unit;
            }
            // Reached by index 10 or any other value not listed above, including negative ones.
            default: {
                int defaultCode11 = EKKBSettingPreferencesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch toggle10 = views.toggleSwitch9;
                LinkedHashMap cache10 = PreferenceStore.cache;
                String key10 = ResourceUtils.getString(R.string.pref_key_space_swipe, activity);
                // toggleSwitch9 with FALSE passed to getCached. Example: if getCached returns
                // false, the switch becomes checked, true is saved and the tag_enable text is
                // logged.
                toggle10.setChecked(!(Boolean) PreferenceStore.getCached(Boolean.FALSE, key10));
                String key11 = ResourceUtils.getString(R.string.pref_key_space_swipe, activity);
                CompoundButton button10 = views.toggleSwitch9;
                EKKBSettingPreferencesActivity.saveToggle(key11, button10.isChecked());
                String category11 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_key_click, activity));
                Integer actionKey11 = R.string.event_key_action;
                String eventName11 = ResourceUtils.getString(R.string.event_space_swipe, activity);
                Pair event10 = new Pair(actionKey11, eventName11);
                Integer valueKey11 = R.string.event_key_value;
                String valueText11 = button10.isChecked() ? ResourceUtils.getString(R.string.tag_enable, activity) : ResourceUtils.getString(R.string.disable, activity);
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, event10, new Pair(valueKey11, valueText11)), category11);
                // Returned whatever the switch state, so callers get no success or failure signal
                // from invoke.
                return unit;
            }
        }
    }
}
