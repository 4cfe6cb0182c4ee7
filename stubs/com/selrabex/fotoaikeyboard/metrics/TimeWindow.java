// Stand-in for the Firebase event transport's TimeWindow (not on the build path): the metrics period in milliseconds.
package com.selrabex.fotoaikeyboard.metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
