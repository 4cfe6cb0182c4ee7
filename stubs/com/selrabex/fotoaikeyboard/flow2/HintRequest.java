// Stand-in for the paging library's non-public access hint: a hint sent because an item was read.
package com.selrabex.fotoaikeyboard.flow2;

public final class HintRequest extends HintData {
    public final int pageOffset;
    public final int indexInPage;

    public HintRequest(int pageOffset, int indexInPage, int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
        this.pageOffset = pageOffset;
        this.indexInPage = indexInPage;
    }
}
