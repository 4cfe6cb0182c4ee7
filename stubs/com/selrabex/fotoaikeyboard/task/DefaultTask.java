package com.selrabex.fotoaikeyboard.task;

import android.os.Handler;

/** Stand-in for the Five ad SDK's resource-cache writer that its download code posts to: only its handler. */
public class DefaultTask {
    public final Handler handler;

    public DefaultTask(Handler handler) {
        this.handler = handler;
    }

    public void execute() {
    }
}
