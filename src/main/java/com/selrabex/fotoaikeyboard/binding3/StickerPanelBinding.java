package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * The sticker panel's views, which ViewStubBinder finds when the sticker stub inflates (arguments
 * in the order of their ids), also under the names its readers use: the search actions by what
 * they do with each view, the panel controller by the names of the GIF panel's matching views
 * (EmojiPanelBinding: clGifTopBar header, clSearchGif toolbar, ivGifBack second icon, tvGif third label).
 */
public final class StickerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ConstraintLayout tabBar;
    @NonNull
    public final ConstraintLayout stickerSearch;
    @NonNull
    public final ConstraintLayout loadingLayout;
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
    public final ConstraintLayout noInternet;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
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

    /** The search results list (rvSearchStickerBody), the back icon and the retry text under the search actions' names. */
    public final RecyclerView stickerList;
    public final AppCompatImageView backButton;
    public final AppCompatTextView actionText;
    public final AppCompatTextView titleText;
    /** The names EffectUpdateState reads its panel by. */
    public final RecyclerView rvStickerTabs;
    public final RecyclerView rvGifs;
    public final ViewPager2 stickerViewPager;
    public final HorizontalScrollView tabScrollView;
    public final ConstraintLayout noInternetLayout;
    public final ConstraintLayout gifHeader;
    public final AppCompatTextView tvGifTitle;
    public final AppCompatTextView actionButton;
    public final AppCompatImageView tabIcon;
    public final AppCompatTextView firstTabView;
    /** The sticker label, whose text StickerActionHandler 2 shows the category of. */
    public final AppCompatTextView selectedCategoryText;

    public StickerPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clSearch,
            @NonNull ConstraintLayout clStickerTopBar,
            @NonNull ConstraintLayout conTabSticker,
            @NonNull ConstraintLayout consStickerSearch,
            @NonNull ConstraintLayout constraintProgressSticker,
            @NonNull HorizontalScrollView horizontalScroll,
            @NonNull AppCompatImageView ivClearSearch,
            @NonNull AppCompatImageView ivSearch,
            @NonNull AppCompatImageView ivSearch1,
            @NonNull AppCompatImageView ivStickerBack,
            @NonNull ConstraintLayout noInternet,
            @NonNull RecyclerView rvSearchStickerBody,
            @NonNull RecyclerView stickerTabRecyclerView,
            @NonNull AppCompatTextView tryAgain,
            @NonNull AppCompatTextView tvEmoji1,
            @NonNull AppCompatTextView tvNoInternet,
            @NonNull AppCompatTextView tvSearch,
            @NonNull AppCompatTextView tvSearchText,
            @NonNull AppCompatTextView tvSticker,
            @NonNull ViewPager2 vpStickerBody) {
        this.root = root;
        this.toolbar = clSearch;
        this.header = clStickerTopBar;
        this.tabBar = conTabSticker;
        this.stickerSearch = consStickerSearch;
        this.loadingLayout = constraintProgressSticker;
        this.tabScroll = horizontalScroll;
        this.iconFirst = ivClearSearch;
        this.iconSecond = ivStickerBack;
        this.iconThird = ivSearch;
        this.iconFourth = ivSearch1;
        this.noInternet = noInternet;
        this.recyclerFirst = rvSearchStickerBody;
        this.recyclerSecond = stickerTabRecyclerView;
        this.labelFirst = tryAgain;
        this.labelSecond = tvEmoji1;
        this.labelThird = tvSticker;
        this.labelFourth = tvNoInternet;
        this.labelFifth = tvSearch;
        this.labelSixth = tvSearchText;
        this.pager = vpStickerBody;
        this.stickerList = rvSearchStickerBody;
        this.backButton = ivStickerBack;
        this.actionText = tryAgain;
        this.titleText = tvSticker;
        this.rvStickerTabs = stickerTabRecyclerView;
        this.rvGifs = rvSearchStickerBody;
        this.stickerViewPager = vpStickerBody;
        this.tabScrollView = horizontalScroll;
        this.noInternetLayout = noInternet;
        this.gifHeader = consStickerSearch;
        this.tvGifTitle = tvSearchText;
        this.actionButton = tryAgain;
        this.tabIcon = ivSearch;
        this.firstTabView = tvEmoji1;
        this.selectedCategoryText = tvSticker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
