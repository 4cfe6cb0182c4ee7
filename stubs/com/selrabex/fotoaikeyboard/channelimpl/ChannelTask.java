// Stand-in for gRPC's channel work item, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import com.selrabex.fotoaikeyboard.channel.ChannelLogger;

public final class ChannelTask {
    public static final ChannelLogger LOGGER = new ChannelLogger(ChannelTask.class.getName());

    public final Runnable work;
    public final ChannelTask manager = this;
    public TransportInfo transport;
    public boolean cancelled;
    public boolean closed;

    public ChannelTask(Runnable work) {
        this.work = work;
    }

    public void process() {
        if (!closed) {
            work.run();
        }
    }

    public void flush() {
        process();
    }

    public void handleTransport(TransportInfo info) {
        this.transport = info;
        process();
    }

    public void close() {
        closed = true;
    }

    public void release() {
        transport = null;
        closed = true;
    }
}
