package com.selrabex.fotoaikeyboard.itemdiff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the pro theme detail rows before and after an update. A row's equals covers every
 * field, so any changed field redraws the row.
 */
public final class ItemsDiffCallback extends DiffUtil.Callback {
    public final List newItems;
    public final List oldItems;

    public ItemsDiffCallback(List newItems, List oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A row is its itemId (the adapter keys its downloads by it): a changed row is redrawn in place, the page stays.
        return ((com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem) oldItems.get(oldItemPosition)).itemId.equals(((com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem) newItems.get(newItemPosition)).itemId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
