// Stand-in for gRPC's subchannel wrapper, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class SubchannelWrapper {
    public final InternalSubchannel subchannel;

    public SubchannelWrapper(InternalSubchannel subchannel) {
        this.subchannel = subchannel;
    }
}
