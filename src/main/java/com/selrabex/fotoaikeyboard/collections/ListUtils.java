/*
 * Java-facing wrappers over Kotlin list functions that take the count, index or comparator first.
 * applyRule, filter, sorted and takeRandom all return the same result: a new list sorted by the
 * comparator. The sort is stable, so equal items keep their order. The five copy methods each
 * return a new ArrayList of the items.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    public static <T> List<T> applyRule(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> List<T> filter(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> List<T> sorted(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> List<T> takeRandom(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }

    public static <T> ArrayList<T> copyList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }

    public static <T> ArrayList<T> copyOf(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }

    public static <T> ArrayList<T> copyToList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }

    public static <T> T getOrNull(int i, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, i);
    }

    public static <T> T getItemOrNull(int i, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, i);
    }

    @SuppressWarnings("unchecked")
    public static <T> String joinToString(Iterable<? extends T> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(it, separator, prefix instanceof CharSequence ? (CharSequence) prefix : "", postfix instanceof CharSequence ? (CharSequence) postfix : "", -1, "...", transform instanceof Function1 ? (Function1<? super T, ? extends CharSequence>) transform : null);
    }

    public static <T> List<T> takeItems(int n, Iterable<? extends T> it) {
        // An n beyond the item count gives all items, and a negative n throws.
        return CollectionsKt.take(it, n);
    }
}
