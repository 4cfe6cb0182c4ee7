package com.selrabex.fotoaikeyboard.analytics3;

import java.util.HashMap;

/** Stand-in for the Singular SDK's session-start request: it holds its parameters; nothing is sent. */
public final class AttributionStore extends HashMap<String, String> {
    public final long time;

    public AttributionStore(long time) {
        this.time = time;
    }
}
