/*
 * Holds a tab strip and a pager under a root view that getRoot returns; this binding only keeps
 * the references and does not link tabs to pages.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip over a pager.
 */
public final class TabPagerBinding implements ViewBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(View root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
