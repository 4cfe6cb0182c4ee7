/*
 * Closes a Closeable while keeping an IOException from escaping: null is ignored, and a failed
 * close is logged under the caller's message.
 */
package com.selrabex.fotoaikeyboard.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtil {

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("IoUtil", message, e);
        }
    }
}
