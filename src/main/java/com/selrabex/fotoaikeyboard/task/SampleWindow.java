/*
 * Tracks the gaps between successive timestamps and takes the first gap as the reference. Later
 * gaps within 1000000 of it are added to a running sum and count, while larger ones are flagged in
 * a 15-slot ring. isReady reports true once more than 15 samples have arrived and no ring slot is
 * flagged. Every method does the same thing in every mode.
 */
package com.selrabex.fotoaikeyboard.task;

import java.util.Arrays;

public final class SampleWindow {
    public final int mode;
    public long sampleCount;
    public long validCount;
    public long sumDelta;
    public long lastTime;
    public long firstTime;
    public long lastDelta;
    /**
     * Ring indexed by sample count modulo 15; outlierCount always equals the number of true slots,
     * since each flag change adjusts it by one.
     */
    public final boolean[] recentOutliers;
    public int outlierCount;

    /**
     * Both branches allocate the same 15-slot ring, so mode is only stored.
     */
    public SampleWindow(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.recentOutliers = new boolean[15];
                return;
            }
            default: {
                this.recentOutliers = new boolean[15];
                return;
            }
        }
    }

    public final boolean isReady() {
        switch (this.mode) {
            case 0: {
                // One outlier keeps this false until the sample 15 positions later lands in the
                // same slot with a normal gap and clears it.
                return this.sampleCount > 15 && this.outlierCount == 0;
            }
            default: {
                return this.sampleCount > 15 && this.outlierCount == 0;
            }
        }
    }

    public final void addSample(long timestamp) {
        switch (this.mode) {
            case 0: {
                long count = this.sampleCount;
                // Example: timestamps 0, 10, 20, 2000030. The first sets firstTime, and the second
                // makes 10 the reference gap with validCount 1. The third gap of 10 gives
                // validCount 2 and sumDelta 20, and the fourth gap of 2000010 deviates by 2000000,
                // so slot 3 is flagged and outlierCount becomes 1.
                if (count == 0) {
                    this.firstTime = timestamp;
                } else if (count == 1) {
                    this.sumDelta = timestamp - this.firstTime;
                    this.lastDelta = this.sumDelta;
                    this.validCount = 1;
                } else {
                    // Deltas farther than 1000000 from the first delta are flagged as outliers in a ring of 15 slots.
                    long delta = timestamp - this.lastTime;
                    int slot = (int) (count % 15);
                    long deviation = Math.abs(delta - this.lastDelta);
                    boolean[] flags = this.recentOutliers;
                    if (deviation <= 1000000) {
                        this.validCount++;
                        this.sumDelta += delta;
                        if (flags[slot]) {
                            flags[slot] = false;
                            this.outlierCount--;
                        }
                    } else if (!flags[slot]) {
                        flags[slot] = true;
                        this.outlierCount++;
                    }
                }
                this.sampleCount++;
                // lastTime advances on outliers too, so each gap is measured from the sample just
                // before it.
                this.lastTime = timestamp;
                return;
            }
            default: {
                long count = this.sampleCount;
                if (count == 0) {
                    this.firstTime = timestamp;
                } else if (count == 1) {
                    this.sumDelta = timestamp - this.firstTime;
                    this.lastDelta = this.sumDelta;
                    this.validCount = 1;
                } else {
                    long delta = timestamp - this.lastTime;
                    int slot = (int) (count % 15);
                    long deviation = Math.abs(delta - this.lastDelta);
                    boolean[] flags = this.recentOutliers;
                    if (deviation <= 1000000) {
                        this.validCount++;
                        this.sumDelta += delta;
                        if (flags[slot]) {
                            flags[slot] = false;
                            this.outlierCount--;
                        }
                    } else if (!flags[slot]) {
                        flags[slot] = true;
                        this.outlierCount++;
                    }
                }
                this.sampleCount++;
                this.lastTime = timestamp;
                return;
            }
        }
    }

    /**
     * firstTime, lastTime and lastDelta are left as they are: the next two samples overwrite
     * firstTime and lastDelta, and lastTime is not read before the next sample sets it.
     */
    public final void reset() {
        switch (this.mode) {
            case 0: {
                this.sampleCount = 0;
                this.validCount = 0;
                this.sumDelta = 0;
                this.outlierCount = 0;
                Arrays.fill(this.recentOutliers, false);
                return;
            }
            default: {
                this.sampleCount = 0;
                this.validCount = 0;
                this.sumDelta = 0;
                this.outlierCount = 0;
                Arrays.fill(this.recentOutliers, false);
                return;
            }
        }
    }
}
