// Stand-in for the paging library's non-public viewport hint, which the copied hint handling in
// bridge.ViewBridge and render.ArgFunction names: where the presented items lie around the pages
// that were loaded.
package com.selrabex.fotoaikeyboard.flow2;

import androidx.paging.LoadType;

public abstract class HintData {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    protected HintData(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }

    // Items presented past the loaded edge on the side that loadType loads.
    public final int itemsBeyond(LoadType loadType) {
        if (loadType == LoadType.PREPEND) {
            return presentedItemsBefore;
        }
        if (loadType == LoadType.APPEND) {
            return presentedItemsAfter;
        }
        throw new IllegalArgumentException("No presented items beyond the edge for " + loadType);
    }
}
