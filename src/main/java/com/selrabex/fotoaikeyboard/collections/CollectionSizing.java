package com.selrabex.fotoaikeyboard.collections;

import kotlin.collections.CollectionsKt;

/**
 * CollectionsKt.collectionSizeOrDefault for Kotlin callers, to which the library keeps it internal.
 */
public final class CollectionSizing {
    public static int collectionSizeOrDefault(Iterable<?> it, int d) {
        return CollectionsKt.collectionSizeOrDefault(it, d);
    }
}
