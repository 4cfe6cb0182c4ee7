/*
 * Holds mutable cache state shared through one static instance. The maps and the pending write are
 * typed as Object, so readers must cast them before use.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared cache state: values and cleaners by key, the last response and a queued write.
 */
public final class CacheStateHolder {
    /**
     * The shared instance is built with capacity 0 and mode 0.
     */
    public static final CacheStateHolder instance = new CacheStateHolder(0, 0);
    public final Object valuesByKey = new HashMap();
    public final Object cleaners = new HashMap();
    /**
     * An AtomicReference, so a queued write can be set or taken in one atomic step.
     */
    public final Object queuedWrite = new AtomicReference();
    public final int capacity;
    public final int mode;
    public Object keysReference;
    public Object owner;
    public Object store;
    public Object lastResponse;
    public boolean isInternal;
    public boolean responseReceived;

    public CacheStateHolder(int capacity, int mode) {
        this.capacity = capacity;
        this.mode = mode;
    }
}
