/*
 * Keeps the theme detail tab row in step with the paged list: when a scroll settles, the page the
 * snap helper lands on becomes the selected tab. It reads the activity's isAutoScrolling flag,
 * which ScrollToTopTask clears, to ignore settles caused by programmatic scrolling. It raises
 * isTabSelecting around its own selection change. The tab highlight is applied by hand to each
 * tab's custom view binding, stored as the tab view's tag, and also through TabLayout's own
 * select.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.bindings.IconTextItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeTabScrollListener extends RecyclerView.OnScrollListener {
    public final ProThemeDetailActivity activity;

    public ThemeTabScrollListener(ProThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        View tabView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling states are ignored.
        if (i == 0) {
            ProThemeDetailActivity activity = this.activity;
            // While programmatic scrolling is in progress, the settle is not treated as a page
            // change.
            if (activity.isAutoScrolling) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = activity.snapHelper;
            View findSnapView = snapHelper != null ? snapHelper.findSnapView(linearLayoutManager) : null;
            if (findSnapView != null) {
                // Adapter position of the snapped page, falling back to 0 when the layout manager
                // is not a LinearLayoutManager.
                int position = linearLayoutManager != null ? linearLayoutManager.getPosition(findSnapView) : 0;
                ItemDiyComponentsBinding itemDiyComponentsBinding = activity.componentsBinding;
                if (itemDiyComponentsBinding != null) {
                    TabLayout tabLayout = (TabLayout) itemDiyComponentsBinding.tvHeaderTitle;
                    // Positions outside the tab range are dropped: for example, with 5 tabs a
                    // snapped page 5 or higher returns without changes.
                    if (position < 0 || position >= tabLayout.getTabCount()) {
                        return;
                    }
                    int selectedTabPosition = tabLayout.getSelectedTabPosition();
                    // Nothing is done when the snapped page already matches the selected tab, so
                    // repeated idle events cause no extra selection.
                    if (selectedTabPosition == position) {
                        return;
                    }
                    // Raised for the whole selection change, so code reading isTabSelecting during
                    // select sees true.
                    activity.isTabSelecting = true;
                    // Clears the highlight on the previous tab's root view and label, and tabs
                    // whose tag is not an IconTextItemBinding are skipped.
                    TabLayout.Tab tabAt = tabLayout.getTabAt(selectedTabPosition);
                    if (tabAt != null) {
                        Object tag = tabAt.view.getTag();
                        IconTextItemBinding iconTextItemBinding = tag instanceof IconTextItemBinding ? (IconTextItemBinding) tag : null;
                        if (iconTextItemBinding != null && (tabView = iconTextItemBinding.rootLayout) != null) {
                            tabView.setSelected(false);
                        }
                        if (iconTextItemBinding != null) {
                            iconTextItemBinding.label.setSelected(false);
                        }
                    }
                    // The new tab's root view and label are highlighted before select is called.
                    TabLayout.Tab tabAt2 = tabLayout.getTabAt(position);
                    if (tabAt2 != null) {
                        Object tag2 = tabAt2.view.getTag();
                        IconTextItemBinding iconTextItemBinding2 = tag2 instanceof IconTextItemBinding ? (IconTextItemBinding) tag2 : null;
                        View tabView2 = iconTextItemBinding2 != null ? iconTextItemBinding2.rootLayout : null;
                        if (tabView2 != null) {
                            tabView2.setSelected(true);
                        }
                        if (iconTextItemBinding2 != null) {
                            iconTextItemBinding2.label.setSelected(true);
                        }
                        // Example: a snap to page 3 while tab 1 is selected unhighlights tab 1,
                        // highlights tab 3 and selects it.
                        tabAt2.select();
                    }
                    // Lowered after select returns, and the early returns above exit before the
                    // flag is raised, so none of them leave it set.
                    activity.isTabSelecting = false;
                }
            }
        }
    }
}
