package com.selrabex.fotoaikeyboard.comparators;

import java.util.Comparator;

/** SortComparator's kind 0 split off unchanged: nothing builds it and no file holds its FontGridAdapter with an index. */
public final class OrphanSortComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (0) {
            case 0:
            default:
                FontGridAdapter fontGridAdapter = (FontGridAdapter) obj;
                FontGridAdapter fontGridAdapter2 = (FontGridAdapter) obj2;
                // Ascending by index. This subtraction, like those in kinds 2, 4, 7, 8 and 11,
                // assumes the difference fits in an int.
                return fontGridAdapter.index - fontGridAdapter2.index;
        }
    }
}
