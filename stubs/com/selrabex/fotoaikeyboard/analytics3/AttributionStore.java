// Stand-in for the Singular SDK's non-public API request: its parameters, when it was made, and the SDK's log level; nothing is sent.
package com.selrabex.fotoaikeyboard.analytics3;

import java.util.HashMap;

public class AttributionStore extends HashMap {
    public static int logLevel;
    public final long timestamp;

    public AttributionStore(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
