package com.selrabex.fotoaikeyboard.crashutil;

import android.os.Looper;
import android.util.Log;

/**
 * Checks that crash-report file and network work runs off the main thread; a call from the main
 * thread is logged.
 */
public final class CrashBootstrap {
    private CrashBootstrap() {
    }

    // File work on the background worker.
    public static void init() {
        check("background");
    }

    // Network work on the blocking worker.
    public static void prepare() {
        check("blocking");
    }

    private static void check(String worker) {
        if (Looper.getMainLooper().isCurrentThread()) {
            Log.d("FirebaseCrashlytics", "Must be called on a " + worker + " thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
