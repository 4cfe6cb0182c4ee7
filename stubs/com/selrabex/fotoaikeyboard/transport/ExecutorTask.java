// Stand-in for gRPC's serializing write queue, which the copied transport tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.transport;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Object lock = new Object();
    public Executor executor;
    public Runnable pendingTask;
    public int queueLimit;
    public Throwable failure;

    // Nothing queues writes on this stand-in, so there is nothing to drain.
    public void drain() {
    }

    public void fail(Throwable t) {
        if (failure == null) failure = t;
    }
}
