/*
 * Wraps execute so that an Exception it throws fails the optional TaskCompletionSource instead of
 * escaping run; without a source, the exception is dropped.
 */
package com.selrabex.fotoaikeyboard.ipc;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A runnable that reports exceptions thrown by {@link #execute()} to its
 * {@link TaskCompletionSource}, if any.
 */
public abstract class TaskRunnable implements Runnable {

    @Nullable
    private final TaskCompletionSource completionSource;

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    /**
     * trySetException leaves an already completed source unchanged instead of throwing.
     */
    public void setException(Exception exception) {
        TaskCompletionSource completionSource = this.completionSource;
        if (completionSource != null) {
            completionSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            setException(e);
        }
    }

    /**
     * Executes the task.
     */
    public abstract void execute();

    @Nullable
    public final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

}
