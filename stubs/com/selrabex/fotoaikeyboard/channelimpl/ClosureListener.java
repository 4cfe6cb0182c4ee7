// Stand-in for gRPC's transport close listener, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channelimpl;

import com.selrabex.fotoaikeyboard.channel.Status;

public interface ClosureListener {
    void onClosed(Status status);
}
