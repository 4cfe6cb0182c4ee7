/*
 * Immutable pair of a timestamp and a count.
 */
package com.selrabex.fotoaikeyboard.common;

public final class TimedCount {

    public final int count;
    public final long timestamp;

    /**
     * Takes the timestamp first, the reverse of the field order.
     */
    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

}
