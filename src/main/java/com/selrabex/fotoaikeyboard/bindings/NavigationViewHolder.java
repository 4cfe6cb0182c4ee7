/*
 * Holds the views of a bottom-navigation layout: a LinearLayout root, the BottomNavigation widget,
 * four tab frames, two icons and a gradient title. It does no work beyond storing the references
 * and returning the root from getRoot.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import androidx.viewbinding.ViewBinding;

public final class NavigationViewHolder implements ViewBinding {
    public final LinearLayout root;
    public final BottomNavigation navigation;
    public final FrameLayout tabFirst;
    public final FrameLayout tabSecond;
    public final FrameLayout tabThird;
    public final FrameLayout tabFourth;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final DynamicGradientTextView titleView;

    /**
     * The four tab frames share the FrameLayout type and the two icons share AppCompatImageView,
     * so a swapped argument compiles yet binds the wrong tab or icon. Callers must keep this
     * order.
     */
    public NavigationViewHolder(LinearLayout root, BottomNavigation navigation, FrameLayout tabFirst,
            FrameLayout tabSecond, FrameLayout tabThird, FrameLayout tabFourth, AppCompatImageView iconFirst,
            AppCompatImageView iconSecond, DynamicGradientTextView titleView) {
        this.root = root;
        this.navigation = navigation;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
