/*
 * Appends ints to an array that grows on demand, and size counts the slots in use.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.Arrays;

/**
 * A growable list of int values.
 */
public final class IntCollection {
    public int[] values;
    public int size;

    public IntCollection(int initialCapacity) {
        this.values = new int[initialCapacity];
    }

    public final boolean add(int value) {
        if (this.size == this.values.length) {
            // Grows to at least 4 slots, so a capacity of 0 becomes 4, then 8 and then 16.
            this.values = Arrays.copyOf(this.values, Math.max(4, this.size * 2));
        }
        this.values[this.size++] = value;
        return true;
    }
}
