package com.selrabex.fotoaikeyboard.itemdiff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the pro theme detail rows before and after an update. A row's equals covers every
 * field, so a changed row counts as a new one.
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
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
