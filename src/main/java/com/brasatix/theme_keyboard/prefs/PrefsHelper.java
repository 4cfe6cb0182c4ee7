/*
 * Wraps one private SharedPreferences file, named by PrefKeys.PREFS_NAME, behind static getters
 * and setters keyed by string. Several getters are aliases of one another. The boolean getters
 * without a default return false, getInt without one returns 0, and getString, getPref and
 * getValue share the same default. Every write is a separate edit applied asynchronously, so
 * saveKeyboardBg stores its path and its name as two edits.
 */
package com.brasatix.theme_keyboard.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    /**
     * The file is looked up on each call, but Android caches the opened SharedPreferences by name,
     * so every call shares one in-memory copy.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean def) {
        return getBoolean(context, key, def);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isAdFree(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isFlagSet(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static float getFloat(Context context, String key, float def) {
        // The text shadow value is stored as an int by the editor's reset and as a float by its slider.
        Object value = prefs(context).getAll().get(key);
        // getAll is read instead of getFloat, because getFloat throws ClassCastException on a
        // stored Integer. Any Number converts, so a stored int 3 gives 3.0f, and a missing or
        // non-numeric value gives def.
        return value instanceof Number ? ((Number) value).floatValue() : def;
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int def) {
        // Unlike getFloat, this throws ClassCastException when the key holds a value of another
        // type.
        return prefs(context).getInt(key, def);
    }

    public static int getIntOrDefault(Context context, String key, int def) {
        return getInt(context, key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static String getStringOrDefault(Context context, String key, String def) {
        return getString(context, key, def);
    }

    public static String getPref(Context context, String key) {
        return getString(context, key);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void saveKeyboardBg(Context context, String imagePath, String imageName) {
        putString(context, PrefKeys.keyboardBgImage, imagePath);
        putString(context, PrefKeys.bgName, imageName);
    }
}
