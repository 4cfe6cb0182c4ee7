package com.selrabex.fotoaikeyboard.workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background workers; disk writes run one at a time, in the order they are submitted. */
public final class WorkerPool {
    public final ExecutorService diskWorker = Executors.newSingleThreadExecutor();
}
