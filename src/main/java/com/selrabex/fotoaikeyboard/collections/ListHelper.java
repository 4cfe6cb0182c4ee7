/*
 * getFromEnd(1, list) returns the last item, and an n of 0 or above the size throws.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.List;

public final class ListHelper {
    public static <T> T getFromEnd(int n, List<? extends T> list) {
        return list.get(list.size() - n);
    }
}
