// Stand-in for the event transport library's transport context (not on the build path), which the copied
// crash report upload in tasks2.SpawnRunnable names.
package com.selrabex.fotoaikeyboard.delivery;

import com.selrabex.fotoaikeyboard.priority.DeliveryPriority;

public final class DeliveryContext {
    public final DeliveryPriority priority;

    public DeliveryContext(DeliveryPriority priority) {
        this.priority = priority;
    }

    public DeliveryContext withPriority(DeliveryPriority priority) {
        return new DeliveryContext(priority);
    }
}
