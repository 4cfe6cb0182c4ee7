// Stand-in for gRPC's subchannel transport slot, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import java.util.concurrent.Executor;

public final class SubchannelTask {
    public final Executor executor;
    public Object transport;
    public ClosureListener closeListener;

    public SubchannelTask(Executor executor) {
        this.executor = executor;
    }
}
