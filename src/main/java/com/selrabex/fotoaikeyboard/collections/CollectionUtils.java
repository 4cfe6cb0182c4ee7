/*
 * Java-facing wrappers over Kotlin collection functions that take the index, count or comparator
 * before the collection. Each call that returns a list builds a new one.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> it) {
        return CollectionsKt.filterNotNullTo(it, new ArrayList<T>());
    }

    public static <T> T getOrNull(int i, List<? extends T> list) {
        // Gives null for any index outside 0 until size, negative ones included.
        return CollectionsKt.getOrNull(list, i);
    }

    public static <T> List<T> sortedWith(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        // An n larger than the size returns all items, and a negative n throws
        // IllegalArgumentException.
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }
}
