/*
 * Warning log with the value appended: "size=" and 3 give "size=3".
 */
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class LogHelper {

    public static void warnValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
