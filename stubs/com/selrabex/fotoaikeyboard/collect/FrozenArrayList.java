package com.selrabex.fotoaikeyboard.collect;

import com.google.common.collect.ImmutableList;

/** Stand-in for Guava's regular immutable list as its builder returns it. */
public final class FrozenArrayList {
    public final ImmutableList items;

    public FrozenArrayList(ImmutableList items) {
        this.items = items;
    }
}
