/*
 * Runnable posted by DownloadJob to move a job's key across its DownloadTasks, then hand the job
 * back through manager.scheduleNext. Mode 0, used when a started job is cancelled, only drops the
 * key from each task's listeners. Any other mode, used by enqueue, moves the key from listeners to
 * the tail of each task's key queue and re-queues tasks that had been drained.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.ad.AdUtils;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class QueueMoveTask implements Runnable {
    public final int mode;

    public final DownloadJob job;
    public final AuxiliaryResourceCacheDownloadManager manager;

    public QueueMoveTask(AuxiliaryResourceCacheDownloadManager AuxiliaryResourceCacheDownloadManager, DownloadJob verifyJob, int i) {
        this.mode = i;
        this.manager = AuxiliaryResourceCacheDownloadManager;
        this.job = verifyJob;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DownloadJob cancelledTask = this.job;
                Iterator it = cancelledTask.tasks.iterator();
                while (it.hasNext()) {
                    ((DownloadTask) it.next()).listeners.remove(cancelledTask.key);
                }
                this.manager.scheduleNext(cancelledTask);
                return;
            default:
                DownloadJob verifyJob = this.job;
                Iterator it2 = verifyJob.tasks.iterator();
                while (true) {
                    DownloadTask downloadTask;
                    if (!it2.hasNext()) {
                        this.manager.scheduleNext(verifyJob);
                        return;
                    }
                    downloadTask = (DownloadTask) it2.next();
                    // A drained task goes back to the front of the queue matching its priority.
                    if (downloadTask.queue.isEmpty()) {
                        CallbackHandler queue;
                        // The check runs before the key is appended below, so a task is pushed
                        // once per change from empty to non-empty, not once per key.
                        OooO0oo request = downloadTask.request;
                        int priority = request.OooOOo0;
                        // An ordinal of 0 from AdUtils.checkedDecrement selects backgroundQueue
                        // and 1 selects priorityQueue. Any other ordinal throws, naming priority 1
                        // as LOADED and 2 as PLAYING; other values reach throw null, which raises
                        // NullPointerException.
                        int ordinal = AdUtils.checkedDecrement(priority);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                String priorityName;
                                if (priority != 1) {
                                    if (priority != 2) {
                                        throw null;
                                    }
                                    priorityName = "PLAYING";
                                } else {
                                    priorityName = "LOADED";
                                }
                                throw new RuntimeException("Unknown DownloadRequesterPriority: ".concat(priorityName));
                            }
                            queue = this.manager.priorityQueue;
                        } else {
                            queue = this.manager.backgroundQueue;
                        }
                        ((ArrayDeque) queue.target).addFirst(downloadTask);
                    }
                    // Removing and then appending moves the key rather than copying it, and the
                    // key goes last, behind keys already waiting in this task.
                    downloadTask.listeners.remove(verifyJob.key);
                    downloadTask.queue.addLast(verifyJob.key);
                }
        }
    }
}
