package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * The keyboard's sticker panel (ViewStubBinder kind 2). Its search handlers read some views under
 * the names the GIF panel's binding gives the same views: the clear icon as backButton, the retry
 * text as titleText, the search text as actionText, the sticker label as selectedCategoryText.
 * EffectUpdateState reads it as its LayoutAiStickerBinding, under the names after pager.
 */
public final class StickerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clSearch;
    public final ConstraintLayout clStickerTopBar;
    public final ConstraintLayout conTabSticker;
    public final ConstraintLayout stickerSearch;
    public final ConstraintLayout constraintProgress;
    public final HorizontalScrollView tabScroll;
    public final AppCompatImageView backButton;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivSearch1;
    public final AppCompatImageView ivStickerBack;
    public final ConstraintLayout noInternet;
    public final RecyclerView stickerList;
    public final RecyclerView stickerTabRecyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvEmoji1;
    public final AppCompatTextView tvNoInternet;
    public final AppCompatTextView actionText;
    public final AppCompatTextView tvSearchText;
    public final AppCompatTextView selectedCategoryText;
    public final ViewPager2 pager;
    public final ViewPager2 stickerViewPager;
    public final RecyclerView rvStickerTabs;
    public final RecyclerView rvGifs;
    public final AppCompatTextView tvGifTitle;
    public final ConstraintLayout gifHeader;
    public final HorizontalScrollView tabScrollView;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout noInternetLayout;
    public final AppCompatImageView tabIcon;
    public final AppCompatImageView firstTabView;
    public final AppCompatImageView actionButton;

    public StickerPanelBinding(ConstraintLayout root, ConstraintLayout clSearch, ConstraintLayout clStickerTopBar,
            ConstraintLayout conTabSticker, ConstraintLayout consStickerSearch, ConstraintLayout constraintProgress,
            HorizontalScrollView horizontalScroll, AppCompatImageView ivClearSearch, AppCompatImageView ivSearch,
            AppCompatImageView ivSearch1, AppCompatImageView ivStickerBack, ConstraintLayout noInternet,
            RecyclerView rvSearchStickerBody, RecyclerView stickerTabRecyclerView, AppCompatTextView tryAgain,
            AppCompatTextView tvEmoji1, AppCompatTextView tvNoInternet, AppCompatTextView tvSearch,
            AppCompatTextView tvSearchText, AppCompatTextView tvSticker, ViewPager2 vpStickerBody) {
        this.root = root;
        this.clSearch = clSearch;
        this.clStickerTopBar = clStickerTopBar;
        this.conTabSticker = conTabSticker;
        this.stickerSearch = consStickerSearch;
        this.constraintProgress = constraintProgress;
        this.tabScroll = horizontalScroll;
        this.backButton = ivClearSearch;
        this.ivSearch = ivSearch;
        this.ivSearch1 = ivSearch1;
        this.ivStickerBack = ivStickerBack;
        this.noInternet = noInternet;
        this.stickerList = rvSearchStickerBody;
        this.stickerTabRecyclerView = stickerTabRecyclerView;
        this.titleText = tryAgain;
        this.tvEmoji1 = tvEmoji1;
        this.tvNoInternet = tvNoInternet;
        this.actionText = tvSearch;
        this.tvSearchText = tvSearchText;
        this.selectedCategoryText = tvSticker;
        this.pager = vpStickerBody;
        this.stickerViewPager = vpStickerBody;
        this.rvStickerTabs = stickerTabRecyclerView;
        this.rvGifs = rvSearchStickerBody;
        this.tvGifTitle = tvSearchText;
        this.gifHeader = consStickerSearch;
        this.tabScrollView = horizontalScroll;
        this.loadingLayout = constraintProgress;
        this.noInternetLayout = noInternet;
        this.tabIcon = ivStickerBack;
        this.firstTabView = ivSearch1;
        this.actionButton = ivSearch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
