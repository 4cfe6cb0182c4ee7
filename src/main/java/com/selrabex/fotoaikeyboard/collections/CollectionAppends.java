/*
 * Adds each element of an iterable to a collection with Kotlin's addAll and returns true when the
 * target changed.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionAppends {
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> target) {
        return CollectionsKt.addAll(target, elements);
    }
}
