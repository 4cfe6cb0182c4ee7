/*
 * Runs one scheduler pass on the handler thread. Mode 0 is a plain pass; any other mode is the
 * delayed wake-up, which first clears the recorded wake-up time.
 */
package com.selrabex.fotoaikeyboard.jobqueue;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final TaskScheduler scheduler;

    public TaskRunnable(TaskScheduler taskScheduler, int i) {
        this.mode = i;
        this.scheduler = taskScheduler;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                TaskScheduler.processQueue(this.scheduler, false);
                break;
            default:
                TaskScheduler.processQueue(this.scheduler, true);
                break;
        }
    }
}
