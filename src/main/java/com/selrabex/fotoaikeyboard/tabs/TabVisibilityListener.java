/*
 * Forwards layout changes to a TabView, calling onViewLaidOut only while the watched view is
 * visible. The layout coordinates passed in are ignored.
 */
package com.selrabex.fotoaikeyboard.tabs;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

public final class TabVisibilityListener implements View.OnLayoutChangeListener {

    public final TabLayout.TabView holder;

    public final View view;

    public TabVisibilityListener(TabLayout.TabView tabHolder, View view2) {
        this.holder = tabHolder;
        this.view = view2;
    }

    @Override
    public final void onLayoutChange(View view2, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        // 0 is View.VISIBLE, so views that are invisible or gone are ignored.
        if (this.view.getVisibility() == 0) {
            this.holder.onViewLaidOut(this.view);
        }
    }
}
