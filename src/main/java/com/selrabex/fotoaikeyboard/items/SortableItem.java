package com.selrabex.fotoaikeyboard.items;

/**
 * An item ordered by its sort key.
 */
public final class SortableItem {
    public final Comparable sortKey;

    public SortableItem(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
