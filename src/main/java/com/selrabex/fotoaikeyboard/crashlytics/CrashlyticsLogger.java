/*
 * Sends info messages, and errors with their throwables, to Android's log under one fixed tag
 * through a single shared instance.
 */
package com.selrabex.fotoaikeyboard.crashlytics;

import android.util.Log;

/**
 * The crash reporter's log, under its tag.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final void logInfo(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public final void logError(Throwable throwable, String message) {
        Log.e("FirebaseCrashlytics", message, throwable);
    }
}
