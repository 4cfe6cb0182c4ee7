/*
 * Gives the supported locale tags and builds a keyboard InputSubtype for a locale.
 */
package com.selrabex.fotoaikeyboard.util6;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.localedata.SupportedLocales;

public final class LocaleSupport {
    /**
     * Same array object as SupportedLocales.supportedLocaleTags, so writes show through both
     * names.
     */
    public static final String[] SUPPORTED_LOCALES = SupportedLocales.supportedLocaleTags;

    // The keyboard subtype of a locale, e.g. "en_IN"
    public static InputSubtype createSubtype(String locale, Resources resources) {
        return new InputSubtype(locale, "keyboard", 0, resources);
    }
}
