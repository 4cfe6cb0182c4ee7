// Stand-in for gRPC's stream flow-control state, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

public final class StreamState {
    public int pendingBytes;
    public int flushedBytes;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void flushPending() {
        flushedBytes += pendingBytes;
        pendingBytes = 0;
    }
}
