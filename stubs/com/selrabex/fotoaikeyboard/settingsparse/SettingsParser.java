// Stand-in for Crashlytics's settings parser: settings expire after the fetched cache duration.
package com.selrabex.fotoaikeyboard.settingsparse;

import com.selrabex.fotoaikeyboard.settingsmodel.Settings;

import org.json.JSONObject;

public final class SettingsParser {
    public final Settings parse(JSONObject json) {
        // cache_duration is in seconds; one hour when the answer names none.
        return new Settings(System.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L);
    }
}
