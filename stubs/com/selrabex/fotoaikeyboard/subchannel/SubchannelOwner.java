// Stand-in for gRPC's subchannel reconnect task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.subchannel;

public final class SubchannelOwner {
    public final Object owner;

    public SubchannelOwner(Object owner) {
        this.owner = owner;
    }
}
