/*
 * Wraps Guava's public builder; build wraps its list in FrozenArrayList.
 */
package com.selrabex.fotoaikeyboard.collect;

import com.google.common.collect.ImmutableList;

/** Stand-in for Guava's immutable list builder, on its public builder. */
public final class FrozenListBuilder {
    private final ImmutableList.Builder builder;

    public FrozenListBuilder(int expectedSize) {
        builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public FrozenListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public FrozenArrayList build() {
        return new FrozenArrayList(builder.build());
    }
}
