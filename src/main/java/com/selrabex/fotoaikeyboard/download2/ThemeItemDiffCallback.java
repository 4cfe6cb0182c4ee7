/*
 * DiffUtil item callback for lists of ItemInstaFont, shared through the INSTANCE singleton. Two
 * entries are the same item when equals holds, and their contents match when their toString
 * outputs are equal, so what counts as a change depends on what each of those methods covers.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemDiffCallback extends ItemCallback {
    public static final ThemeItemDiffCallback INSTANCE = new ThemeItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ItemInstaFont itemInstaFont = (ItemInstaFont) obj;
        ItemInstaFont itemInstaFont2 = (ItemInstaFont) obj2;
        Intrinsics.checkNotNullParameter(itemInstaFont, "oldItem");
        Intrinsics.checkNotNullParameter(itemInstaFont2, "newItem");
        return itemInstaFont.equals(itemInstaFont2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ItemInstaFont itemInstaFont = (ItemInstaFont) obj;
        ItemInstaFont itemInstaFont2 = (ItemInstaFont) obj2;
        Intrinsics.checkNotNullParameter(itemInstaFont, "oldItem");
        Intrinsics.checkNotNullParameter(itemInstaFont2, "newItem");
        // DiffUtil only asks this after areItemsTheSame has returned true for the pair.
        return Intrinsics.areEqual(itemInstaFont.toString(), itemInstaFont2.toString());
    }
}
