/*
 * Holds six values that the constructor sets once and that getters return unchanged, so an
 * instance never changes. toString shows only the experiment and variant ids. Without an equals
 * override, two payloads with the same values are still unequal.
 */
package com.selrabex.fotoaikeyboard.campaigns;

/**
 * The A/B experiment an in-app message belongs to, as its campaign carries it.
 */
public final class ExperimentPayload {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    /**
     * Nothing is checked here, so null strings and negative or zero times are stored as given.
     */
    public ExperimentPayload(String experimentId, String variantId, String triggerEvent, long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        // Trigger and time values are left out, so payloads that differ only in those values print
        // the same.
        return "ExperimentPayload{experimentId=" + experimentId + ", variantId=" + variantId + "}";
    }
}
