/*
 * Negative check as Guava's; transform yields an Iterable, unlike Guava's List view.
 */
package com.selrabex.fotoaikeyboard.collect;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/** Stand-in for Guava's non-public collection checks, plus its list transform. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static Iterable transform(Iterable from, Object function) {
        return Iterables.transform(from, (Function) function);
    }
}
