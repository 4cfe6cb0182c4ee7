// Stand-in for the Firebase event transport's DefaultScheduler (not on the build path), as the copied event store code in callbacks2.MultiTaskCallback
// reads it: its event store and its upload work scheduler.
package com.selrabex.fotoaikeyboard.scheduling;

import com.selrabex.fotoaikeyboard.events.BackendContext;

public final class PersistingEventHandler {
    public interface WorkScheduler {
        void schedule(BackendContext context, int attemptNumber, boolean force);
    }

    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public PersistingEventHandler(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
