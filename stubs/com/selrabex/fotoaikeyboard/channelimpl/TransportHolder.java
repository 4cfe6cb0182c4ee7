// Stand-in for gRPC's active-transport holder, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class TransportHolder {
    public Object transport;

    public void setTransport(Object transport) {
        this.transport = transport;
    }
}
