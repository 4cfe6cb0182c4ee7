/*
 * Gives DiffUtil the old and new tab lists, and DiffUtil works out the changes between them using
 * equals. Two items count as unchanged exactly when they are equal, so an equal item never
 * triggers a rebind.
 */
package com.selrabex.fotoaikeyboard.sticker;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

// Compares the sticker tabs before and after an update, item by item.
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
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
        // Identity and content use the same test here.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
