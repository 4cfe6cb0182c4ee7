/*
 * Adapts ItemTouchHelper's two-argument swipe callback to a one-argument one, so subclasses handle
 * a swipe without its direction.
 */
package com.selrabex.fotoaikeyboard.itemtouch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTouchUIUtil extends ItemTouchHelper.Callback {
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped(viewHolder);
    }
}
