/*
 * Until a value arrives, get returns null through EMPTY. whenAvailable chains each handler onto
 * handler, so handlers that are queued run in the order they were registered.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import com.google.firebase.inject.Provider;
import com.selrabex.fotoaikeyboard.deferred.ReportResult;

/**
 * A provider whose value is handed in later (once, through DispatchRunnable); handlers registered
 * before that run when it arrives, later ones at once.
 */
public final class DeferredProvider implements Provider {
    public static final Provider EMPTY = () -> null;
    public ReportResult handler = provider -> {
    };
    public volatile Provider delegate = EMPTY;

    public void whenAvailable(ReportResult next) {
        // The unlocked read of the volatile delegate serves the common case. It is read again
        // under the lock because it may change in between.
        Provider current = this.delegate;
        if (current != EMPTY) {
            next.onAvailable(current);
            return;
        }
        Provider provided = null;
        synchronized (this) {
            current = this.delegate;
            if (current != EMPTY) {
                provided = current;
            } else {
                ReportResult previous = this.handler;
                this.handler = provider -> {
                    previous.onAvailable(provider);
                    next.onAvailable(provider);
                };
            }
        }
        if (provided != null) {
            // Called outside the lock, so the handler never runs while this object's monitor is
            // held.
            next.onAvailable(provided);
        }
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
