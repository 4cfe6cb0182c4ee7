/*
 * Adapts a plain Runnable to the Task type; execute runs it directly on the calling thread.
 */
package com.selrabex.fotoaikeyboard.async;

public final class RunnableTask extends Task {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
