// Stand-in for gRPC's transport flush task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class ChannelFlushTask {
    public final ChannelTask channel;

    public ChannelFlushTask(ChannelTask channel) {
        this.channel = channel;
    }
}
