/*
 * Tells DiffUtil which list rows match and whether their content changed, in one of two modes
 * chosen by variant. Mode 0 treats the items as Strings, and every other value treats them as
 * Style objects. STRING_DIFF is a shared instance for string lists.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import com.selrabex.common.utilities.base.di.apiModels.Style;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
    public static final DiffCallback STRING_DIFF = new DiffCallback(0);
    // 0 compares String items, anything else compares Style items
    public final int variant;

    public DiffCallback(int i) {
        this.variant = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "oldItem");
                Intrinsics.checkNotNullParameter((String) obj2, "newItem");
                // For strings, identity and content are the same test, equality of the text.
                return ((String) obj).equals((String) obj2);
            default:
                Style style = (Style) obj;
                Style style2 = (Style) obj2;
                Intrinsics.checkNotNullParameter(style, "oldItem");
                Intrinsics.checkNotNullParameter(style2, "newItem");
                // Two Styles count as the same row when their ids are equal, even if other fields
                // differ; areContentsTheSame then decides whether that row needs rebinding.
                return Intrinsics.areEqual(style.getId(), style2.getId());
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "oldItem");
                Intrinsics.checkNotNullParameter((String) obj2, "newItem");
                // Calling toString on a String returns the string itself, so this is equal to a
                // plain equality check.
                return Intrinsics.areEqual(((String) obj).toString(), ((String) obj2).toString());
            default:
                Style style = (Style) obj;
                Style style2 = (Style) obj2;
                Intrinsics.checkNotNullParameter(style, "oldItem");
                Intrinsics.checkNotNullParameter(style2, "newItem");
                // The content check relies on Style's own equals.
                return style.equals(style2);
        }
    }
}
