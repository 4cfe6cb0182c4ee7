// Stand-in for the paging library's non-public hint ordering, which the copied hint handling in
// render.ArgFunction names.
package com.selrabex.fotoaikeyboard.flow2;

import androidx.paging.LoadType;

public final class PagingItems {
    /**
     * Whether hint should replace previous as the one that drives loads in loadType's direction:
     * any hint beats none, an access hint beats a non-access one and never the reverse, a hint
     * over other pages wins, and otherwise the one that reaches further past the edge wins.
     */
    public static boolean shouldReplace(HintData hint, HintData previous, LoadType loadType) {
        if (previous == null) {
            return true;
        }
        boolean access = hint instanceof HintRequest;
        boolean previousAccess = previous instanceof HintRequest;
        if (access != previousAccess) {
            return access;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return previous.itemsBeyond(loadType) <= hint.itemsBeyond(loadType);
    }
}
