/*
 * Holds the views of the sticker pack preview layout, each looked up once by id in inflate and
 * kept in a final field for the screen to use. inflate builds the layout without a parent, so the
 * caller must attach getRoot itself. The layout's top view must be a ConstraintLayout, or the cast
 * fails.
 */
package com.selrabex.fotoaikeyboard.stickerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** Binding of activity_ek_sticker_preview, the sticker pack preview screen. */
public final class StickerPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up by R.id.imgBack; the following fields map in order to tvTitle, rvStickers,
     * flBanner, llAction, llDownload, ivDownload, tvDownload, llLoading and tvNoData.
     */
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleView;
    public final RecyclerView recyclerView;
    public final FrameLayout bannerView;
    public final LinearLayoutCompat actionLayout;
    public final LinearLayoutCompat downloadLayout;
    public final AppCompatImageView downloadIcon;
    public final DynamicGradientTextView downloadText;
    public final LinearLayoutCompat loadingLayout;
    public final AppCompatTextView noDataView;

    public StickerPreviewBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatTextView titleView, RecyclerView recyclerView, FrameLayout bannerView, LinearLayoutCompat actionLayout, LinearLayoutCompat downloadLayout, AppCompatImageView downloadIcon, DynamicGradientTextView downloadText, LinearLayoutCompat loadingLayout, AppCompatTextView noDataView) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.bannerView = bannerView;
        this.actionLayout = actionLayout;
        this.downloadLayout = downloadLayout;
        this.downloadIcon = downloadIcon;
        this.downloadText = downloadText;
        this.loadingLayout = loadingLayout;
        this.noDataView = noDataView;
    }

    public static StickerPreviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated layout's own top view.
        View view = inflater.inflate(R.layout.activity_ek_sticker_preview, null, false);
        // Each lookup fills the constructor parameter at the same position, so the id order here
        // must match the parameter order. The looked-up view is passed in as that parameter's view
        // type.
        return new StickerPreviewBinding((ConstraintLayout) view, ViewFinder.findChildViewById(R.id.imgBack, view),
                ViewFinder.findChildViewById(R.id.tvTitle, view), ViewFinder.findChildViewById(R.id.rvStickers, view),
                ViewFinder.findChildViewById(R.id.flBanner, view), ViewFinder.findChildViewById(R.id.llAction, view),
                ViewFinder.findChildViewById(R.id.llDownload, view), ViewFinder.findChildViewById(R.id.ivDownload, view),
                ViewFinder.findChildViewById(R.id.tvDownload, view), ViewFinder.findChildViewById(R.id.llLoading, view),
                ViewFinder.findChildViewById(R.id.tvNoData, view));
    }

    @Override
    public final View getRoot() {
        // The whole inflated layout, the same view that inflate cast to ConstraintLayout.
        return root;
    }
}
