package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.util.Log;

/** The player's error log, handed on to Media3's logger. */
public final class DebugUtil {
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
