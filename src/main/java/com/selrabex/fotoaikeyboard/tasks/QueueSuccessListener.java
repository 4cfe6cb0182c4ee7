package com.selrabex.fotoaikeyboard.tasks;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.BlockingQueue;

/**
 * Kind 7, the app set id lookup of the device info: hands the id to the queue that the caller
 * polls. startMillis is when the lookup began.
 */
public final class QueueSuccessListener implements OnSuccessListener {
    public final BlockingQueue queue;
    public final long startMillis;
    public final int kind;

    public QueueSuccessListener(BlockingQueue queue, long startMillis, int kind) {
        this.queue = queue;
        this.startMillis = startMillis;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        String id = ((AppSetIdInfo) result).getId();
        // A null id is left out; the caller's poll then times out and reads null.
        if (id != null) {
            this.queue.offer(id);
        }
    }
}
