package com.selrabex.fotoaikeyboard.locales;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public final class LocaleStorage {

    // The app's stored locales as language tags ("" when none is set).
    public static String read(Context context) {
        return AppCompatDelegate.getApplicationLocales().toLanguageTags();
    }
}
