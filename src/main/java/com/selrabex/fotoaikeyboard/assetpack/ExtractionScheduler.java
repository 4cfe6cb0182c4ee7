/*
 * Holds the collaborators of extraction scheduling: the session store, the progress tracker, the
 * entry store, the worker pool, a result sink, and three ValueProviders for the task runner, the
 * scan task and the close task. The constructor only stores them, and the class has no methods of
 * its own. SCHEDULER_NAME is a logger tagged "ExtractionWorkScheduler".
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

public final class ExtractionScheduler {
    public static final AppLogger SCHEDULER_NAME = new AppLogger("ExtractionWorkScheduler");
    public final ValueProvider closeTask;
    public final WorkerPool workerPool;
    public final ValueProvider scanTask;
    public final ResultSink resultSink;
    public final ExtractionSessionStore sessionStore;
    public final ProgressTracker progressTracker;
    public final EntryStore entryStore;
    public final ValueProvider taskRunner;

    public ExtractionScheduler(ExtractionSessionStore sessionStore, ProgressTracker progressTracker, EntryStore entryStore, WorkerPool workerPool, ValueProvider taskRunner, ValueProvider scanTask, ResultSink resultSink, ValueProvider closeTask) {
        this.taskRunner = taskRunner;
        this.sessionStore = sessionStore;
        this.progressTracker = progressTracker;
        this.entryStore = entryStore;
        this.workerPool = workerPool;
        this.scanTask = scanTask;
        this.resultSink = resultSink;
        this.closeTask = closeTask;
    }
}
