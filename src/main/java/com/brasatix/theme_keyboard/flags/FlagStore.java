/*
 * Stores named boolean flags through PrefsHelper, prefixing every key with "flag_", so
 * getFlag(ctx, "x") reads "flag_x". INSTANCE, instance and tracker are the same object. The paired
 * instance methods and AnalyticsTracker's static ones all route to getBoolean or putBoolean.
 */
package com.brasatix.theme_keyboard.flags;

import android.content.Context;

import com.brasatix.theme_keyboard.prefs.PrefsHelper;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public static final FlagStore instance = INSTANCE;
    public static final FlagStore tracker = INSTANCE;

    public boolean getBoolean(Context context, String key) {
        return PrefsHelper.getBoolean(context, "flag_" + key);
    }

    public boolean getFlag(Context context, String key) {
        return getBoolean(context, key);
    }

    public void putBoolean(Context context, String key, boolean value) {
        PrefsHelper.putBoolean(context, "flag_" + key, value);
    }

    public void setFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /**
     * Static entry points for code that doesn't hold the instance; they read and write the same
     * prefixed keys as the instance methods.
     */
    public static final class AnalyticsTracker {
        public static boolean isEnabled(Context context, String key) {
            return INSTANCE.getBoolean(context, key);
        }

        public static boolean isFlagSet(Context context, String key) {
            return INSTANCE.getBoolean(context, key);
        }

        public static void setFlag(Context context, String key, boolean value) {
            INSTANCE.putBoolean(context, key, value);
        }
    }
}
