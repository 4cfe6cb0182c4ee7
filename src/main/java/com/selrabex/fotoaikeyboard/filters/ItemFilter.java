/*
 * A predicate over font items: invoke casts its argument to ItemInstaFont and answers true only
 * when that item's id equals the stored id.
 */
package com.selrabex.fotoaikeyboard.filters;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Matches a font item by its id; FeedbackPredicate's kind 1. */
public final class ItemFilter implements Function1 {
    public final String id;
    public final int kind;

    public ItemFilter(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // areEqual also counts two null ids as a match.
        return Boolean.valueOf(Intrinsics.areEqual(((ItemInstaFont) obj).get_id(), this.id));
    }
}
