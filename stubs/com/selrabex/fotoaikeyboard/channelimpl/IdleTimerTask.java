// Stand-in for gRPC's reconnect timer task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class IdleTimerTask {
    public final Backoff backoff;
    public final Runnable reconnect;
    public Object timer;

    public IdleTimerTask(Backoff backoff, Runnable reconnect) {
        this.backoff = backoff;
        this.reconnect = reconnect;
    }

    public void startTimer() {
        timer = reconnect;
        reconnect.run();
    }

    public static final class Backoff {
        public long nextAttemptMillis;

        public boolean isReady() {
            return System.currentTimeMillis() >= nextAttemptMillis;
        }
    }
}
