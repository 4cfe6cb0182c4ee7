/*
 * Requests the next page of GIFs when a staggered grid is scrolled near its end. On each scroll
 * event it takes the largest first-visible position across spans. If that position plus the
 * on-screen child count reaches the layout's item count, it sets the shared model's loading flag
 * and calls the page adapter's callback with this listener's page and true.
 */
package com.selrabex.fotoaikeyboard.gifadapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import kotlin.jvm.internal.Intrinsics;

public final class GifScrollListener extends RecyclerView.OnScrollListener {
    public final GifMainModel model;
    public final StaggeredGridLayoutManager layoutManager;
    public final GifPageAdapter adapter;
    public final int page;

    public GifScrollListener(GifMainModel model, StaggeredGridLayoutManager layoutManager, GifPageAdapter adapter, int page) {
        this.model = model;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        GifMainModel model = this.model;
        // Lists holding fewer than nine GIFs never trigger paging.
        if (model.getMListGifs().size() >= 9) {
            StaggeredGridLayoutManager layoutManager = this.layoutManager;
            int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            GifPageAdapter adapter = this.adapter;

            adapter.getClass();
            // Highest reported position, or 0 when there are none
            int firstVisibleItem = 0;
            for (int i = 0; i < firstVisibleItemPositions.length; i++) {
                if (i == 0 || firstVisibleItemPositions[i] > firstVisibleItem) {
                    firstVisibleItem = firstVisibleItemPositions[i];
                }
            }
            // Example: spans start at 4 and 6, 8 children are on screen and there are 14 items in
            // all; 6 + 8 = 14 reaches the total, so a load fires.
            if (!model.isLoading() && firstVisibleItem + visibleItemCount >= totalItemCount) {
                // The flag is set before the callback so later scroll events skip the request
                // while it stays set.
                model.setLoading(true);
                adapter.getCallback().invoke(this.page, Boolean.TRUE);
            }
        }
    }
}
