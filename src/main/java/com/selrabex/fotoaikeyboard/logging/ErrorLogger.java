/*
 * Error-level log: where becomes the message and the throwable's stack trace is attached.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void logException(Throwable error, String where) {
        Log.e(TAG, where, error);
    }
}
