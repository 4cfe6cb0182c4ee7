package com.selrabex.fotoaikeyboard.callbacks;

/**
 * An entry that sorts by the time it was made (SortingComparator mode 1).
 */
public final class Slot {
    public final Long timestamp;

    public Slot(Long timestamp) {
        this.timestamp = timestamp;
    }
}
