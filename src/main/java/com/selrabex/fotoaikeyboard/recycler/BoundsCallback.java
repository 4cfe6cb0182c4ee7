package com.selrabex.fotoaikeyboard.recycler;

import android.view.View;

// RecyclerView's view-bounds check callback: the parent's padded edges and each child's edges with margins.
public interface BoundsCallback {
    int getTopPadding();

    View getChildAt2(int index);

    int getVisibleHeight();

    int getBottomWithMargin(View view);

    int getTopWithMargin(View view);
}
