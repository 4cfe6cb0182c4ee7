/*
 * Writes display errors to the error log under one fixed tag.
 */
package com.selrabex.fotoaikeyboard.display;

import android.util.Log;

public final class DisplayLog {

    public static void logError(String message) {
        Log.e("FIAM.Display", message);
    }
}
