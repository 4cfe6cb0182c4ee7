// Stand-in for gRPC's subchannel close task, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import com.selrabex.fotoaikeyboard.channel.Status;

public final class LoggingTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object status;

    public LoggingTask(int kind, Object payload, Object status) {
        this.kind = kind;
        this.payload = payload;
        this.status = status;
    }

    // Closes the subchannel's transport: its listener hears the status, and the slot is cleared first.
    @Override
    public void run() {
        SubchannelTask subchannel = (SubchannelTask) payload;
        ClosureListener listener = subchannel.closeListener;
        subchannel.transport = null;
        subchannel.closeListener = null;
        if (listener != null) {
            listener.onClosed((Status) status);
        }
    }
}
