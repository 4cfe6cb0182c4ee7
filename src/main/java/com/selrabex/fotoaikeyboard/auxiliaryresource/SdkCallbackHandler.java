/*
 * Keeps in-flight DownloadTasks in the payload set and waiting ones in the target deque.
 * requeueAll moves every in-flight task back to the end of the deque and empties the set.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/** Five's resource-download queue (mode 0) split off auxiliaryresource.CallbackHandler; only Five's AuxiliaryResourceCacheDownloadManager builds it. */
public final class SdkCallbackHandler {
    public final long startTime;
    public Object payload;
    public final Object target;
    public final int mode;

    public SdkCallbackHandler(long startTime) {
        this.mode = 0;
        this.startTime = startTime;
        this.target = new ArrayDeque();
        this.payload = new HashSet();
    }

    public void requeueAll() {
        Iterator itt = ((HashSet) this.payload).iterator();
        while (itt.hasNext()) {
            DownloadTask task = (DownloadTask) itt.next();
            // Goes up by one each time the task is requeued.
            task.cacheSize++;
            Iterator it2 = task.cache.iterator();
            while (it2.hasNext()) {
                // The task's cached keys go back onto its own queue in iteration order. The cache
                // is then replaced, so they are not requeued twice.
                task.queue.addLast((CreativeKey) it2.next());
            }
            task.cache = new ArrayList();
            ((ArrayDeque) this.target).addLast(task);
        }
        // A fresh set replaces the old one instead of clearing the set just iterated.
        this.payload = new HashSet();
    }
}
