package com.selrabex.fotoaikeyboard.sort;

/**
 * A row that sorts by its position (SortingComparator mode 5 compares the first row of two lists).
 */
public final class Row {
    public final int position;

    public Row(int position) {
        this.position = position;
    }
}
