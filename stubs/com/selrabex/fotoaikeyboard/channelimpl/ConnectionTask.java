// Stand-in for gRPC's connection-start task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class ConnectionTask {
    public final StreamTask delegate;

    public ConnectionTask(StreamTask delegate) {
        this.delegate = delegate;
    }
}
