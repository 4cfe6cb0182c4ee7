// Stand-in for the event transport library's delivery priority (not on the build path), which the copied
// crash report upload in tasks2.SpawnRunnable names.
package com.selrabex.fotoaikeyboard.priority;

public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
