// Stand-in for gRPC's pending stream, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class StreamTask {
    public final Runnable start;
    public boolean started;
    public boolean cancelled;

    public StreamTask(Runnable start) {
        this.start = start;
    }

    public void execute() {
        if (!cancelled && !started) {
            started = true;
            start.run();
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
