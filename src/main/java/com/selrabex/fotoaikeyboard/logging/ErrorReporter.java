package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

import com.selrabex.fotoaikeyboard.config.AppConfig;

import java.util.LinkedHashMap;

// Collects error fields with log and writes them out, tagged with the app, on report.
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    public static final LinkedHashMap<String, String> pending = new LinkedHashMap<>();

    public static synchronized void log(String value, String key) {
        pending.put(key, value);
    }

    public static synchronized void report(AppConfig config) {
        Log.e(TAG, config.appName + " " + config.packageName + " " + pending);
        pending.clear();
    }
}
