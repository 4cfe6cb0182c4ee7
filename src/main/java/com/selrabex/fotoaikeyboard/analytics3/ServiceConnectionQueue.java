/*
 * ServiceConnection that passes the connected binder to a waiting thread through a blocking queue;
 * AdvertisingIdFetcher takes from binderQueue after calling bindService. The bound flag marks the
 * queue as already consumed by a caller.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceConnectionQueue implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
    public boolean bound = false;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // The queue is unbounded, so put does not wait for space; if it is interrupted anyway,
            // the binder is dropped and the waiting taker stays blocked.
            binderQueue.put(iBinder);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {}
}
