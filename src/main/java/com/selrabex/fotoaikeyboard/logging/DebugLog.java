/*
 * Sends a message to the debug log under the fixed DebugLog tag.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
