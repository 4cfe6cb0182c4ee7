package com.selrabex.fotoaikeyboard.configstore;

import android.content.SharedPreferences;

/**
 * Remote config's fetch metadata (last fetch time and status, timeouts), kept in preferences and
 * read and written under lock.
 */
public final class ConfigStorage {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
