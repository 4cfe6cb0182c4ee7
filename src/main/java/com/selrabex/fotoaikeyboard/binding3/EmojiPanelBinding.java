/*
 * Holds the views of one panel layout, which the caller has already found and passes in. It also
 * exposes many of them a second time under the field names that the GIF and text-art panels use.
 * Each alias is the same object reference, not a copy. gridView is also gifList, resultList and
 * rvSearchGifBody; labelFirst is also actionText and btnRetry; listContainer is also noInternet
 * and errorLayout. middleBar is also consGifSearch and gifSearchLayout, and bottomBar is also
 * constraintProgress and progressLayout. A change made through any one name shows through all the
 * others. All fields are final and are set once in the constructor.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class EmojiPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ConstraintLayout tabBar;

    @NonNull
    public final ConstraintLayout middleBar;

    @NonNull
    public final ConstraintLayout contentArea;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final HorizontalScrollView tabScroll;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    @NonNull
    public final AppCompatImageView iconFourth;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final AppCompatTextView labelFirst;

    @NonNull
    public final AppCompatTextView labelSecond;

    @NonNull
    public final AppCompatTextView labelThird;

    @NonNull
    public final AppCompatTextView labelFourth;

    @NonNull
    public final AppCompatTextView labelFifth;

    @NonNull
    public final AppCompatTextView labelSixth;

    @NonNull
    public final ViewPager2 pager;

    /** The same views under the names the GIF and text-art panels read them by. */
    public final RecyclerView gifList;
    public final RecyclerView resultList;
    /**
     * backButton is iconFirst, while ivLeft below is iconSecond, so these two names refer to
     * different views.
     */
    public final AppCompatImageView backButton;
    public final AppCompatTextView actionText;
    /** The GIF panel's search list, search bar and offline layout (rvSearchGifBody, consGifSearch, no_internet). */
    public final RecyclerView rvSearchGifBody;
    public final ConstraintLayout consGifSearch;
    public final ConstraintLayout noInternet;
    /** bottomBar (constraintProgress in the GIF panel's layout) and middleBar (consGifSearch) under the GIF panel's names. */
    public final ConstraintLayout constraintProgress;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout gifSearchLayout;
    /** The GIF panel's pager (vpGifBody), back (ivGifBack) and search (ivSearch) icons, offline layout and its try-again text, as SpawnRunnable 24 reads them. */
    public final ViewPager2 viewPager;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final ConstraintLayout errorLayout;
    /**
     * btnRetry and actionText are both labelFirst, so text or listeners set through one name apply
     * to the other.
     */
    public final AppCompatTextView btnRetry;

    /**
     * Takes all 23 views by position. Eight of the parameters are ConstraintLayouts, so swapping
     * two of them still compiles but silently moves every alias built from them.
     */
    public EmojiPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout toolbar,
            @NonNull ConstraintLayout tabBar,
            @NonNull ConstraintLayout middleBar,
            @NonNull ConstraintLayout contentArea,
            @NonNull ConstraintLayout bottomBar,
            @NonNull TabLayout tabLayout,
            @NonNull HorizontalScrollView tabScroll,
            @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond,
            @NonNull AppCompatImageView iconThird,
            @NonNull AppCompatImageView iconFourth,
            @NonNull ConstraintLayout listContainer,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView gridView,
            @NonNull AppCompatTextView labelFirst,
            @NonNull AppCompatTextView labelSecond,
            @NonNull AppCompatTextView labelThird,
            @NonNull AppCompatTextView labelFourth,
            @NonNull AppCompatTextView labelFifth,
            @NonNull AppCompatTextView labelSixth,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.header = header;
        this.toolbar = toolbar;
        this.tabBar = tabBar;
        this.middleBar = middleBar;
        this.contentArea = contentArea;
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
        this.tabScroll = tabScroll;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.gridView = gridView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.pager = pager;
        // The aliases are assigned from the parameters, so each one holds the same reference as
        // its primary field.
        this.gifList = gridView;
        this.resultList = gridView;
        this.backButton = iconFirst;
        this.actionText = labelFirst;
        this.rvSearchGifBody = gridView;
        // consGifSearch and gifSearchLayout are both middleBar.
        this.consGifSearch = middleBar;
        this.noInternet = listContainer;
        // constraintProgress and progressLayout are both bottomBar, so showing or hiding progress
        // through either name changes the same layout.
        this.constraintProgress = bottomBar;
        this.progressLayout = bottomBar;
        this.gifSearchLayout = middleBar;
        this.viewPager = pager;
        this.ivLeft = iconSecond;
        this.ivRight = iconThird;
        // errorLayout and noInternet are both listContainer, so the offline state and the error
        // state toggle one shared view.
        this.errorLayout = listContainer;
        this.btnRetry = labelFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root passed to the constructor, which holds every other view in the panel.
        return root;
    }
}
