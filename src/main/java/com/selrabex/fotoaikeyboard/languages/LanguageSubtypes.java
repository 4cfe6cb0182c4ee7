package com.selrabex.fotoaikeyboard.languages;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.localedata.SupportedLocales;

import java.util.ArrayList;

/** The keyboard layouts of one language: a subtype for each supported locale of it ("en" gives en_US). */
public final class LanguageSubtypes {
    private final ArrayList<InputSubtype> subtypes = new ArrayList<>();

    public LanguageSubtypes(String langTag, Resources resources) {
        String language = langTag.replace('-', '_');
        for (String tag : SupportedLocales.supportedLocaleTags) {
            if (tag.equalsIgnoreCase(language) || tag.toLowerCase().startsWith(language.toLowerCase() + "_")) {
                this.subtypes.add(new InputSubtype(tag, "keyboard", 0, resources));
            }
        }
    }

    public final ArrayList getSubtypes() {
        return this.subtypes;
    }
}
