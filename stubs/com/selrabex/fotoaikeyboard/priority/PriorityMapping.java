// Stand-in for the Firebase event transport's PriorityMapping (not on the build path): the stored number of a delivery priority.
package com.selrabex.fotoaikeyboard.priority;

public final class PriorityMapping {
    public static int toValue(DeliveryPriority priority) {
        return PriorityCodes.toValue(priority);
    }
}
