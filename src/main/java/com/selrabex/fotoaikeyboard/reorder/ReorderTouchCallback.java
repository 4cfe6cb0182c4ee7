/*
 * Lets the user drag sticker packs to a new order, but only while the list's adapter is in
 * rearranging mode. getMovementFlags allows vertical dragging based on the adapter's isRearranging
 * flag. onMove shifts the dragged pack through the adapter's stickerPacks list by adjacent swaps,
 * notifies the adapter of the move, and reports the old position, new position and updated list
 * through onItemClick.
 */
package com.selrabex.fotoaikeyboard.reorder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.touchhelper.ItemTouchCallback;

import java.util.Collections;
import java.util.List;

public final class ReorderTouchCallback extends ItemTouchCallback {

    /**
     * The adapter whose list is reordered in onMove; getMovementFlags reads the adapter from the
     * RecyclerView instead of this field.
     */
    public final StickerPackAdapter adapter;

    public ReorderTouchCallback(StickerPackAdapter stickerPackAdapter) {
        this.adapter = stickerPackAdapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        StickerPackAdapter stickerPackAdapter = adapter instanceof StickerPackAdapter ? (StickerPackAdapter) adapter : null;
        Boolean valueOf = stickerPackAdapter != null ? stickerPackAdapter.isRearranging : null;
        // Throws when the RecyclerView's adapter is not a StickerPackAdapter or its isRearranging
        // is null, so the callback is only usable with that adapter attached.
        Intrinsics.checkNotNull(valueOf);
        // drag up and down only while rearranging, never swipe
        return valueOf.booleanValue() ? ItemTouchCallback.makeMovementFlags(3, 0) : ItemTouchCallback.makeMovementFlags(0, 0);
    }

    @Override
    public final void clearView(RecyclerView.ViewHolder viewHolder) {
        // Only checks the argument; ItemTouchCallback has already reset the view's elevation and
        // translation.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        StickerPackAdapter stickerPackAdapter = this.adapter;
        int oldAbsoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        int newAbsoluteAdapterPosition = target.getAbsoluteAdapterPosition();
        List list = stickerPackAdapter.stickerPacks;
        if (list != null) {
            // Moving down swaps neighbours one step at a time; for example, moving from 1 to 4
            // swaps (1,2), (2,3) and (3,4), so the pack lands at 4 and the packs between move up
            // one place.
            if (oldAbsoluteAdapterPosition < newAbsoluteAdapterPosition) {
                int i = oldAbsoluteAdapterPosition;
                while (i < newAbsoluteAdapterPosition) {
                    int i2 = i + 1;
                    Collections.swap(list, i, i2);
                    i = i2;
                }
            } else {
                // Moving up swaps from the old position downward; for example, moving from 4 to 1
                // swaps (4,3), (3,2) and (2,1), and stops when i4 reaches 2. When the positions
                // are equal, i3 is past the old position and nothing is swapped.
                int i3 = newAbsoluteAdapterPosition + 1;
                if (i3 <= oldAbsoluteAdapterPosition) {
                    int i4 = oldAbsoluteAdapterPosition;
                    while (true) {
                        Collections.swap(list, i4, i4 - 1);
                        if (i4 == i3) {
                            break;
                        }
                        i4--;
                    }
                }
            }
        }
        // The adapter is notified even when stickerPacks is null and no swap took place.
        stickerPackAdapter.notifyItemMoved(oldAbsoluteAdapterPosition, newAbsoluteAdapterPosition);

        Integer valueOf = Integer.valueOf(oldAbsoluteAdapterPosition);
        Integer valueOf2 = Integer.valueOf(newAbsoluteAdapterPosition);
        List list2 = stickerPackAdapter.stickerPacks;

        // Reports each single drag step, not only the final drop, with the positions and the
        // already reordered list.
        stickerPackAdapter.onItemClick.invoke(valueOf, valueOf2, list2);
        // Always returning true makes the touch helper accept every move, so dragging continues.
        return true;
    }

}
