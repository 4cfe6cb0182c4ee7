package com.selrabex.fotoaikeyboard.collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Stand-in for Guava's immutable list statics that the copied extractor adapter calls. */
public final class FrozenList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    private FrozenList() {
    }

    public static List copyOf(Object[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static List copyOfList(FrozenArrayList list) {
        return ImmutableList.copyOf(list.items);
    }
}
