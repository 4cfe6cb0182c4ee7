/*
 * Holds live PendingTask entries in a shared static map and cancels one by removing it under the
 * key that pool.timestamp() returns.
 */
package com.selrabex.fotoaikeyboard.task2;

import com.selrabex.fotoaikeyboard.config.CacheConfig;

import java.util.concurrent.ConcurrentHashMap;

/** In-memory repository of [PendingTask] instances. Thread-safe via [ConcurrentHashMap]. */
public abstract class TaskRegistry {

    public static final ConcurrentHashMap<Object, PendingTask> tasks =
            new ConcurrentHashMap<Object, PendingTask>();

    public static synchronized void unregister(CacheConfig pool) {
        PendingTask removed = tasks.remove(pool.timestamp());
        if (removed != null) {
            // Only an entry that was present gets flagged; an absent key leaves the map unchanged
            // and cancels nothing.
            removed.cancelled = true;
        }
        pool.primary();
        pool.timestamp();
    }

}
