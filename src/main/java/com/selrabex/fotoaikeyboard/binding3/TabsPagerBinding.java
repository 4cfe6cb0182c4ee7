/*
 * Holds the views of a tabbed pager panel (root, header, content area, an icon, a TabLayout and a
 * ViewPager2), with the variant chosen by the caller. It exposes them again under the names that
 * the kamoji panels use, as shared references. content is also loadingView and constraintProgress;
 * icon is also actionIcon and actionButton; pager is also viewPager and viewPagerAdKamoji. header
 * is also tabContainer, and root is also rootLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabsPagerBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView  icon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    /** The same views under the names the kamoji panels read them by. */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout loadingView;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView actionButton;
    public final ViewPager2 viewPager;
    public final ConstraintLayout tabContainer;
    public final ConstraintLayout constraintProgress;
    public final ViewPager2 viewPagerAdKamoji;

    /**
     * Takes variant from the caller with no range check; any int is accepted, and getRoot treats
     * every value alike.
     */
    public TabsPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout content,
            @NonNull AppCompatImageView  icon,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 pager,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.content = content;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.rootLayout = root;
        // loadingView and constraintProgress both point at content, so hiding the loading view
        // through either name hides the whole content area.
        this.loadingView = content;
        this.actionIcon = icon;
        // actionIcon and actionButton are the same icon view, so a click listener set through one
        // name replaces the listener set through the other.
        this.actionButton = icon;
        this.viewPager = pager;
        this.tabContainer = header;
        this.constraintProgress = content;
        this.viewPagerAdKamoji = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Every case returns root, so the variant does not change the result.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }
}
