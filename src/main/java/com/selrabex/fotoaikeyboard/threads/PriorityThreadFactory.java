/*
 * Each thread comes from the platform's default factory and is then renamed; it sets its own
 * priority and StrictMode policy when it starts running.
 */
package com.selrabex.fotoaikeyboard.threads;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Threads named "prefix Thread #n" that run at threadPriority, under threadPolicy when one is given.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Threads from this factory are non-daemon and normal priority; their pool-based name is
     * replaced below.
     */
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
    private final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(String namePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT.newThread(() -> {
            // Both settings act on the calling thread, so they run inside the new thread's task,
            // not in newThread, which runs on the requester.
            Process.setThreadPriority(threadPriority);
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            runnable.run();
        });
        // Counting starts at 0, so the first thread is "prefix Thread #0"; Locale.ROOT keeps the
        // digits ASCII under any device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
