/*
 * Writes a message through Log.println at a priority and tag the caller chooses.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class AppLog {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
