/*
 * Adds 6 dp to the left and right of every item and nothing vertically, so two neighbours sit 12
 * dp apart and the outer items sit 6 dp from the edges.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.base.BaseService;

public final class EmojiSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call sets the rect to zero before the sides are filled.
        super.getItemOffsets(outRect, view, parent, state);

        int left = BaseService.dpToPx(parent.getContext(), 6.0f);
        outRect.left = left;

        int right = BaseService.dpToPx(parent.getContext(), 6.0f);
        outRect.right = right;
    }
}
