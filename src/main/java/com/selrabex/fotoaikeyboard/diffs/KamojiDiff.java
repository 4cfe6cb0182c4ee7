/*
 * Compares kamoji category entries for a list differ. Two entries count as the same item when
 * their titles match, and as unchanged when the whole CategoryData objects are equal.
 */
package com.selrabex.fotoaikeyboard.diffs;

import com.selrabex.emoji.kamoji.KamojiResponse.KamojiModel.CategoryData;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class KamojiDiff extends ItemCallback {
    public static final KamojiDiff INSTANCE = new KamojiDiff();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        // The casts run before the null checks, so a wrong type throws ClassCastException, while a
        // null passes the cast and then fails the check.
        final CategoryData t1 = (CategoryData) oldItem;
        final CategoryData t2 = (CategoryData) newItem;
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
        // Intrinsics.areEqual accepts null titles, so two untitled categories count as the same
        // item.
        return Intrinsics.areEqual(t1.getTitle(), t2.getTitle());
    }
}
