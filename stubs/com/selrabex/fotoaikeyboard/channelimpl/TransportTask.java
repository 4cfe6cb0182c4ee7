// Stand-in for gRPC's transport-ready task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class TransportTask {
    public final Owner owner;
    public final TransportInfo info;

    public TransportTask(ChannelTask channel, TransportInfo info) {
        this.owner = new Owner(channel);
        this.info = info;
    }

    public static final class Owner {
        public final Object channelRef;

        public Owner(Object channelRef) {
            this.channelRef = channelRef;
        }
    }
}
