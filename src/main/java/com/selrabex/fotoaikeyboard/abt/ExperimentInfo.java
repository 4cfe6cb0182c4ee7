/*
 * Converts one A/B testing experiment between a typed record and a map of strings. toStringMap
 * writes the start time as epoch milliseconds and both durations as decimal strings. fromStringMap
 * runs validate first and then parses those strings back, so a map made by toStringMap reads back
 * into an equal record.
 */
package com.selrabex.fotoaikeyboard.abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/* One A/B testing experiment, and its form as a map of strings. */
public final class ExperimentInfo {
    /**
     * The five keys validate demands; triggerEvent is left out because fromStringMap falls back to
     * an empty string when it is missing.
     */
    private static final String[] REQUIRED_KEYS = {"experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public HashMap<String, String> toStringMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        // startTime must not be null here; it is stored as milliseconds since the epoch.
        map.put("experimentStartTime", Long.toString(startTime.getTime()));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /**
     * Only the presence of each key is checked, in the array's order, so the first missing key is
     * the one named; a key present with a null or non-numeric value passes.
     */
    public static void validate(Map<String, String> map) throws AbtException {
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                throw new AbtException("The experiment is missing the key " + key + ".");
            }
        }
    }

    public static ExperimentInfo fromStringMap(Map<String, String> map) throws AbtException {
        validate(map);
        try {
            // For example, an "experimentStartTime" of "1000" becomes a Date 1000 ms after the
            // epoch; a null or non-numeric time makes Long.parseLong throw NumberFormatException.
            return new ExperimentInfo(map.get("experimentId"), map.get("variantId"), map.containsKey("triggerEvent") ? map.get("triggerEvent") : "", new Date(Long.parseLong(map.get("experimentStartTime"))), Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
        } catch (NumberFormatException e) {
            throw new AbtException("The experiment has a time that is no number.");
        }
    }
}
