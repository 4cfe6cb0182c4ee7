/*
 * Converts between locale strings of the form language_country_variant and Locale objects. Parsed
 * results are cached in a shared map guarded by its own lock. A separate method picks the closest
 * Locale from a candidate list.
 */
package com.selrabex.fotoaikeyboard.text;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * Read and written only inside synchronized blocks on itself in parseLocale.
     */
    public static final HashMap<String, Locale> localeCache = new HashMap<>();

    public static Locale parseLocale(String stLocale) {
        Locale locale;
        synchronized (localeCache) {
            try {
                if (localeCache.containsKey(stLocale)) {
                    locale = localeCache.get(stLocale);
                } else {
                    // The limit of 3 keeps any further underscores in the variant, for example
                    // "en_US_A_B" gives variant "A_B".
                    String[] split = stLocale.split("_", 3);
                    if (split.length == 1) {
                        locale = new Locale(split[0]);
                    } else if (split.length == 2) {
                        locale = new Locale(split[0], split[1]);
                    } else {
                        locale = new Locale(split[0], split[1], split[2]);
                    }
                    localeCache.put(stLocale, locale);
                }
            } catch (Exception e) {
                // A failure, such as the NullPointerException from null input, returns the default
                // locale, and nothing is cached for that string.
                return Locale.getDefault();
            }
        }
        return locale;
    }

    /**
     * This is the inverse of parseLocale's split; a locale with a variant but no country gives an
     * empty middle part, such as "en__X".
     */
    public static String toLocaleTag(Locale locale) {
        if (!TextUtils.isEmpty(locale.getVariant())) {
            return locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant();
        }
        if (!TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage() + "_" + locale.getCountry();
        }
        return locale.getLanguage();
    }

    // Tries an exact match first, then language/country/variant, language/country and finally language only.
    public static Locale findBestMatchingLocale(Locale detectedLocale, ArrayList<Locale> locales) {
        for (Locale next : locales) {
            if (next.equals(detectedLocale)) {
                return next;
            }
        }
        for (Locale next : locales) {
            if (next.getLanguage().equals(detectedLocale.getLanguage()) && next.getCountry().equals(detectedLocale.getCountry()) && next.getVariant().equals(detectedLocale.getVariant())) {
                return next;
            }
        }
        for (Locale next : locales) {
            if (next.getLanguage().equals(detectedLocale.getLanguage()) && next.getCountry().equals(detectedLocale.getCountry())) {
                return next;
            }
        }
        for (Locale next : locales) {
            if (next.getLanguage().equals(detectedLocale.getLanguage())) {
                return next;
            }
        }
        // Reached when the list is empty or no candidate shares the language.
        return null;
    }
}
