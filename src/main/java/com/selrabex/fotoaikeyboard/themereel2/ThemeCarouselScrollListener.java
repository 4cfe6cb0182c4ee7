/*
 * Drives a horizontal carousel. While it scrolls, each visible child is scaled by its distance
 * from the RecyclerView's horizontal center. When scrolling stops, the PagerSnapHelper is asked
 * for the snap view and any offset that remains is smooth-scrolled away. The two callbacks share
 * only the snap helper and layout manager passed to the constructor.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ThemeCarouselScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;

    public ThemeCarouselScrollListener(PagerSnapHelper snapHelper, LinearLayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so snapping happens only once a fling or drag has
        // fully ended.
        if (newState == 0) {
            PagerSnapHelper snapHelper = this.snapHelper;
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            View findSnapView = snapHelper.findSnapView(linearLayoutManager);
            if (findSnapView != null) {
                int[] calculateDistanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, findSnapView);
                int i = calculateDistanceToFinalSnap[0];
                // A scroll is issued only when some offset remains on either axis.
                if (i != 0 || calculateDistanceToFinalSnap[1] != 0) {
                    recyclerView.smoothScrollBy(i, calculateDistanceToFinalSnap[1]);
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // The integer half of the width is the center that each child's midpoint is compared
        // against.
        int width = recyclerView.getWidth() / 2;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int left = childAt.getLeft();
            // The scale is 1 minus 0.3 times the distance as a fraction of the width, clamped to
            // 0.85..1.0. For example, with a width of 1000 the center is 500; a child spanning
            // 600..900 has midpoint 750 and distance 250, giving 1 - 0.075 = 0.925. A child at
            // distance 500 or more reaches 0.85.
            float abs = RangesKt.coerceIn(1 - (float) Math.abs(width - (childAt.getRight() + left) / 2) / recyclerView.getWidth() * 0.3f, 0.85f, 1.0f);
            childAt.setScaleX(abs);
            childAt.setScaleY(abs);
        }
    }
}
