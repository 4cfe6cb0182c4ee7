package com.selrabex.fotoaikeyboard.context;

/**
 * What an ad request runs under: the holder of the current ad config, and, as the ad controller
 * builds it, the placement, activity holder, thread pool and event reporter.
 */
public final class AdContext {
    public final Object configHolder;
    public Object placement;
    public Object activityHolder;
    public Object threadPool;
    public Object eventReporter;

    public AdContext(Object configHolder) {
        this.configHolder = configHolder;
    }

    public AdContext(Object placement, Object activityHolder, Object threadPool, Object configHolder, Object eventReporter, int kind) {
        this.configHolder = configHolder;
        this.placement = placement;
        this.activityHolder = activityHolder;
        this.threadPool = threadPool;
        this.eventReporter = eventReporter;
    }
}
