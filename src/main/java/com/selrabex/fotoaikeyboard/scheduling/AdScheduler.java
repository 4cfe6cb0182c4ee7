package com.selrabex.fotoaikeyboard.scheduling;

import com.selrabex.fotoaikeyboard.metadata.RemoteStore;
import com.selrabex.fotoaikeyboard.telemetry.PointerList;
import com.selrabex.fotoaikeyboard.workers.WorkerPool;

/**
 * A crash session's metadata: the store its keys are written to, the session they belong to, its
 * rollouts (at most 128) and the workers that write them to disk.
 */
public final class AdScheduler {
    public final Object store;
    public final Object sessionId;
    public final Object key;
    public final Object rolloutsState = new PointerList(3);
    public final Object workers;

    public AdScheduler(RemoteStore store, String sessionId, WorkerPool workers) {
        this.store = store;
        this.sessionId = sessionId;
        this.key = sessionId;
        this.workers = workers;
    }
}
