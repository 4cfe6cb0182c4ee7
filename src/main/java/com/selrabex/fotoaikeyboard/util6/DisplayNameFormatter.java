/*
 * Turns a subtype locale name into its display name in a given locale, with the first code point
 * upper-cased. The one-argument form uses the first locale of the static resources, which must be
 * set before it is called.
 */
package com.selrabex.fotoaikeyboard.util6;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.ads.AdNode;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;

import java.util.HashMap;
import java.util.Locale;

public abstract class DisplayNameFormatter {

    public static final String PACKAGE_NAME = AdNode.class.getPackage().getName();

    public static volatile boolean loaded = false;

    public static final Object lock = new Object();
    public static Resources resources;
    public static final HashMap localeNameResIds = new HashMap<>();

    public static String getCapitalizedName(String subtypeName) {
        return getCapitalizedNameIn(subtypeName, resources.getConfiguration().getLocales().get(0));
    }

    public static String getCapitalizedNameIn(String subtypeName, Locale locale) {
        final String displayName = LocaleUtils.parseLocale(subtypeName).getDisplayName(locale);
        String name;
        if (displayName.length() <= 1) {
            // Greek display names are upper-cased under Locale.ROOT rather than under the Greek
            // locale.
            name = displayName.toUpperCase("el".equals(locale.getLanguage()) ? Locale.ROOT : locale);
        } else {
            // Cuts after the first code point, not the first char, so a leading surrogate pair
            // stays whole; for example "anglais" becomes "Anglais".
            final int cutoff = displayName.offsetByCodePoints(0 /* index */, 1 /* codePointOffset */);
            name = displayName.substring(0 /* beginIndex */, cutoff /* endIndex */)
                    .toUpperCase("el".equals(locale.getLanguage()) ? Locale.ROOT : locale)
                    + displayName.substring(cutoff /* beginIndex */);
        }
        return name;
    }

}
