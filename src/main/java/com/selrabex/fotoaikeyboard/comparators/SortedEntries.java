package com.selrabex.fotoaikeyboard.comparators;

import java.util.TreeMap;

/**
 * Keeps the given TreeMap as passed. keyComparator orders SortEntry keys.
 */
public class SortedEntries {

    public static final SortingComparator keyComparator = new SortingComparator(0);
    public final TreeMap map;

    // Built once at class initialization and not kept
    static {
        new TreeMap<>(keyComparator);
    }

    public SortedEntries(TreeMap map) {
        this.map = map;
    }
}
