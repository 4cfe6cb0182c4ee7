// Stand-in for gRPC's state-change notification task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class PendingTask {
    public final Object owner;

    public PendingTask(Object owner) {
        this.owner = owner;
    }
}
