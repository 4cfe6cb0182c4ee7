package com.selrabex.fotoaikeyboard.platform;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** A handler on the given looper whose messages are not held back by vsync barriers. */
public final class AndroidContexts {
    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
