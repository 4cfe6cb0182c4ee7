// Stand-in for gRPC's connection-close task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class ConnectionHolder {
    public final ChannelTask connection;

    public ConnectionHolder(ChannelTask connection) {
        this.connection = connection;
    }
}
