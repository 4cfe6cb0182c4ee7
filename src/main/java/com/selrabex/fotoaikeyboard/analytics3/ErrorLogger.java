/*
 * Static helpers: the string checks build on one another (isNullOrEmpty is isEmpty, isInvalidId
 * starts from isBlank), and every log method writes under one Android log tag.
 */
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
    public static int ASID_SCOPE = -1;
    public static long ASID_TIME_INTERVAL = -1;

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

    public static String getConnectionType(Context context) {
        // Any active network other than Wi-Fi, and no network at all, both give wwan.
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "wifi" : "wwan";
    }

    public static boolean isInvalidId(String id) {
        // An id made only of zeros and hyphens counts as invalid; for example 0000-0000 leaves an
        // empty string once both are removed, while 0a-0 leaves a.
        return isBlank(id) || id.replace("0", "").replace("-", "").length() == 0;
    }

    /**
     * A new fixed-size list on each call; adding to it or removing from it throws
     * UnsupportedOperationException.
     */
    public static java.util.List<String> invalidAndroidIds() {
        return java.util.Arrays.asList("9774d56d682e549c", "0123456789abcdef");
    }

    public static void handleLink(Uri link) {
        Log.i(TAG, "resolved link: " + link);
    }
}
