package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/* Logging and string checks of the attribution SDK copy; a resolved deep link is only logged. */
public final class ErrorLogger {
    private static final String TAG = "Singular";
    public static int level = Log.INFO;
    public static int sessionId;
    public static int defaultFlags;

    private ErrorLogger() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static void logInfo(Context context, String message) {
        Log.i(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, "error", error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, "exception", error);
    }

    public static void handleLink(Uri link) {
        Log.i(TAG, "resolved link: " + link);
    }
}
