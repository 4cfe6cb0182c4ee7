// Stand-in for gRPC's subchannel shutdown task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class OwnerTask {
    public final SubchannelTask queue;

    public OwnerTask(SubchannelTask queue) {
        this.queue = queue;
    }
}
