/*
 * Holds one child view together with its flow layout manager and a separate copy of a visible
 * rectangle, with cacheMode fixed at 3.
 */
package com.selrabex.fotoaikeyboard.flowlayout;

import android.graphics.Rect;
import android.view.View;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public final class ChildViewInfo {
    public final int cacheMode = 3;
    public final View itemView;
    public final FlowLayoutManager layoutManager;
    public final Rect visibleRect;

    public ChildViewInfo(View view, FlowLayoutManager flowLayoutManager, Rect rect) {
        this.itemView = view;
        this.layoutManager = flowLayoutManager;
        // The Rect copy constructor is used, so later changes to the caller's Rect do not alter
        // the stored bounds.
        this.visibleRect = new Rect(rect);
    }
}
