package com.selrabex.fotoaikeyboard.locales;

import java.util.Locale;

public final class LocaleParser {

    // Accepts "en", "en-US" and "en_US"; a tag without a language gives null.
    public static Locale parseLocale(String tag) {
        if (tag == null) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(tag.trim().replace('_', '-'));
        return locale.getLanguage().isEmpty() ? null : locale;
    }
}
