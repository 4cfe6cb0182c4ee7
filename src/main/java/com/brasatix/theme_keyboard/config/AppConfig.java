/*
 * Persists keyboard theme choices as JSON strings in preferences through PrefsHelper, using a Gson
 * instance that leaves out Context-typed fields. Saving or resetting a theme, or applying keys,
 * raises the IS_THEME_CHANGED flag so that readers of the flag can reload. saveThemeKeys alone
 * writes the keys without raising it.
 */
package com.brasatix.theme_keyboard.config;

import android.content.Context;

import com.brasatix.theme_keyboard.model.ThemeKeyModel;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppConfig {
    private static final String THEME = "saved_theme";
    private static final String KEYS = "saved_theme_keys";
    /**
     * Fields whose declared type is Context or a subclass are skipped both when writing and when
     * reading. A model holding a Context therefore serializes without it and comes back with that
     * field unset.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return Context.class.isAssignableFrom(f.getDeclaredClass());
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

    public static ThemeSaveModel load(Context context) {
        String json = PrefsHelper.getString(context, THEME);
        // An empty stored string gives null instead of being parsed.
        return json.isEmpty() ? null : GSON.fromJson(json, ThemeSaveModel.class);
    }

    public static void saveTheme(Context context, ThemeSaveModel model) {
        PrefsHelper.putString(context, THEME, GSON.toJson(model));
        PrefsHelper.putBoolean(context, PrefKeys.IS_THEME_CHANGED, true);
    }

    public static void saveThemeSettings(Context context, ThemeSaveModel model) {
        saveTheme(context, model);
    }

    public static void saveThemeKeys(Context context, ThemeKeyModel model) {
        PrefsHelper.putString(context, KEYS, GSON.toJson(model));
    }

    public static void applyTheme(Context context, ThemeKeyModel model) {
        saveThemeKeys(context, model);
        PrefsHelper.putBoolean(context, PrefKeys.IS_THEME_CHANGED, true);
    }

    public static void resetTheme(Context context) {
        PrefsHelper.remove(context, THEME);
        PrefsHelper.remove(context, KEYS);
        PrefsHelper.putBoolean(context, PrefKeys.IS_THEME_CHANGED, true);
    }
}
