// Stand-in for gRPC's connectivity-state watcher, which the copied subchannel tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.channel;

public final class ConnectivityWatcher {
    public final Runnable listener;

    public ConnectivityWatcher(Runnable listener) {
        this.listener = listener;
    }

    public void notifyChange() {
        listener.run();
    }
}
