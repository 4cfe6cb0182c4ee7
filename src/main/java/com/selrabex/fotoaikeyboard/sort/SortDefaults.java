package com.selrabex.fotoaikeyboard.sort;

import com.selrabex.fotoaikeyboard.comparators.SortingComparator;
import com.selrabex.fotoaikeyboard.ordering.SortOption;

public final class SortDefaults {
    /** Ascending values with -1 (no value) first: SortingComparator mode 4. */
    public static final SortOption ASCENDING = new SortOption(new SortingComparator(4));

    private SortDefaults() {
    }
}
