package com.selrabex.fotoaikeyboard.player2;

/**
 * Stand-in for Media3's timestamp adjuster, whose fields the copied SCTE-35 section reader reads under its lock;
 * -9223372036854775807L means not known yet.
 */
public final class TimeAdjuster {
    public long firstSampleTime;
    public long lastUnadjustedTime = -9223372036854775807L;
    public long timeOffset = -9223372036854775807L;

    public TimeAdjuster(long firstSampleTime) {
        this.firstSampleTime = firstSampleTime;
    }

    public synchronized long getFirstSampleTime() {
        return firstSampleTime == Long.MAX_VALUE || firstSampleTime == 9223372036854775806L
                ? -9223372036854775807L : firstSampleTime;
    }
}
