/*
 * Tells RecyclerView's DiffUtil how to compare artemoji CategoryData rows. Contents match when
 * equals holds, and identity is judged by comparing toString output. The class keeps no state, so
 * one shared INSTANCE serves every list.
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.selrabex.emoji.artemoji.ArtmojiResponse.ArtMainModel.CategoryData;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ArtEmojiDiff extends ItemCallback {
    public static final ArtEmojiDiff INSTANCE = new ArtEmojiDiff();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final CategoryData t1 = (CategoryData) oldItem;
        final CategoryData t2 = (CategoryData) newItem;
        // A null item throws here before any comparison.
        Intrinsics.checkNotNullParameter(t1, "oldItem");
        Intrinsics.checkNotNullParameter(t2, "newItem");
        return t1.equals(t2);
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final CategoryData t1 = (CategoryData) oldItem;
        final CategoryData t2 = (CategoryData) newItem;
        Intrinsics.checkNotNullParameter(t1, "oldItem");
        Intrinsics.checkNotNullParameter(t2, "newItem");
        // Two rows count as the same item exactly when their toString strings are equal.
        return Intrinsics.areEqual(t1.toString(), t2.toString());
    }
}
