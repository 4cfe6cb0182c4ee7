/*
 * Holds state for a callback on a main-looper Handler: a deadline 10000 ms after construction, a
 * delay of 1000 ms, a timed-out flag and the pending callback, plus a lock object.
 */
package com.selrabex.fotoaikeyboard.task3;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.ad.AdCallback;
import com.selrabex.fotoaikeyboard.owner.TaskOwner;

public final class DelayedTask {
    public final long deadline;
    public final long delayMillis;
    public final Handler handler;
    public boolean timedOut = false;
    public final Object lock = new Object();
    public AdCallback pendingCallback;
    public final TaskOwner owner;

    public DelayedTask(TaskOwner taskOwner, AdCallback adCallback) {
        this.handler = new Handler(Looper.getMainLooper());
        this.owner = taskOwner;
        this.deadline = 10000L + System.currentTimeMillis();
        this.delayMillis = 1000L;
        this.pendingCallback = adCallback;
    }
}
