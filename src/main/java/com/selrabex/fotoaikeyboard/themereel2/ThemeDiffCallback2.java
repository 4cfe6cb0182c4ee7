/*
 * DiffUtil callback for theme list entries: two items are the same entry when their ids are equal,
 * with two null ids counting as equal through Intrinsics.areEqual, and are unchanged when
 * Data.equals holds.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDiffCallback2 extends ItemCallback<ThemeResponse.Data> {
    @Override
    public boolean areItemsTheSame(ThemeResponse.Data oldItem, ThemeResponse.Data newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(ThemeResponse.Data oldItem, ThemeResponse.Data newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
