/*
 * Shows or hides a layout as a list scrolls, based on how much of the list's first item is still
 * in view.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FontScrollListener extends RecyclerView.OnScrollListener {
    public final ConstraintLayout layout;

    public FontScrollListener(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Other layout managers give no first-visible position, so the listener does nothing.
        if (linearLayoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Once item 0 leaves the screen, the layout keeps whatever state it was last given.
        if (firstVisibleItemPosition != 0) {
            return;
        }
        View viewFindViewByPosition = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        if (viewFindViewByPosition != null) {
            int width = viewFindViewByPosition.getWidth();
            float left = viewFindViewByPosition.getLeft() + width;
            float f = width * 0.76f;
            ConstraintLayout constraintLayout = this.layout;
            // left + width is the item's right edge. For a 100-pixel item the layout hides once
            // that edge reaches 76, meaning at least 24 pixels have scrolled off the left.
            if (left <= f) {
                ViewUtils.hide(constraintLayout);
            } else {
                ViewUtils.show(constraintLayout);
            }
        }
    }
}
