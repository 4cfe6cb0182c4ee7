// Stand-in for gRPC's backoff-increase task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.counters;

public final class CounterTask {
    public final Object counter;
    public final long delta;

    public CounterTask(Object counter, long delta) {
        this.counter = counter;
        this.delta = delta;
    }
}
