/*
 * A GridLayoutManager that swallows an IndexOutOfBoundsException thrown during layout. The
 * exception's stack trace is printed and the layout pass ends early.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, that pass is abandoned as it stands and nothing is
        // rethrown to RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
