/*
 * Compares preview strings for ListAdapter diffing. A string is both its own identity and its
 * content, so equal strings match in both checks.
 */
package com.selrabex.fotoaikeyboard.progress2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class FontNameDiffCallback extends DiffUtil.ItemCallback {
    public static final FontNameDiffCallback INSTANCE = new FontNameDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        String oldItem = (String) o;
        String newItem = (String) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        String oldItem = (String) o;
        String newItem = (String) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // With identity as plain equality, an edited string counts as a removal plus an insertion
        // rather than a change. A null item makes Intrinsics throw.
        return oldItem.equals(newItem);
    }
}
