package com.selrabex.fotoaikeyboard.localedata;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.language.InputSubtype;

/** The locales the keyboard has a layout for (res/xml/method.xml), and their keyboard subtypes. */
public final class SupportedLocales {
    public static final String[] supportedLocaleTags = {"en_US"};

    /** The keyboard subtype of a supported locale; "en-US" and "en_US" name the same one. Null for others. */
    public static InputSubtype findSubtype(String tag, Resources resources) {
        String locale = tag.replace('-', '_');
        for (String supported : supportedLocaleTags) {
            if (supported.equalsIgnoreCase(locale)) {
                return new InputSubtype(supported, "keyboard", 0, resources);
            }
        }
        return null;
    }
}
