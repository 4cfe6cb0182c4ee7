package com.selrabex.fotoaikeyboard.ordering;

import java.util.Collections;
import java.util.Comparator;

/**
 * An ordering of values that can be turned around.
 */
public final class SortOption implements Comparator<Object> {
    private final Comparator<Object> order;

    public SortOption(Comparator order) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }

    @Override
    public SortOption reversed() {
        return new SortOption(Collections.reverseOrder(order));
    }
}
