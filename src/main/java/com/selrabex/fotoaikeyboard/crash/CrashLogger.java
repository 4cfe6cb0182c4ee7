/*
 * Writes a throwable and a note of where it arose to Android's error log; logException only
 * forwards to log.
 */
package com.selrabex.fotoaikeyboard.crash;

import android.content.Context;
import android.util.Log;

public final class CrashLogger {
    public static Context context;

    public static void log(Throwable throwable, String where) {
        Log.e("CrashLogger", where, throwable);
    }

    public static void logException(Throwable throwable, String where) {
        log(throwable, where);
    }
}
