package com.selrabex.fotoaikeyboard.scheduling;

import com.selrabex.fotoaikeyboard.metadata.RemoteStore;

/** A crash session's metadata: the store its keys are written to and the session they belong to. */
public final class AdScheduler {
    public final Object store;
    public final Object sessionId;
    public final Object key;

    public AdScheduler(RemoteStore store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
        this.key = sessionId;
    }
}
