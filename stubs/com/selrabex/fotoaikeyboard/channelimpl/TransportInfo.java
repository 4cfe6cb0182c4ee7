// Stand-in for gRPC's transport attributes, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class TransportInfo {
    public final Object transport;

    public TransportInfo(Object transport) {
        this.transport = transport;
    }
}
