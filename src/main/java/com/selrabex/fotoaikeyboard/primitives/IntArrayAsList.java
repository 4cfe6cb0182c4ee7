/*
 * Wraps a slice of an int array as a List<Integer> without copying, so later writes to the array
 * show through the view.
 */
package com.selrabex.fotoaikeyboard.primitives;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only list view of array[start, end).
 */
public final class IntArrayAsList extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayAsList(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        // Offsets by start: for {5, 6, 7, 8} with start 1 and end 3, size is 2 and get(1) is 7.
        return this.array[this.start + index];
    }

    @Override
    public int size() {
        return this.end - this.start;
    }
}
