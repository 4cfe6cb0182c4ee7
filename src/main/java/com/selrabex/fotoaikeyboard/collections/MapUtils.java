package com.selrabex.fotoaikeyboard.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
