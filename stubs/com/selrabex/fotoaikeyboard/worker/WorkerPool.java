package com.selrabex.fotoaikeyboard.worker;

/** Stand-in for the Five ad SDK's download worker pool: nothing is downloaded. */
public final class WorkerPool {
    public final int size;

    public WorkerPool(int size) {
        this.size = size;
    }
}
