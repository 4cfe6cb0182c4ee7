/*
 * Wraps android.util.Log for one named component: each level first asks Log.isLoggable for the
 * shared tag, so a disabled level skips formatting entirely.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.util.Log;

import java.util.Locale;

/**
 * Log of one part of the asset-pack and update service code: each message goes to the PlayCore tag,
 * prefixed with the part's name.
 */
public final class AppLogger {
    public static final String TAG = "PlayCore";
    public final String name;

    public AppLogger(String name) {
        this.name = name;
    }

    private String message(String format, Object[] args) {
        // With no arguments the format is used as is, so a stray percent sign cannot throw;
        // otherwise it is formatted in Locale.US, e.g. name Updater with ("got %d", 3) gives
        // "Updater : got 3".
        String text = args.length == 0 ? format : String.format(Locale.US, format, args);
        return this.name + " : " + text;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message(format, args));
        }
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message(format, args));
        }
    }

    public void warn(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message(format, args));
        }
    }

    public void error(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message(format, args));
        }
    }

    /**
     * Same as error, but hands the throwable to Log.e so its stack trace is logged with the
     * message.
     */
    public void logError(Throwable error, String format, Object... args) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message(format, args), error);
        }
    }
}
