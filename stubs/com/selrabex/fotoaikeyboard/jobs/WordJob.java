package com.selrabex.fotoaikeyboard.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stand-in for kotlinx.coroutines' non-public Mutex implementation as copied code reads it: a lock; owner is
 * who holds it, written through stateUpdater.
 */
public class WordJob {
    public static final AtomicReferenceFieldUpdater<WordJob, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WordJob.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Releases the lock that owner holds. */
    public void completeWith(Object owner) {
        mutex.unlock(owner);
    }
}
