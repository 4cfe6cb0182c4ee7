/*
 * Immutable start, end and duration in microseconds; each instance also owns its own new Allocator
 * built with 0.
 */
package com.selrabex.fotoaikeyboard.codec;

import com.selrabex.fotoaikeyboard.common.Allocator;

public final class TimeInfo {

    /**
     * Shared instance with the same sentinel, Long.MIN_VALUE plus one, in all three fields.
     */
    public static final TimeInfo UNSET = new TimeInfo(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L);

    public final long startUs;

    public final long endUs;

    public final long durationUs;

    public final Allocator holder;

    public TimeInfo(long startUs, long endUs, long durationUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.holder = new Allocator(0);
    }
}
