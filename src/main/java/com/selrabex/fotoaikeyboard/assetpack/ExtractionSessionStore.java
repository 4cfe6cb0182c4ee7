/*
 * Keeps EntryRef values by integer session id and runs caller actions under one ReentrantLock.
 * getSession reads the map directly and throws an AssetPackException carrying the id when the id
 * is absent. runLocked returns whatever the action returns and releases the lock even if the
 * action throws.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtractionSessionStore {
    public static final AppLogger STORE_VIEW_NAME = new AppLogger("ExtractorSessionStoreView");
    public final ProgressTracker progressTracker;
    public final ValueProvider sessionProvider;
    public final PackStore sessionFactory;
    /**
     * A plain HashMap that is not thread-safe on its own; getSession reads it without taking the
     * lock.
     */
    public final HashMap sessions;
    public final ReentrantLock lock;

    public ExtractionSessionStore(PackStore packStore, ValueProvider provider, ProgressTracker progressTracker) {
        this.sessionFactory = packStore;
        this.sessionProvider = provider;
        this.progressTracker = progressTracker;
        this.sessions = new HashMap();
        this.lock = new ReentrantLock();
    }

    public final EntryRef getSession(int sessionId) {
        EntryRef ref = (EntryRef) this.sessions.get(Integer.valueOf(sessionId));
        if (ref != null) {
            return ref;
        }
        throw new AssetPackException(String.format("Could not find session %d while trying to get it", Integer.valueOf(sessionId)), sessionId);
    }

    public final Object runLocked(LockedAction action) {
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            return action.call();
        } finally {
            reentrantLock.unlock();
        }
    }
}
