/*
 * Tracks one download keyed by a CreativeKey and the DownloadTasks waiting on it, and turns state
 * changes into runnables posted to the manager's or scheduler's handler. A single lock guards
 * callback, pending, started and finished. Each method reads or flips these under the lock and
 * posts work after releasing it. finished only goes from false to true: once fail sets it, enqueue
 * and the cancel path for a started job post nothing to the manager.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.binding5.TaskRunnable;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.cache.CacheEntryTask;
import com.selrabex.fotoaikeyboard.http.HttpTask;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.worker.WorkerPool;
import com.selrabex.fotoaikeyboard.task.DefaultTask;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.util.ArrayList;

public final class DownloadJob {
    public final CacheEntry scheduler;
    public AdCache callback;
    public boolean finished;
    /**
     * Starts with the constructor's task; QueueMoveTask walks it to add or remove this job's key
     * on each task.
     */
    public final ArrayList tasks;
    public final AuxiliaryResourceCacheDownloadManager manager;
    public final Object lock;
    public final CreativeKey key;
    public final WorkerPool session;
    public boolean started;
    public boolean running;
    public int attempts;
    public DefaultTask pending;

    public DownloadJob(CreativeKey key, CacheEntry scheduler, DownloadTask downloadRequest, WorkerPool externalDownloadStat, AuxiliaryResourceCacheDownloadManager AuxiliaryResourceCacheDownloadManager) {
        this.finished = false;
        this.started = false;
        this.running = false;
        this.key = key;
        this.scheduler = scheduler;
        this.tasks = new ArrayList();
        this.tasks.add(downloadRequest);
        this.session = externalDownloadStat;
        this.manager = AuxiliaryResourceCacheDownloadManager;
        this.lock = new Object();
        this.callback = null;
        this.pending = null;
        this.attempts = 0;
    }

    public final void enqueue() {
        synchronized (this.lock) {
            if (this.finished) {
                return;
            }
        }
        this.manager.handler.post(new QueueMoveTask(this.manager, this, 1));
    }

    /**
     * Clears callback and takes pending under the lock, then works outside it. A started job is
     * stopped through the scheduler and its key dropped from listeners via QueueMoveTask mode 0,
     * while an unstarted one is simply requeued through enqueue.
     */
    public final void cancel() {
        boolean wasStarted;
        DefaultTask dismissHandler;
        synchronized (this.lock) {
            this.callback = null;
            dismissHandler = this.pending;
            this.pending = null;
            wasStarted = this.started;
        }
        if (dismissHandler != null) {
            dismissHandler.handler.post(new TaskRunnable(dismissHandler, 26));
        }
        if (wasStarted) {
            this.scheduler.handler.post(new CacheEntryTask(this.scheduler, 0));
            synchronized (this.lock) {
                if (this.finished) {
                    return;
                }
            }
            this.manager.handler.post(new QueueMoveTask(this.manager, this, 0));
        } else {
            enqueue();
        }
    }

    public final void abortWith(AdError2 error) {
        // The listener is read before fail, so onAborted still fires; it runs outside the lock,
        // even when the job had already finished.
        AdCache downloadListener;
        synchronized (this.lock) {
            downloadListener = this.callback;
        }
        fail(error);
        if (downloadListener != null) {
            downloadListener.onAborted();
        }
    }

    /**
     * Only the first call posts the failure; later calls return because finished is already true.
     */
    public final void fail(AdError2 error) {
        synchronized (this.lock) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        this.manager.handler.post(new HttpTask(this.manager, this, error, 2));
    }
}
