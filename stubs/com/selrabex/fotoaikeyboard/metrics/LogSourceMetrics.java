// Stand-in for the Firebase event transport's LogSourceMetrics (not on the build path): a source's dropped-event counts.
package com.selrabex.fotoaikeyboard.metrics;

import java.util.List;

public final class LogSourceMetrics {
    public static int classInit;
    public final String logSource;
    public final List logEventDropped;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
