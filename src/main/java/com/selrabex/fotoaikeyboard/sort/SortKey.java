package com.selrabex.fotoaikeyboard.sort;

/**
 * A key whose value decides the order of the lists it heads (SortingComparator mode 8).
 */
public final class SortKey {
    public final int value;

    public SortKey(int value) {
        this.value = value;
    }

    public int compareKeys(SortKey other) {
        return Integer.compare(value, other.value);
    }
}
