/*
 * Lets a ListAdapter diff lists of preview strings. Two items count as the same, and as unchanged,
 * exactly when their text is equal.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/** Compares font preview strings by value. */
public final class StringDiffCallback extends DiffUtil.ItemCallback {
    public static final StringDiffCallback INSTANCE = new StringDiffCallback();

    /**
     * Because identity and content both mean string equality, a changed string counts as one
     * removal plus one insertion, never as an in-place change.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItemObject, Object newItemObject) {
        String oldItem = (String) oldItemObject;
        String newItem = (String) newItemObject;
        // A null item throws here, and a non-string item fails at the cast above.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItemObject, Object newItemObject) {
        String oldItem = (String) oldItemObject;
        String newItem = (String) newItemObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
