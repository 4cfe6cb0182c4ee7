/*
 * Runs queued tasks one after another on its own HandlerThread, taking them from a shared list
 * that every access guards with the list holder's lock. Each pass picks the due task with the
 * lowest priority rank, removes it, and runs its probe outside the lock. A false probe puts the
 * task back with a growing delay, up to three retries. A true probe, a thrown exception or the
 * last failed retry clears the finished flag of the task's view context instead. When no task is
 * due, the scheduler posts one delayed wake-up for the earliest run time, and nextRunAt keeps a
 * second, later one from being posted.
 */
package com.selrabex.fotoaikeyboard.jobqueue;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdViewContext;
import com.selrabex.fotoaikeyboard.common.CounterTask;
import com.selrabex.fotoaikeyboard.logging.LogSink;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.player.wrapper.PlayerWrapper;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.task.BaseTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskScheduler {
    public final Handler handler;
    public final LogSink logger;
    /**
     * Run time of the wake-up already posted to the handler, or null when none is recorded; the
     * mode-1 runnable clears it when it fires.
     */
    public Long nextRunAt;
    /**
     * first is the lock object and second the list of QueuedTask; every read and write here
     * synchronizes on first.
     */
    public final PlayerWrapper pending;
    public final HandlerThread thread;

    public TaskScheduler(int instanceId, PlayerWrapper pending, LogSink logger) {
        String canonicalName = TaskScheduler.class.getName();
        StringBuilder sb = new StringBuilder();
        sb.append(canonicalName);
        sb.append(":");
        // The instance id is appended so that the threads of separate schedulers get distinct
        // names.
        sb.append(instanceId);
        this.pending = pending;
        this.logger = logger;
        HandlerThread handlerThread = new HandlerThread(sb.toString());
        this.thread = handlerThread;
        handlerThread.start();
        // The thread must be started before this line, because HandlerThread.getLooper returns
        // null for a thread that is not alive.
        this.handler = new Handler(handlerThread.getLooper());
        this.nextRunAt = null;
    }

    /**
     * Loops until the queue is empty or nothing is due yet, handling at most one task per
     * iteration. z is true only for the delayed wake-up, so clearing nextRunAt lets the pass post
     * a fresh wake-up.
     */
    public static void processQueue(TaskScheduler taskScheduler, boolean z) {
        if (z) {
            taskScheduler.nextRunAt = null;
        }
        while (true) {
            taskScheduler.logger.getClass();
            // One timestamp per iteration decides which tasks are due and is also the base for the
            // retry delay.
            long currentTimeMillis = System.currentTimeMillis();
            PlayerWrapper playerWrapper = taskScheduler.pending;
            CounterTask next;
            synchronized (playerWrapper.first) {
                if (((ArrayList) playerWrapper.second).isEmpty()) {
                    next = null;
                } else {
                    QueuedTask queuedTask = null;
                    for (QueuedTask queuedTask2 : (ArrayList<QueuedTask>) playerWrapper.second) {
                        // Tasks whose runAt is still in the future are skipped here and only count
                        // toward the earliest wake-up time.
                        if (queuedTask2.runAt <= currentTimeMillis) {
                            if (queuedTask != null) {
                                BaseTask baseTask = queuedTask2.task;
                                BaseTask baseTask2 = queuedTask.task;
                                // A lower rank is picked first; on equal rank the earlier task stays
                                int candidateRank;
                                // Example: a priority-3 candidate (rank 2) replaces a current
                                // priority-4 pick (rank 5), but it does not replace a priority-1
                                // or priority-2 pick (rank 1).
                                switch (baseTask.priority) {
                                    case 1:
                                    case 2:
                                        candidateRank = 1;
                                        break;
                                    case 3:
                                        candidateRank = 2;
                                        break;
                                    case 4:
                                        candidateRank = 5;
                                        break;
                                    case 5:
                                        candidateRank = 6;
                                        break;
                                    default:
                                        // A priority outside 1 to 5 throws a NullPointerException
                                        // while the queue lock is held, and the exception leaves
                                        // processQueue.
                                        throw null;
                                }
                                int currentRank;
                                switch (baseTask2.priority) {
                                    case 1:
                                    case 2:
                                        currentRank = 1;
                                        break;
                                    case 3:
                                        currentRank = 2;
                                        break;
                                    case 4:
                                        currentRank = 5;
                                        break;
                                    case 5:
                                        currentRank = 6;
                                        break;
                                    default:
                                        throw null;
                                }
                                if (candidateRank >= currentRank) {
                                    continue;
                                }
                            }
                            queuedTask = queuedTask2;
                        }
                    }
                    // The pick is removed while the lock is still held, so no concurrent pass can
                    // take the same task; a retry adds it back later.
                    if (queuedTask != null) {
                        ((ArrayList) playerWrapper.second).remove(queuedTask);
                    }
                    if (queuedTask != null) {
                        next = new CounterTask(queuedTask, 0L, 4);
                    } else {
                        // Nothing is due, so this scans all tasks for the smallest runAt, starting
                        // from the first element because the list is known not to be empty.
                        long j = ((QueuedTask) ((ArrayList) playerWrapper.second).get(0)).runAt;
                        Iterator it = ((ArrayList) playerWrapper.second).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                j = Math.min(j, ((QueuedTask) it.next()).runAt);
                            } else {
                                next = new CounterTask(null, j, 4);
                                break;
                            }
                        }
                    }
                }
            }
            // The queue is empty: return without posting any wake-up.
            if (next == null) {
                taskScheduler.thread.getId();
                return;
            }
            QueuedTask queuedTask3 = (QueuedTask) next.item;
            if (queuedTask3 != null) {
                taskScheduler.thread.getId();
                queuedTask3.task.toString();
                try {
                    // An exception is reported and the task is not retried; only a false result
                    // reaches the retry branch below.
                    if (queuedTask3.task.probe()) {
                        queuedTask3.task.toString();
                        AdViewContext adViewContext = (AdViewContext) queuedTask3.task.viewContext;
                        if (adViewContext != null) {
                            synchronized (adViewContext.lock) {
                                adViewContext.finished = false;
                            }
                        }
                        continue;
                    }
                } catch (Exception e) {
                    queuedTask3.task.toString();
                    BridgeHolder adnwHandler = queuedTask3.listener;
                    adnwHandler.getClass();
                    // The report carries code 6 and the exception text with its stack trace, and
                    // it goes to the cache held by the task's listener.
                    AdUtils.postError(6, null, e + " - " + Log.getStackTraceString(e), (AdCache) adnwHandler.value);
                    AdViewContext adViewContext3 = (AdViewContext) queuedTask3.task.viewContext;
                    if (adViewContext3 != null) {
                        synchronized (adViewContext3.lock) {
                            adViewContext3.finished = false;
                        }
                    }
                    continue;
                }
                // Each task gets at most four probes: failures at attempts 0, 1 and 2 put it back
                // after 60 s, 120 s and 240 s, and the failure at attempts 3 drops it.
                if (queuedTask3.attempts < 3) {
                    queuedTask3.task.toString();
                    // Retry later with a delay that doubles from one minute
                    queuedTask3.runAt = currentTimeMillis + (60000L << queuedTask3.attempts);
                    queuedTask3.attempts++;
                    PlayerWrapper playerWrapper2 = taskScheduler.pending;
                    // The task goes back in with a future runAt, so the next iteration does not
                    // pick it again; that iteration either runs another due task or schedules the
                    // wake-up.
                    synchronized (playerWrapper2.first) {
                        ((ArrayList) playerWrapper2.second).add(queuedTask3);
                    }
                } else {
                    queuedTask3.task.toString();
                    AdViewContext adViewContext2 = (AdViewContext) queuedTask3.task.viewContext;
                    if (adViewContext2 != null) {
                        synchronized (adViewContext2.lock) {
                            adViewContext2.finished = false;
                        }
                    }
                }
            } else {
                // value holds the earliest runAt, which is later than currentTimeMillis because no
                // task was due.
                long j2 = next.value;
                taskScheduler.thread.getId();
                Long l = taskScheduler.nextRunAt;
                // A wake-up already posted for the same or an earlier time covers this one.
                // Example: with nextRunAt 1000 and an earliest runAt of 1500 the method returns;
                // an earliest runAt of 800 posts a new wake-up.
                if (l != null && ((Long)l).longValue() <= j2) {
                    taskScheduler.thread.getId();
                    return;
                } else {
                    taskScheduler.thread.getId();
                    taskScheduler.nextRunAt = Long.valueOf(j2);
                    // The runnable uses mode 1, so when it fires it clears nextRunAt before
                    // draining the queue.
                    taskScheduler.handler.postDelayed(new TaskRunnable(taskScheduler, 1), Math.max(j2 - currentTimeMillis, 0L));
                    return;
                }
            }
        }
    }
}
