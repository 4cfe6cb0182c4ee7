// Stand-in for the Firebase event transport's log helper (not public in the library), which the copied event
// store branch of callbacks2.MultiTaskCallback names: a warning with one format argument goes to the Android log.
package com.selrabex.fotoaikeyboard.logging;

import android.util.Log;

public final class Logging {
    public static void warn(String tag, String format, Object arg) {
        Log.w("TransportRuntime." + tag, String.format(format, arg));
    }
}
