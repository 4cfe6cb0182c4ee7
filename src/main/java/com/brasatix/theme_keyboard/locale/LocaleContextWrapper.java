/*
 * Gives a context whose resources follow the language code saved in preferences, and returns the
 * context unchanged when no code is saved.
 */
package com.brasatix.theme_keyboard.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        String code = PrefsHelper.getString(context, PrefKeys.LANGUAGE_CODE, "");
        return code.isEmpty() ? context : setLocale(context, code);
    }

    public static Context setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        // This also changes the default locale for the whole process, which affects formatting
        // outside this context.
        Locale.setDefault(locale);
        // Copies the configuration so the base context's own resources keep their locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
