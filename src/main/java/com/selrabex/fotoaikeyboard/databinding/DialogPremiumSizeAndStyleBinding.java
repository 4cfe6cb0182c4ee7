package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;

/**
 * The views of dialog_premium_size_and_style that the feature dialog reads: the get-free and unlock-all
 * buttons (leftPanel, rightPanel) and the video icon (iconView), the close icon, the style section
 * (topLayout: title subtitleText, image container backgroundView, image avatarImage, name messageText) and the
 * ratio section (middleLayout: title titleText, preview actionIcon, value gradientText). The ad frame and the
 * main content frame are looked up but not kept.
 */
public final class DialogPremiumSizeAndStyleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ConstraintLayout backgroundView;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView actionIcon;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconView;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout topLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final DynamicGradientTextView gradientText;
    public final MaterialTextView messageText;

    public DialogPremiumSizeAndStyleBinding(ConstraintLayout root, FrameLayout adView, LinearLayout btnGetFree,
            LinearLayout btnUnlockAll, ConstraintLayout clStyleImage, FrameLayout flMainContent, AppCompatImageView icCloseDialog,
            AppCompatImageView imgRatioPreview, ShapeableImageView imgStyle, AppCompatImageView ivVideo,
            ConstraintLayout llSizeRatioSection, ConstraintLayout llStyleSection, AppCompatTextView tvTitle,
            AppCompatTextView tvTitleStyle, DynamicGradientTextView txtRatioValue, MaterialTextView txtStyleLabel) {
        this.root = root;
        this.leftPanel = btnGetFree;
        this.rightPanel = btnUnlockAll;
        this.backgroundView = clStyleImage;
        this.closeIcon = icCloseDialog;
        this.actionIcon = imgRatioPreview;
        this.avatarImage = imgStyle;
        this.iconView = ivVideo;
        this.middleLayout = llSizeRatioSection;
        this.topLayout = llStyleSection;
        this.titleText = tvTitle;
        this.subtitleText = tvTitleStyle;
        this.gradientText = txtRatioValue;
        this.messageText = txtStyleLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
