/*
 * Calls onEndReached from each scroll callback whose fully visible items pass the end test. That
 * test hands the last fully visible position and the item count minus threshold to
 * AdNode.hasReached, using a threshold of 1 when it is null. Several calls can occur during one
 * gesture.
 */
package com.selrabex.fotoaikeyboard.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.ads.AdNode;
import kotlin.jvm.functions.Function0;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Integer threshold;
    public final Function0 onEndReached;

    public EndlessScrollListener(final LinearLayoutManager layoutManager, final Integer threshold, final Function0 onEndReached) {
        super();
        this.layoutManager = layoutManager;
        this.threshold = threshold;
        this.onEndReached = onEndReached;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final int itemCount = layoutManager.getItemCount();
        final int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        final int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Example: with 20 items and a null threshold, the last visible position is compared
        // against 19.
        final int offset = threshold != null ? threshold : 1;

        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible, as in
        // an empty list, so the firstVisible check skips the callback then.
        if (AdNode.hasReached(lastVisible, itemCount - offset) && firstVisible >= 0) {
            onEndReached.invoke();
        }
    }
}
