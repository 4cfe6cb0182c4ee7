/*
 * Compares kamoji CategoryData entries for DiffUtil. equals decides whether contents changed, and
 * equal toString strings decide whether two entries are the same item. With no fields of its own,
 * the class exposes a single reusable INSTANCE.
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.selrabex.emoji.kamoji.KamojiResponse.KamojiModel.CategoryData;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class KamojiCategoryDiff extends ItemCallback {
    public static final KamojiCategoryDiff INSTANCE = new KamojiCategoryDiff();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final CategoryData t1 = (CategoryData) oldItem;
        final CategoryData t2 = (CategoryData) newItem;
        // A null entry is rejected here, after the casts have already checked the type.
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
        // Two categories with equal toString output are matched as one item, even if equals would
        // tell them apart.
        return Intrinsics.areEqual(t1.toString(), t2.toString());
    }
}
