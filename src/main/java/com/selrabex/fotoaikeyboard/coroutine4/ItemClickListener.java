/*
 * Maps a click to a search-state change on a GifSearchAction: kind 0 applies state 0, and any
 * other kind applies state 1, each with -1 as the second argument.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction;

public final class ItemClickListener implements Function1 {
    public final int kind;
    public final GifSearchAction handler;

    public ItemClickListener(GifSearchAction gifSearchAction,int i2) {
        this.kind = i2;
        this.handler = gifSearchAction;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast fails for a non-View argument and the check throws for null, before any
                // state changes.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.handler.applySearchState(0, -1);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.handler.applySearchState(1, -1);
                return Unit.INSTANCE;
        }
    }
}
