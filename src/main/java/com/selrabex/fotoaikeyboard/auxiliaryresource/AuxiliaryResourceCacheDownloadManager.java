/*
 * Schedules downloads of the extra creative files a campaign needs, with at most maxConcurrent (3)
 * jobs at once, driven from a dedicated handler thread. createTask turns a request into a
 * ResourceTask listing the campaign's creative keys. Tasks wait in a priority queue and a
 * background queue, and the priority queue is drained first. scheduleNext walks the head task's
 * keys, skips those already downloaded, and either joins the active DownloadJob for the same key
 * or starts a new job after measuring the bytes already stored. When nothing is queued or running,
 * it posts a delayed dispatch with a back-off; dispatch then starts a new pass or, if a pass is
 * under way and priority work is waiting, cancels jobs.
 */
package com.selrabex.fotoaikeyboard.auxiliaryresource;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.action.SdkActionRunnable;
import com.selrabex.fotoaikeyboard.ad.MediaType2;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.dispatch.DispatchRunnable;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.worker.WorkerPool;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

public final class AuxiliaryResourceCacheDownloadManager {
    public final Handler handler;
    public final BridgeHolder environment;
    public final AdCache resourceStore;
    public final WorkerPool rectStore;
    /**
     * Upper bound on activeJobs: scheduleNext adds at most one job per loop turn and only while
     * the list is below this size.
     */
    public final int maxConcurrent;
    /**
     * DownloadJob instances currently downloading one key each; a finished job leaves only through
     * scheduleNext(job).
     */
    public final ArrayList activeJobs;
    /**
     * Scanned only when the priority queue's deque is empty, both when picking the next task and
     * when computing the back-off.
     */
    public final CallbackHandler backgroundQueue;
    public final CallbackHandler priorityQueue;
    /**
     * Identifies the most recently posted delayed dispatch; dispatch clears it when it runs.
     */
    public Object scheduledToken;
    /**
     * Set by dispatch when it starts a pass and cleared by scheduleNext once nothing is queued and
     * no job is active; while it is set, dispatch cancels jobs instead of starting another pass.
     */
    public boolean stopped;

    public AuxiliaryResourceCacheDownloadManager(BridgeHolder environment, AdCache resourceStore, WorkerPool rectStore) {
        // The thread is started before its looper is read, because Handler needs a looper that
        // already exists; delayed dispatches run on this thread.
        HandlerThread thread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.environment = environment;
        this.resourceStore = resourceStore;
        this.rectStore = rectStore;
        this.maxConcurrent = 3;
        this.scheduledToken = null;
        this.stopped = false;
        this.activeJobs = new ArrayList();
        this.backgroundQueue = new CallbackHandler(1000L);
        this.priorityQueue = new CallbackHandler(500L);
    }

    public static ResourceTask createTask(AuxiliaryResourceCacheDownloadManager manager, OooO0oo request) {
        // The owning request is held weakly; once it has been collected no campaign is found and
        // the method returns null.
        AdPackRequest owner = (AdPackRequest) ((WeakReference) request.OooOOo).get();
        ResourceTask task = null;
        CampaignData campaign;
        if (owner != null) {
            campaign = owner.campaign;
        } else {
            campaign = null;
        }
        if (campaign != null) {
            ArrayList keys = new ArrayList();
            for (CreativeKey key : (ArrayList<CreativeKey>) campaign.keys) {
                // The main creative of a movie campaign is only fetched when the movie mode is 1
                if (key.equals(campaign.mainKey)) {
                    MediaType2 movie = MediaType2.MOVIE;
                    if (campaign.mediaType == movie && campaign.movieMode != 1) {
                        continue;
                    }
                }
                keys.add(key);
            }
            // A campaign whose keys were all skipped yields a null task. For example, a MOVIE
            // campaign with movieMode 0 and keys [main, a] produces a task for [a] only, while
            // keys [main] alone produce null.
            if (!keys.isEmpty()) {
                task = new ResourceTask(campaign.id, request, manager.resourceStore, keys, manager.environment);
            }
        }
        return task;
    }

    public static void dispatch(AuxiliaryResourceCacheDownloadManager manager) {
        // The delayed dispatch that called this has fired, so no scheduled token stays
        // outstanding.
        manager.scheduledToken = null;
        if (manager.stopped && !((ArrayDeque) manager.priorityQueue.target).isEmpty()) {
            // Priority work is waiting: cancel running jobs that serve no request of kind 2
            jobs:
            for (DownloadJob job : (ArrayList<DownloadJob>) manager.activeJobs) {
                for (ResourceTask task : (ArrayList<ResourceTask>) job.tasks) {
                    // A job serving even one such request is skipped as a whole, and the labeled
                    // continue moves on to the next job.
                    if (task.request.OooOOo0 == 2) {
                        continue jobs;
                    }
                }
                AdCache callback;
                // Reading the callback and setting the flag under the job lock lets only one
                // caller cancel a job; cancel itself runs outside the lock.
                synchronized (job.lock) {
                    if (job.cancelled) {
                        continue;
                    }
                    callback = job.callback;
                    job.cancelled = true;
                }
                // The callback is null when the job never reached the point where a download was
                // started.
                if (callback != null) {
                    callback.cancel();
                }
            }
        } else if (!manager.stopped) {
            manager.stopped = true;
            manager.backgroundQueue.reset();
            manager.priorityQueue.reset();
            manager.scheduleNext(null);
        }
    }

    public final void scheduleNext(DownloadJob job) {
        // A finished job is removed first, which frees its slot for the loop below.
        if (job != null) {
            this.activeJobs.remove(job);
        }
        while (this.activeJobs.size() < this.maxConcurrent) {
            CallbackHandler queue;
            if (!((ArrayDeque) this.priorityQueue.target).isEmpty()) {
                queue = this.priorityQueue;
            } else if (!((ArrayDeque) this.backgroundQueue.target).isEmpty()) {
                queue = this.backgroundQueue;
            } else {
                queue = null;
            }
            if (queue != null) {
                // The task is peeked, not polled, so the next turn of the loop can take its next
                // key. It leaves the queue only through the pollFirst below, once it has no
                // undownloaded key left or its owner is gone.
                ResourceTask task = (ResourceTask) ((ArrayDeque) queue.target).peekFirst();
                CreativeKey key = null;
                if (((WeakReference) task.request.OooOOo).get() != null) {
                    // Take the first key that is not yet downloaded
                    while (!task.readyChunks.isEmpty()) {
                        CreativeKey entry = (CreativeKey) task.readyChunks.pollFirst();
                        AdCache resourceStoreEntry = task.handler;
                        CacheEntry result;
                        synchronized (resourceStoreEntry.cacheLock) {
                            result = resourceStoreEntry.getEntry(entry);
                        }
                        boolean downloaded = true;
                        synchronized (result.lock) {
                            // A deleted entry, or one not yet marked downloaded, still needs
                            // fetching; only an entry that is present and downloaded is skipped.
                            if (result.deleted || !result.downloaded) {
                                downloaded = false;
                            }
                        }
                        if (downloaded) {
                            continue;
                        }
                        task.listeners.add(entry);
                        key = entry;
                        break;
                    }
                }
                if (key != null) {
                    boolean matched = false;
                    // Two tasks needing the same key share one job: the task is attached to the
                    // running job, and no new download or slot is used.
                    for (DownloadJob activeJob : (ArrayList<DownloadJob>) this.activeJobs) {
                        if (activeJob.key.equals(key)) {
                            activeJob.tasks.add(task);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        AdCache resourceStore = this.resourceStore;
                        CacheEntry entry;
                        synchronized (resourceStore.cacheLock) {
                            entry = resourceStore.getEntry(key);
                        }
                        DownloadJob job2 = new DownloadJob(key, entry, task, this.rectStore, this);
                        AdError2 error3;
                        // A job whose callback is already set fails with a START_TWICE error
                        // rather than starting a second download.
                        synchronized (job2.lock) {
                            error3 = null;
                            if (job2.callback != null) {
                                error3 = new AdError2(AdErrorCode.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE, null, null);
                            }
                        }
                        if (error3 != null) {
                            job2.fail(error3);
                        } else {
                            AdResult size = null;
                            Object lock = entry.lock;
                            synchronized (lock) {
                                if (entry.deleted) {
                                    AdError2 error4 = new AdError2(AdErrorCode.LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED, null, null);
                                    size = new AdResult(false, error4, null);
                                }
                            }
                            if (size == null) {
                                DownloadedThemeDaoImpl downloadedTheme = entry.downloadedTheme;
                                // The lookup result tells whether the file exists: failure becomes
                                // an error, true leads to reading its length, and false counts as
                                // 0 bytes.
                                AdResult checkWrapper = ((FileStore) downloadedTheme.store).lookup((String) downloadedTheme.data);
                                if (!checkWrapper.success) {
                                    size = new AdResult(false, (AdError2) checkWrapper.error, null);
                                } else if ((Boolean) checkWrapper.value) {
                                    FileStore directoryWrapper = (FileStore) downloadedTheme.store;
                                    String fileName = (String) downloadedTheme.data;
                                    File targetFile = new File((File) directoryWrapper.directory, fileName);
                                    try {
                                        // File.length() is cast to int, so the byte count is
                                        // assumed to fit in an int.
                                        Integer length = (int) targetFile.length();
                                        size = new AdResult(true, null, length);
                                    } catch (SecurityException exception) {
                                        AdError2 error2 = new AdError2(AdErrorCode.FIVE_DIRECTORY_FILE_LENGTH_EXCEPTION, "File path: " + targetFile.getAbsolutePath(), exception);
                                        size = new AdResult(false, error2, null);
                                    }
                                } else {
                                    Integer length = 0;
                                    size = new AdResult(true, null, length);
                                }
                            }
                            if (!size.success) {
                                job2.fail((AdError2) size.error);
                            } else {
                                // The byte count already stored is saved in attempts and passed to
                                // the runnable posted on the callback's handler.
                                int chunkSize = (Integer) size.value;
                                AdCache downloadCallback = new AdCache(key, job2, job2.session);
                                synchronized (job2.lock) {
                                    job2.callback = downloadCallback;
                                    job2.attempts = chunkSize;
                                }
                                ((Handler) downloadCallback.handler).post(new SdkActionRunnable(downloadCallback, chunkSize, 6));
                            }
                        }
                        // The job is added whether it started or failed above, so it holds a slot
                        // until scheduleNext is called with it.
                        this.activeJobs.add(job2);
                    }
                } else {
                    ((ArrayDeque) queue.target).pollFirst();
                }
            } else {
                // While jobs are still running, no retry is posted here.
                if (this.activeJobs.size() == 0) {
                    this.stopped = false;
                    // Retry later with a back-off based on the lowest retry count
                    int shift = 10;
                    // The priority queue's payload set is checked before the background one, and
                    // only one of them sets the delay.
                    if (!((HashSet) this.priorityQueue.payload).isEmpty()) {
                        CallbackHandler queue2 = this.priorityQueue;
                        for (ResourceTask pending : (HashSet<ResourceTask>) queue2.payload) {
                            shift = Math.min(shift, pending.retryCount);
                        }
                        // The shift is the lowest retryCount, capped at 10, so the delay is at
                        // most startTime times 1024. For example, with startTime 500 and tasks
                        // with retry counts 2 and 3, the shift is 2 and the delay is 500 << 2 =
                        // 2000 ms.
                        long delay = queue2.startTime << shift;
                        Object token = new Object();
                        this.scheduledToken = token;
                        this.handler.postDelayed(new DispatchRunnable(this, token, false, 24), delay);
                    } else if (!((HashSet) this.backgroundQueue.payload).isEmpty()) {
                        CallbackHandler queue3 = this.backgroundQueue;
                        for (ResourceTask pending : (HashSet<ResourceTask>) queue3.payload) {
                            shift = Math.min(shift, pending.retryCount);
                        }
                        long delay2 = queue3.startTime << shift;
                        Object token = new Object();
                        this.scheduledToken = token;
                        this.handler.postDelayed(new DispatchRunnable(this, token, false, 24), delay2);
                    }
                }
                // Returning ends the loop as soon as both deques are empty, even if slots are
                // still free.
                return;
            }
        }
    }
}
