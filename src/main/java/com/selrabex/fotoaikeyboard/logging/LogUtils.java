/*
 * One static call that writes an error-level line under the LogUtils tag.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
