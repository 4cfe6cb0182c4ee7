/*
 * Unions sets into a new LinkedHashSet, where items shared by several sets appear once, in
 * first-seen order.
 */
package com.selrabex.fotoaikeyboard.collectionutils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionHelpers {
    public static <T> Set<T> union(Set<? extends T>[] sets) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (Set<? extends T> set : sets) {
            result.addAll(set);
        }
        return result;
    }
}
