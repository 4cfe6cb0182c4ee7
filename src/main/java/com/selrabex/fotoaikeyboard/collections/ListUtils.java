package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    public static <T> List<T> sortedWith(Iterable<? extends T> it, Comparator<? super T> c) {
        return CollectionsKt.sortedWith(it, c);
    }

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

    public static <T> List<T> concat(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    public static <T> boolean contains(Iterable<? extends T> it, T e) {
        return CollectionsKt.contains(it, e);
    }

    public static <T> boolean containsElement(Iterable<? extends T> it, T e) {
        return CollectionsKt.contains(it, e);
    }

    public static <T> boolean containsItem(Iterable<? extends T> it, T e) {
        return CollectionsKt.contains(it, e);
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

    public static <T> List<T> toList(Iterable<? extends T> it) {
        return CollectionsKt.toList(it);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> it) {
        return CollectionsKt.toSet(it);
    }

    public static <T> List<T> distinct(Iterable<? extends T> it) {
        return CollectionsKt.distinct(it);
    }

    public static <T> List<T> drop(Iterable<? extends T> it, int n) {
        return CollectionsKt.drop(it, n);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> it) {
        return CollectionsKt.filterNotNull(it);
    }

    public static <T> T first(Iterable<? extends T> it) {
        return CollectionsKt.first(it);
    }

    public static <T> T firstItem(Iterable<? extends T> it) {
        return CollectionsKt.first(it);
    }

    public static <T> T getFirst(Iterable<? extends T> it) {
        return CollectionsKt.first(it);
    }

    public static <T> T firstOrNull(Iterable<? extends T> it) {
        return CollectionsKt.firstOrNull(it);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getOrNull(int i, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, i);
    }

    public static <T> T getItemOrNull(int i, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, i);
    }

    public static <T> int indexOf(List<? extends T> list, T e) {
        return CollectionsKt.indexOf(list, e);
    }

    public static <T> int indexOfItem(List<? extends T> list, T e) {
        return CollectionsKt.indexOf(list, e);
    }

    public static <T> String joinToString(Iterable<? extends T> it, CharSequence separator) {
        return CollectionsKt.joinToString(it, separator, "", "", -1, "...", null);
    }

    @SuppressWarnings("unchecked")
    public static <T> String joinToString(Iterable<? extends T> it, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(it, separator, prefix instanceof CharSequence ? (CharSequence) prefix : "", postfix instanceof CharSequence ? (CharSequence) postfix : "", -1, "...", transform instanceof Function1 ? (Function1<? super T, ? extends CharSequence>) transform : null);
    }

    public static <T> List<T> singletonListOf(T e) {
        return CollectionsKt.listOf(e);
    }

    public static <T> List<T> take(Iterable<? extends T> it, int n) {
        return CollectionsKt.take(it, n);
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> it, int n) {
        return CollectionsKt.take(it, n);
    }

    public static <T> List<T> takeItems(int n, Iterable<? extends T> it) {
        return CollectionsKt.take(it, n);
    }
}
