package com.moloco.sdk.internal.services;

import android.content.SharedPreferences;

/**
 * Wraps the one SharedPreferences instance that PrefStringSaver writes string values into.
 */
public final class SharedPreferencesHolder {
    public final SharedPreferences preferences;

    public SharedPreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
