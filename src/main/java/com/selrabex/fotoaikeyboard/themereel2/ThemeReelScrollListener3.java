/*
 * Requests ads for the rows of ProThemeReelActivity's theme list that are on screen once scrolling
 * stops. It reads the visible range from the LinearLayoutManager it was given and calls the
 * activity's requestAdForPosition for each visible index that lies inside the adapter's current
 * list.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeReelScrollListener3 extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final ProThemeReelActivity activity;

    public ThemeReelScrollListener3(LinearLayoutManager layoutManager, ProThemeReelActivity proThemeReelActivity) {
        this.layoutManager = layoutManager;
        this.activity = proThemeReelActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        List<Object> currentList;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is SCROLL_STATE_IDLE, so dragging and settling scrolls request nothing.
        if (newState == 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            // -1 is RecyclerView.NO_POSITION, reported when no item is visible.
            if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {
                return;
            }
            ListAdapter baseItemAdapter = this.activity.adapter;
            if (baseItemAdapter == null || (currentList = baseItemAdapter.getCurrentList()) == null || currentList.isEmpty() || firstVisiblePosition > lastVisiblePosition) {
                return;
            }
            while (true) {
                // For example, with first 3, last 5 and a list of 5 items, positions 3 and 4 are
                // requested and 5 is skipped as past the end.
                if (firstVisiblePosition != -1 && firstVisiblePosition < currentList.size()) {
                    this.activity.requestAdForPosition(firstVisiblePosition);
                }
                if (firstVisiblePosition == lastVisiblePosition) {
                    return;
                } else {
                    firstVisiblePosition++;
                }
            }
        }
    }
}
