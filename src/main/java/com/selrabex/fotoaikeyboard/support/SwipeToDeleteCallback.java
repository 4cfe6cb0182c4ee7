/*
 * Lets the user swipe clipboard rows away. A swipe removes the row from the adapter's list at
 * once, then hands the removed item and the adapter to background work through launchSync.
 * Dragging to reorder is disabled.
 */
package com.selrabex.fotoaikeyboard.support;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter;
import com.selrabex.fotoaikeyboard.clipboard2.ItemViewHolder;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.itemtouch.ItemTouchUIUtil;

public final class SwipeToDeleteCallback extends ItemTouchUIUtil {
    /**
     * Swipe directions passed to makeMovementFlags; with 0, no swipe direction is enabled.
     */
    public int swipeFlags;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so only swipes in the directions set above are tracked.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
        // Only ItemViewHolder swipes take effect; any other holder passes this null check and is
        // then ignored.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Check if the viewHolder is an instance of ItemViewHolder
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Position of the row within the adapter it is bound to, read before anything is
            // removed.
            int position = itemViewHolder.getBindingAdapterPosition();

            // Get the item from the adapter
            ClipboardAdapter adapter = itemViewHolder.adapter;
            // The item is fetched before it is removed, so it can still be handed to the
            // background task below.
            NewClipboardItem item = (NewClipboardItem) adapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");

            // Remove the item from the adapter and notify
            adapter.items.remove(position);
            // Notifying a single removal, rather than a full refresh, animates just this row out
            // and shifts the rows after it.
            adapter.notifyItemRemoved(position);

            // Hand the removed item to a background task
            PurchaseSyncLauncher.launchSync(new BackgroundTask(3, adapter, item), new TaskDispatcher(adapter, 6));
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Returning false refuses every move.
        return false;
    }
}
