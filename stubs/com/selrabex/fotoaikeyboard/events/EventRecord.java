// Stand-in for the Firebase event transport's EventInternal (not on the build path) as the copied event store code in callbacks2.MultiTaskCallback stores it.
package com.selrabex.fotoaikeyboard.events;

import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final EncodedPayload payload;
    public final long timestampMs;
    public final long uptimeMs;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Map<String, String> metadata;

    /**
     * Stores each argument as given, with none of the missing-field checks Firebase's
     * EventInternal builder makes on build.
     */
    public EventRecord(String transportName, EncodedPayload payload, long timestampMs, long uptimeMs, Integer code, Integer productId,
            String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.code = code;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
        this.metadata = metadata;
    }
}
