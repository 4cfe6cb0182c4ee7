/*
 * Gives the HashMap capacity that holds size entries without rehashing.
 */
package com.selrabex.fotoaikeyboard.collections;

import kotlin.collections.MapsKt;

public final class MapSizing {
    public static int capacity(int size) {
        return MapsKt.mapCapacity(size);
    }
}
