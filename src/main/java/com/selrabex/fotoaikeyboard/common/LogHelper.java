/*
 * Thin Log wrappers: log writes at debug level, and logError writes at error level with the
 * throwable's stack trace.
 */
package com.selrabex.fotoaikeyboard.common;

import android.util.Log;

public final class LogHelper {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
