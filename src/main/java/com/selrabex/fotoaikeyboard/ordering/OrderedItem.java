package com.selrabex.fotoaikeyboard.ordering;

/** An item that lists sort by its order, lowest first. */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
