/*
 * One static call that writes an info-level line under the HeadlessLog tag.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class HeadlessLog {
    private static final String TAG = "HeadlessLog";

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
