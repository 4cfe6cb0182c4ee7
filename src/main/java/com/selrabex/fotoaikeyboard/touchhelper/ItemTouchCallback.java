package com.selrabex.fotoaikeyboard.touchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper's callback with the one-argument clearView its subclasses override in place of
 * the base one. Items are only dragged, so a swipe does nothing.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.Callback {

    public void clearView(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        clearView(viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
