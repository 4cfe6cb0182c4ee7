// Stand-in for gRPC's channel connectivity state, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channel;

public enum ConnectivityState {
    IDLE
}
