package com.selrabex.fotoaikeyboard.events;

// The user-value segment events: their thresholds, loaded from remote config once and kept for the process.
public final class SegmentEvents {
    public static final ThresholdCache thresholdCache = new ThresholdCache();

    // Holds the low, medium and high thresholds as a Triple; null until they are loaded.
    public static final class ThresholdCache {
        public Object value;
    }
}
