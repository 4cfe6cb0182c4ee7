/*
 * Supplies DiffUtil with comparisons for HintHowToUse list items. Contents are compared with
 * equals and identity with toString output. The class is stateless, so the single INSTANCE can be
 * shared by every adapter.
 */
package com.selrabex.fotoaikeyboard.shared2;

import com.selrabex.emojikeyboard.presentation.fonts.models.HintHowToUse;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class HintHowToUseDiff extends ItemCallback {
    public static final HintHowToUseDiff INSTANCE = new HintHowToUseDiff();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final HintHowToUse t1 = (HintHowToUse) oldItem;
        final HintHowToUse t2 = (HintHowToUse) newItem;
        // Casting first means an item of another type fails with ClassCastException, and a null
        // item then fails this check.
        Intrinsics.checkNotNullParameter(t1, "oldItem");
        Intrinsics.checkNotNullParameter(t2, "newItem");
        return t1.equals(t2);
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final HintHowToUse t1 = (HintHowToUse) oldItem;
        final HintHowToUse t2 = (HintHowToUse) newItem;
        Intrinsics.checkNotNullParameter(t1, "oldItem");
        Intrinsics.checkNotNullParameter(t2, "newItem");
        // Identity is only as fine as toString: items whose string forms are equal are treated as
        // one item.
        return Intrinsics.areEqual(t1.toString(), t2.toString());
    }
}
