package com.selrabex.fotoaikeyboard.migration;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasatix.theme_keyboard.prefs.PrefKeys;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Carries the older version's settings (its one preferences file, PrefKeys.PREFS_NAME) over to the
 * file the app reads them from ("emoji_keyboard", PreferenceStore). Only values the older version
 * stored are copied, and a value the app already holds is kept.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** The app language picked in the older version; with it the splash skips the language picker. */
    public static void migrateAppData(Context context) {
        copyString(context, PrefKeys.LANGUAGE_CODE, R.string.pref_key_app_language_code);
    }

    /** The user's suggestion choices from the older version's word suggestion screen. */
    public static void migrateUserData(Context context) {
        copyBoolean(context, PrefKeys.AUTO_CORRECTION, R.string.pref_key_auto_corrections);
        copyBoolean(context, PrefKeys.WORD_PREDICTION, R.string.pref_key_next_word_suggestion);
        copyBoolean(context, PrefKeys.USE_CONTACTS, R.string.pref_key_suggest_contacts);
    }

    /** The older version's key press and layout settings. */
    public static void migrateKeyboardData(Context context) {
        copyBoolean(context, PrefKeys.AUTO_CAPITALIZATION, R.string.pref_key_auto_cap);
        copyBoolean(context, PrefKeys.SOUND_KEYPRESS, R.string.pref_key_sound_on);
        copyBoolean(context, PrefKeys.VIBRATION_KEYPRESS, R.string.pref_key_vibrate_on);
        copyBoolean(context, PrefKeys.POPUP_KEYPRESS, R.string.pref_key_popup_on);
        copyBoolean(context, PrefKeys.SHOW_SPECIAL_CHAR, R.string.pref_key_show_special_chars);
        copyBoolean(context, PrefKeys.NUMBER_ROW, R.string.pref_key_show_number_row);
    }

    private static SharedPreferences oldPrefs(Context context) {
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences newPrefs(Context context) {
        return context.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE);
    }

    private static void copyString(Context context, String oldKey, int newKeyId) {
        String key = context.getString(newKeyId);
        String value = oldPrefs(context).getString(oldKey, "");
        if (!value.isEmpty() && newPrefs(context).getString(key, "").isEmpty()) {
            newPrefs(context).edit().putString(key, value).apply();
        }
    }

    private static void copyBoolean(Context context, String oldKey, int newKeyId) {
        String key = context.getString(newKeyId);
        SharedPreferences old = oldPrefs(context);
        if (old.contains(oldKey) && !newPrefs(context).contains(key)) {
            newPrefs(context).edit().putBoolean(key, old.getBoolean(oldKey, false)).apply();
        }
    }
}
