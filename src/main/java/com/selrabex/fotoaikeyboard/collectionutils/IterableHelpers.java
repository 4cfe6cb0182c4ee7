/*
 * Returns a new list of the first iterable's items followed by the collection's items.
 */
package com.selrabex.fotoaikeyboard.collectionutils;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IterableHelpers {
    public static <T> List<T> concat(Iterable<? extends T> first, Collection<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
