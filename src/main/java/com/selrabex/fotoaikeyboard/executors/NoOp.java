package com.selrabex.fotoaikeyboard.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// The executor of the UI thread: each task is posted to the main looper.
public enum NoOp implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
