/*
 * Builds an immutable snapshot of keyboard behaviour when constructed. Text-splitting rules come
 * from resources and the system locale, while toggles, volume and sizing values are read through
 * PreferenceStore.getCached with a default for each key. Vibration also depends on a device
 * feature check and on KeySoundManager's vibrator actually existing. Every field is final, so a
 * new instance is needed to pick up later preference or configuration changes.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks2.TextRules;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.language.KeyboardLayouts;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.text.CodePointUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.util6.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class KeyboardSettings {
    public final TextRules textRules;
    public final KeyboardLayouts layouts;
    public final boolean autoCapEnabled;
    public final boolean vibrateOnKeypress;
    public final boolean soundOnKeypress;
    public final boolean keyPreviewPopup;
    public final boolean showEmojiKey;
    public final boolean softKeyboardVisible;
    public final int keyWidth;
    public final int keyHeight;
    public final float keypressVolume;
    public final int orientation;
    public final boolean showSpecialChars;
    public final boolean showNumberRow;
    public final boolean spaceSwipe;
    public final boolean deleteSwipe;




    public KeyboardSettings(Resources resources, KeyboardLayouts keyboardLayouts, LatinIME latinIME) {

        TextRules layoutDefaults = new TextRules();
        // Resource strings are split into code points, so a separator outside the Basic
        // Multilingual Plane counts as a single entry.
        layoutDefaults.wordSeparators = CodePointUtils.toCodePoints(resources.getString(R.string.symbols_word_separators));
        layoutDefaults.sentenceTerminators = CodePointUtils.toCodePoints(resources.getString(R.string.symbols_sentence_terminators));
        layoutDefaults.sentenceSeparator = resources.getInteger(R.integer.sentence_separator);
        layoutDefaults.abbreviationMarker = resources.getInteger(R.integer.abbreviation_marker);

        Locale localeCheck = resources.getConfiguration().locale;
        // Only the language part is compared, so en_US and en_GB both give isEnglish true.
        layoutDefaults.isEnglish = Locale.ENGLISH.getLanguage().equals(localeCheck.getLanguage());
        layoutDefaults.isGerman = Locale.GERMAN.getLanguage().equals(localeCheck.getLanguage());

        this.textRules = layoutDefaults;
        this.layouts = keyboardLayouts;

        LinkedHashMap cache = PreferenceStore.cache;
        Boolean autoCapDefault = Boolean.TRUE;
        String prefKeyAutoCap = latinIME.getString(R.string.pref_key_auto_cap);
        // The first argument to getCached is the default; auto-capitalisation uses true.
        this.autoCapEnabled = (Boolean) PreferenceStore.getCached(autoCapDefault, prefKeyAutoCap);
        byte featureFlag = 4;
        boolean vibrate = false;



        // Vibration needs three things: the feature check passes, the shared vibrator is non-null
        // and reports hardware, and the stored preference is true. If any of them fails, vibrate
        // stays false.
        if (DeviceInfoUtils.hasFeature(featureFlag, latinIME)) {
            Vibrator vibrator = KeySoundManager.instance.vibrator;
            // A missing vibrator maps to null rather than false, and the null check below treats
            // it as no vibrator.
            Boolean hasVibrator = vibrator != null ? vibrator.hasVibrator() : null;
            if (hasVibrator != null && hasVibrator.booleanValue()) {
                String vibrateKey = resources.getString(R.string.pref_key_vibrate_on);
                // Unlike auto-cap, the vibration, sound and popup defaults come from boolean
                // resources, so they can differ per resource configuration.
                boolean vibrateDefault = resources.getBoolean(R.bool.config_default_vibration_enabled);
                if (((Boolean) PreferenceStore.getCached(vibrateDefault, vibrateKey)).booleanValue()) {
                    vibrate = true;
                }

            }
        }

        this.vibrateOnKeypress = vibrate;


        boolean soundDefault = resources.getBoolean(R.bool.config_default_sound_enabled);
        String soundKey = resources.getString(R.string.pref_key_sound_on);
        this.soundOnKeypress = (Boolean) PreferenceStore.getCached(soundDefault, soundKey);
        boolean defaultPopup = resources.getBoolean(R.bool.config_default_key_preview_popup);
        String popupKey = resources.getString(R.string.pref_key_popup_on);
        this.keyPreviewPopup = (Boolean) PreferenceStore.getCached(defaultPopup, popupKey);


        String emojiKeyPrefKey = resources.getString(R.string.pref_key_show_emoji_key);
        Boolean emojiKeyDefault = Boolean.FALSE;
        this.showEmojiKey = (Boolean) PreferenceStore.getCached(emojiKeyDefault, emojiKeyPrefKey);


        Boolean ignoredSwitchChecked = Boolean.TRUE;
        String imeSwitchKey = resources.getString(R.string.pref_key_enable_ime_switch);
        boolean switchValue = (Boolean) PreferenceStore.getCached(ignoredSwitchChecked, imeSwitchKey);

        // True when a hardware keyboard is attached and not hidden
        Configuration configuration = resources.getConfiguration();
        // With a QWERTY keyboard (keyboard 2) and hardKeyboardHidden 1 this is true; a device with
        // no keys (1) or a hidden keyboard (2) gives false.
        this.softKeyboardVisible = configuration.keyboard == 1 || configuration.hardKeyboardHidden == 2 ? false : true;



        this.keyWidth = KeyboardPreferences.getLongPressTimeout(resources);

        this.keyHeight = KeyboardPreferences.getVibrationDuration(resources);





        float volume = (Float) PreferenceStore.getCached(-1.0f, resources.getString(R.string.pref_key_keypress_sound_volume));
        // -1 serves as the default, so an equal result means the default was used. The fallback
        // then parses the keypress_volumes array entry selected by
        // KeyboardPreferences.DEFAULT_FLOAT_VALUE, and parseFloat throws NumberFormatException if
        // that entry is not numeric.
        if (volume == -1.0f) {
            volume = Float.parseFloat(ResourceUtils.getArrayItem(R.array.keypress_volumes, resources, KeyboardPreferences.DEFAULT_FLOAT_VALUE));
        }
        this.keypressVolume = volume;



        resources.getInteger(R.integer.config_key_preview_linger_timeout);



        float defaultHeight = (float) ResourceUtils.getPortraitHeight(latinIME);
        ((Float) PreferenceStore.getCached(defaultHeight, resources.getString(R.string.pref_key_keyboard_height))).floatValue();




        float defaultLandHeight = (float) ((AppUtils.getDisplayMetrics2(latinIME)).heightPixels * 42 / 100);
        ((Float) PreferenceStore.getCached(defaultLandHeight, resources.getString(R.string.pref_key_keyboard_land_height))).floatValue();
        // Raw Configuration orientation value, such as 1 for portrait or 2 for landscape.
        this.orientation = resources.getConfiguration().orientation;
        this.showSpecialChars = (Boolean) PreferenceStore.getCached(Boolean.FALSE, resources.getString(R.string.pref_key_show_special_chars));

        Boolean defaultDigitRow = Boolean.TRUE;
        String digitRowKey = resources.getString(R.string.pref_key_show_number_row);
        this.showNumberRow = (Boolean) PreferenceStore.getCached(defaultDigitRow, digitRowKey);


        // Space swipe defaults on and delete swipe off when neither key has been stored.
        this.spaceSwipe = (Boolean) PreferenceStore.getCached(Boolean.TRUE, resources.getString(R.string.pref_key_space_swipe));
        this.deleteSwipe = (Boolean) PreferenceStore.getCached(Boolean.FALSE, resources.getString(R.string.pref_key_delete_swipe));

        Boolean navbarDefault = Boolean.FALSE;
        String navbarKey = resources.getString(R.string.pref_key_matching_navbar_color);
        boolean matchNavbarColor = (Boolean) PreferenceStore.getCached(navbarDefault, navbarKey);
    }
}
