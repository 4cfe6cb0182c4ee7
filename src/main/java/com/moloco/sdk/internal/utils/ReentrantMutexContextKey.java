/*
 * Coroutine context key that identifies a Mutex. Two keys are equal exactly when their mutexes are
 * equal, and the hash is taken from the mutex, so keys built separately for the same mutex look up
 * the same context element.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class ReentrantMutexContextKey implements CoroutineContext.Key {
    public final Mutex mutex;

    public ReentrantMutexContextKey(Mutex mutex) {
        // Rejecting null here lets equals, hashCode and toString use mutex without further checks.
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReentrantMutexContextKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.mutex, ((ReentrantMutexContextKey) obj).mutex);
    }

    @Override
    public final int hashCode() {
        return this.mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}
