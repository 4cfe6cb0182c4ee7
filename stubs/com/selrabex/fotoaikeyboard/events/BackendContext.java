// Stand-in for the Firebase event transport's TransportContext (not on the build path) as the copied event store code in callbacks2.MultiTaskCallback reads it.
package com.selrabex.fotoaikeyboard.events;

import com.selrabex.fotoaikeyboard.priority.DeliveryPriority;

public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public BackendContext(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
