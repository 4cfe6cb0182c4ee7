package com.selrabex.fotoaikeyboard.async2;

import android.content.SharedPreferences;

/** Replacement for In-App Messaging's preferences writer, which its relocated code calls: writes flags to the given preferences. */
public final class PrefsEditor {
    public final SharedPreferences prefs;

    public PrefsEditor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
