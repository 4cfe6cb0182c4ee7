/*
 * Base for units of work that can carry a completion source: run calls execute and routes any
 * Exception thrown into that source, so the failure reaches the waiting task instead of the
 * thread.
 */
package com.selrabex.fotoaikeyboard.app.log;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    public final TaskCompletionSource completionSource;

    public TaskRunnable() {
        completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With the no-argument constructor the source is null, and the exception is dropped
            // here.
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }
}
