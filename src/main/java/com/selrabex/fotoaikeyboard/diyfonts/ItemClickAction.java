/*
 * Click callback for a MultiItemAdapter row that first forwards the row position to the adapter's
 * FontFragmentHandler and then records a new selection.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import android.view.View;

import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemClickAction implements Function1 {
    public final MultiItemAdapter adapter;
    public final int position;
    public final int selectedPosition;

    public ItemClickAction(MultiItemAdapter adapter, int i, int selectedPosition) {
        this.adapter = adapter;
        this.position = i;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public Object invoke(Object view) {
        View view2 = (View) view;
        Intrinsics.checkNotNullParameter(view2, "it");
        // Forward the click to the adapter's handler, then mark the new selection.
        ((FontFragmentHandler) adapter.secondarySource).invoke(position);
        adapter.selectedPosition = selectedPosition;
        // The whole list is rebound, so every row sees the new selectedPosition.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
