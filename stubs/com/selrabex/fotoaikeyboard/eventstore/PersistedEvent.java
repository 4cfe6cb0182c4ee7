// Stand-in for the Firebase event transport's PersistedEvent (not on the build path): a stored event with its row id and context.
package com.selrabex.fotoaikeyboard.eventstore;

import com.selrabex.fotoaikeyboard.events.BackendContext;
import com.selrabex.fotoaikeyboard.events.EventRecord;

public final class PersistedEvent {
    public final long id;
    public final BackendContext context;
    public final EventRecord event;

    public PersistedEvent(long id, BackendContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
