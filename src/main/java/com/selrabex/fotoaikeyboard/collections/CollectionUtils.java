package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static <T> List<T> drop(Iterable<? extends T> it, int n) {
        return CollectionsKt.drop(it, n);
    }

    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> it) {
        return CollectionsKt.filterNotNullTo(it, new ArrayList<T>());
    }

    public static <T> T first(Iterable<? extends T> it) {
        return CollectionsKt.first(it);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getOrNull(int i, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, i);
    }

    public static <T> int lastIndex(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> singletonListOf(T e) {
        return CollectionsKt.listOf(e);
    }

    public static <T> List<T> plus(Iterable<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    public static <T> List<T> reversed(Iterable<? extends T> it) {
        return CollectionsKt.reversed(it);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> c) {
        CollectionsKt.sortWith(list, c);
    }

    public static <T> List<T> sortedWith(Comparator<? super T> c, Iterable<? extends T> it) {
        return CollectionsKt.sortedWith(it, c);
    }

    public static <T> List<T> take(Iterable<? extends T> it, int n) {
        return CollectionsKt.take(it, n);
    }

    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> it) {
        return CollectionsKt.toCollection(it, new ArrayList<T>());
    }
}
