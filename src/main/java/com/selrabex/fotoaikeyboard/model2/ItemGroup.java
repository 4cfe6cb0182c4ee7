/*
 * Pairs an integer position and a LocationStamp with a list of items, keeping the list reference
 * exactly as passed, without copying.
 */
package com.selrabex.fotoaikeyboard.model2;

import java.util.List;

public final class ItemGroup<T> {
    public final List<T> items;
    public final int position;
    public final LocationStamp stamp;

    public ItemGroup(int i, LocationStamp locationStamp, List<T> list) {
        this.position = i;
        this.stamp = locationStamp;
        this.items = list;
    }
}
