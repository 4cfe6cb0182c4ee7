/*
 * Holds a nullable low-memory flag, a threshold and a total memory figure as a value object with
 * field-wise equality, hash and text form.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryInfoSignal {

    public final Boolean lowMemory;

    public final Long threshold;

    public final Long totalMem;

    /**
     * Parameters come in the order threshold, totalMem, lowMemory, which differs from the field
     * order, so callers must pass the flag last.
     */
    public MemoryInfoSignal(Long threshold, Long totalMem, Boolean lowMemory) {
        this.lowMemory = lowMemory;
        this.threshold = threshold;
        this.totalMem = totalMem;
    }

    /**
     * Compares lowMemory, then threshold, then totalMem; a null matches only a null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryInfoSignal)) {
            return false;
        }
        MemoryInfoSignal that = (MemoryInfoSignal) other;
        if (!Intrinsics.areEqual(this.lowMemory, that.lowMemory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threshold, that.threshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalMem, that.totalMem)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as (lowMemory*31 + threshold)*31 + totalMem, with null counted as 0. With only
     * lowMemory FALSE (hash 1237) the result is 1237*961 = 1188757.
     */
    @Override
    public final int hashCode() {
        Boolean it = this.lowMemory;
        int i = 0;
        int hashCode = (it != null ? it.hashCode() : 0) * 31;
        Long it2 = this.threshold;
        int hashCode2 = 31 * (hashCode + (it2 != null ? it2.hashCode() : 0));
        Long it3 = this.totalMem;
        if (it3 != null) {
            i = it3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "MemoryInfoSignal(lowMemory=" + this.lowMemory + ", threshold=" + this.threshold + ", totalMem=" + this.totalMem + ')';
    }
}
