// Stand-in for the Firebase event transport's LogEventDropped (not on the build path): how many events of a source were dropped and why.
package com.selrabex.fotoaikeyboard.metrics;

public final class DroppedLogCount {
    public final long count;
    public final DropReason reason;

    public DroppedLogCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
