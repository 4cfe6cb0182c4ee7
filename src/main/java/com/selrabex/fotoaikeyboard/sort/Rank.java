package com.selrabex.fotoaikeyboard.sort;

/**
 * A rank value whose natural order is its value, lowest first.
 */
public final class Rank implements Comparable<Rank> {
    public final int value;

    public Rank(int value) {
        this.value = value;
    }

    public int compareWith(Rank other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public int compareTo(Rank other) {
        return compareWith(other);
    }
}
