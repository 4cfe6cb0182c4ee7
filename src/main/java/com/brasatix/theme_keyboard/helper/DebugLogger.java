/*
 * Sends a message to Android's log at debug level under the given tag.
 */
package com.brasatix.theme_keyboard.helper;

import android.util.Log;

public final class DebugLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
