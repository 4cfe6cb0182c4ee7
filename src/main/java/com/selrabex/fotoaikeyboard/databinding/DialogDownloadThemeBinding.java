package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of dialog_download_theme that the theme download dialog reads: native ad frame
 * (progressView), big preview (frameView), apply, download, premium and unlock buttons (applyView,
 * actionView, imageView, detailView), the progress row (rootView) and the unlock text (titleView).
 * The theme reel screen also reads the progress bar (labelView), the apply label (textView2) and
 * the apply button (applyButton, = applyView).
 */
public final class DialogDownloadThemeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout progressView;
    public final ShapeableImageView frameView;
    public final LinearLayoutCompat applyView;
    public final LinearLayoutCompat actionView;
    public final LinearLayoutCompat imageView;
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat detailView;
    public final AppCompatTextView titleView;
    public final View labelView;
    public final View textView2;
    public final LinearLayoutCompat applyButton;
    /** The reel's name for the apply row, hidden with the other buttons while a download runs. */
    public final LinearLayoutCompat footerView;

    public DialogDownloadThemeBinding(RelativeLayout root, View progressBar, FrameLayout flNative, ShapeableImageView ivBigPreview,
            LinearLayoutCompat llApply, LinearLayoutCompat llDownload, LinearLayoutCompat llPremium, ConstraintLayout llProgress,
            LinearLayoutCompat llUnlock, View tvApply, AppCompatTextView tvPremium) {
        this.root = root;
        this.progressView = flNative;
        this.frameView = ivBigPreview;
        this.applyView = llApply;
        this.actionView = llDownload;
        this.imageView = llPremium;
        this.rootView = llProgress;
        this.detailView = llUnlock;
        this.titleView = tvPremium;
        this.labelView = progressBar;
        this.textView2 = tvApply;
        this.applyButton = llApply;
        this.footerView = llApply;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
