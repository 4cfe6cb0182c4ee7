// Stand-in for gRPC's stream release task, which the copied transport tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.channelimpl.StreamState;

public final class ReleaseTask {
    public final StreamState state;
    public Throwable failure;

    public ReleaseTask(StreamState state) {
        this.state = state;
    }

    public void fail(Throwable t) {
        if (failure == null) failure = t;
    }
}
