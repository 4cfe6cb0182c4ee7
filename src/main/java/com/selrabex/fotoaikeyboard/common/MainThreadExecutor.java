/*
 * Posts runnables to a main-looper Handler, and they run later on the main thread, even when
 * posted from it.
 */
package com.selrabex.fotoaikeyboard.common;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
