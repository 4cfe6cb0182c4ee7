// Stand-in for the Firebase event transport's PriorityMapping (not on the build path): the stored number of a
// delivery priority, as the copied event store code reads and writes it.
package com.selrabex.fotoaikeyboard.priority;

public final class PriorityCodes {
    public static DeliveryPriority fromValue(int value) {
        DeliveryPriority[] values = DeliveryPriority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }

    public static int toValue(DeliveryPriority priority) {
        return priority.ordinal();
    }
}
