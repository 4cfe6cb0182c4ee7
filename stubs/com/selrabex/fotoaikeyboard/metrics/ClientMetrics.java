// Stand-in for the Firebase event transport's ClientMetrics (not on the build path), as the copied event store code in callbacks2.MultiTaskCallback builds it.
package com.selrabex.fotoaikeyboard.metrics;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
