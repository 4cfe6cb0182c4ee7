package com.selrabex.fotoaikeyboard.crashlog;

import com.selrabex.fotoaikeyboard.async.CrashMarkerStore;
import java.util.concurrent.ExecutorService;

/**
 * The crash reporter's log of the app's events: when it started and the worker that writes the
 * events down.
 */
public final class EventLogger {
    public final long startTime;
    public final Worker worker;
    public final CrashMarkerStore crashMarkerStore = new CrashMarkerStore();

    public EventLogger(long startTime, ExecutorService executor) {
        this.startTime = startTime;
        this.worker = new Worker(executor);
    }

    public static final class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
