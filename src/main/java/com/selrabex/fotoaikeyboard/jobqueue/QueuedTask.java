/*
 * Pairs a task with the listener used for its error reports, plus the run time and attempt count
 * that the scheduler changes between retries.
 */
package com.selrabex.fotoaikeyboard.jobqueue;

import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.task.BaseTask;

public final class QueuedTask {
    public final BaseTask task;
    public final BridgeHolder listener;
    /**
     * A runAt of zero is never later than the current time, so a new task is due on the
     * scheduler's next pass.
     */
    public long runAt = 0;
    public int attempts = 0;

    public QueuedTask(BaseTask baseTask, BridgeHolder baseAd) {
        this.task = baseTask;
        this.listener = baseAd;
    }
}
