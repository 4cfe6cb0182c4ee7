// Stand-in for gRPC's internal subchannel, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import com.selrabex.fotoaikeyboard.channel.ChannelLogger;
import com.selrabex.fotoaikeyboard.channel.ConnectivityState;
import com.selrabex.fotoaikeyboard.channel.Status;
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader;

public final class InternalSubchannel {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Subchannel shutdown");

    public final String name;
    public final ChannelLogger channelLogger;
    public final BaseAttrReader attrReader;
    public final TransportHolder transportHolder = new TransportHolder();
    public final StateHolder stateHolder = new StateHolder();
    public final ChannelTask channelManager;
    public final ChannelTask transportHandle;
    public Object activeTransport;
    public Object idleTimer;
    public boolean shutdownPending;

    public InternalSubchannel(String name, BaseAttrReader attrReader, ChannelTask channelManager, ChannelTask transportHandle) {
        this.name = name;
        this.channelLogger = new ChannelLogger(name);
        this.attrReader = attrReader;
        this.channelManager = channelManager;
        this.transportHandle = transportHandle;
    }

    public void exitIdle() {
        if (stateHolder.state == ConnectivityState.IDLE) {
            // Moves the state to null, not to CONNECTING as gRPC's subchannel does, and starts no
            // transport itself; it only runs the channel manager's work.
            stateHolder.setState(null);
            channelManager.process();
        }
    }

    public void cancelIdleTimer(boolean clearTransport) {
        idleTimer = null;
        if (clearTransport) {
            activeTransport = null;
        }
    }

    public static final class StateHolder {
        public ConnectivityState state;

        public void setState(ConnectivityState state) {
            this.state = state;
        }
    }
}
