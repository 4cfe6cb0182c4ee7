package com.selrabex.fotoaikeyboard.analytics3;

import android.os.Handler;
import android.os.HandlerThread;

/** Stand-in for the Singular SDK's worker thread: a handler thread of that name. */
public final class NamedThread extends HandlerThread {
    private Handler handler;

    public NamedThread(String name) {
        super("singular_" + name);
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            if (!isAlive()) {
                start();
            }
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
