package com.selrabex.fotoaikeyboard.notification3;

import android.util.Log;

import com.selrabex.fotoaikeyboard.utils.StringBuilderUtils;

/**
 * Wraps a pending binding5.TaskRunnable so its executor can stop after the last queued task. taskId must be
 * set before submission, because it defaults to 0.
 */
public final class PendingTaskRunnable implements Runnable {
    public final com.selrabex.fotoaikeyboard.binding5.TaskRunnable innerTask;
    public final TaskExecutor taskExecutor;
    public long taskId;

    public PendingTaskRunnable(TaskExecutor taskExecutor, com.selrabex.fotoaikeyboard.binding5.TaskRunnable mediationClickTask) {
        this.taskExecutor = taskExecutor;
        this.innerTask = mediationClickTask;
    }

    @Override
    public final void run() {
        this.innerTask.run();
        long j = this.taskId;
        TaskExecutor executor = this.taskExecutor;
        // Shut the executor down once the most recently queued task has finished
        if (executor.lastTaskId.get() == j) {
            Log.d("iZooto", "Last Pending Task has ran, shutting down");
            executor.executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingTaskRunnable{innerTask=");
        sb.append(this.innerTask);
        sb.append(", taskId=");
        return StringBuilderUtils.appendAndBuild(sb, this.taskId, '}');
    }
}
