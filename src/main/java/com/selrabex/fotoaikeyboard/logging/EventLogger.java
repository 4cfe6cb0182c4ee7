/*
 * Static debug, info and error log calls under one EventLogger tag; debug and logDebug write
 * identical debug lines.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

import java.util.HashMap;

public final class EventLogger {
    private static final String TAG = "EventLogger";

    /**
     * A shared static slot, null until some caller assigns it.
     */
    public static EventLogger instance;
    public String eventName;
    public String category;
    public String label;
    public HashMap params;

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
