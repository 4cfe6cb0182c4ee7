/*
 * Wraps a two-argument callback that forwards a selected key item and its position to a
 * DiyKeysFragment. The kind value chosen at construction is kept, but every kind takes the same
 * path, and the callback returns Unit.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import com.selrabex.common.utilities.base.di.apiModels.KeysResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionCallback implements Function2 {
    public final int kind;
    public final DiyKeysFragment target;

    public ItemSelectionCallback(DiyKeysFragment diyKeysFragment, int i) {
        this.kind = i;
        this.target = diyKeysFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        KeysResponse.Categories.Data data = (KeysResponse.Categories.Data) obj;
        int intValue = (Integer) obj2;
        // Kind 0 and any other kind run identical steps. The item must be non-null and the second
        // argument must be an Integer, or the cast fails.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "currentItem");
                this.target.onCategorySelected(data, intValue);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(data, "currentItem");
                this.target.onCategorySelected(data, intValue);
                return Unit.INSTANCE;
        }
    }
}
