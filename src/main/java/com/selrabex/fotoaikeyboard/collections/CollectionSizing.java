package com.selrabex.fotoaikeyboard.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizing {
    public static int collectionSizeOrDefault(Iterable<?> it, int d) {
        return CollectionsKt.collectionSizeOrDefault(it, d);
    }

    public static int capacityFor(Iterable<?> it, int d) {
        return CollectionsKt.collectionSizeOrDefault(it, d);
    }

    public static int estimateSize(Iterable<?> it, int d) {
        return CollectionsKt.collectionSizeOrDefault(it, d);
    }

    public static int sizeOrDefault(Iterable<?> it, int d) {
        return CollectionsKt.collectionSizeOrDefault(it, d);
    }
}
