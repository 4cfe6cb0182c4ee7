/*
 * Copies a map into a new LinkedHashMap that keeps the source's iteration order.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    public static <K, V> Map<K, V> linkedCopy(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
