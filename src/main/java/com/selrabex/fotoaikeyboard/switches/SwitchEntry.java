package com.selrabex.fotoaikeyboard.switches;

/**
 * An entry whose natural order is its value, lowest first.
 */
public final class SwitchEntry implements Comparable<SwitchEntry> {
    public final int value;

    public SwitchEntry(int value) {
        this.value = value;
    }

    public int compareWith(SwitchEntry other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public int compareTo(SwitchEntry other) {
        return compareWith(other);
    }
}
