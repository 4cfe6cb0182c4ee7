/*
 * A one-shot global layout listener that resets a flow layout manager's cached line layout after
 * the next layout pass. It unregisters itself, clears one field on the manager, copies the
 * manager's current area width into the LayoutCache, empties the cached line sizes and then
 * rebuilds the cache.
 */
package com.selrabex.fotoaikeyboard.flowlayout;

import android.util.SparseArray;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.flowcache.LayoutCache;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public final class LayoutResetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FlowLayoutManager flowLayoutManager;
    public final RecyclerView recyclerView;

    public LayoutResetListener(FlowLayoutManager flowLayoutManager2, RecyclerView recyclerView2) {
        this.flowLayoutManager = flowLayoutManager2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first keeps the reset to a single run per registration, since
        // global layout callbacks otherwise fire on every layout pass.
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FlowLayoutManager flowLayoutManager2 = this.flowLayoutManager;
        flowLayoutManager2.cWbN6pumKk = null;
        LayoutCache layoutCache = flowLayoutManager2.R7N8DF4OVS;
        layoutCache.areaWidth = flowLayoutManager2.BsUTWEAMAI_2.getAreaWidth();
        ((SparseArray) layoutCache.lineSizes).clear();
        // The area width is updated and the line sizes are cleared before rebuild() is called.
        layoutCache.rebuild();
    }
}
