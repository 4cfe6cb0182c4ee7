package com.selrabex.fotoaikeyboard.switches;

import com.selrabex.fotoaikeyboard.comparators.SortingComparator;
import com.selrabex.fotoaikeyboard.ordering.SortOption;

public final class SwitchDefaults {
    /** Ascending values with -1 (no value) first: SortingComparator mode 26. */
    public static final SortOption DEFAULT = new SortOption(new SortingComparator(26));

    private SwitchDefaults() {
    }
}
