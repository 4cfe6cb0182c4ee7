/*
 * Inflates the custom tab layout and keeps its root, icon and name views. inflateTab finds
 * ivTabIcon, then tvTabName, throws a NullPointerException naming the first one missing, and tags
 * the result with viewType 1. getRoot returns root for every type.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TabItemBinding implements ViewBinding {
    public final int viewType;
    @NonNull
    public final AppCompatImageView tabIcon;
    @NonNull
    public final AppCompatTextView tabName;
    @NonNull
    public final ConstraintLayout root;

    public TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTabIcon, @NonNull AppCompatTextView tvTabName, int viewType) {
    this.viewType = viewType;
    this.root = rootView;
    this.tabIcon = ivTabIcon;
    this.tabName = tvTabName;
}

    @NonNull
    public static TabItemBinding inflateTab(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller has to attach the returned root
    // itself.
    View root = inflater.inflate(R.layout.custom_tab, null, false);
    int viewId = R.id.ivTabIcon;
    View ivTabIcon = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(viewId, root);
    if (ivTabIcon != null) {
        viewId = R.id.tvTabName;
        View tvTabName = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(viewId, root);
        if (tvTabName != null) {
            // root, icon and text are cast to ConstraintLayout, AppCompatImageView and
            // AppCompatTextView; a layout that uses other classes throws ClassCastException here.
            return new TabItemBinding((ConstraintLayout) root, (AppCompatImageView) ivTabIcon, (AppCompatTextView) tvTabName, 1);
        }
    }
    // viewId holds the ID that was not found, which getResourceName turns into its full name for
    // the message.
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

    @Override
    @NonNull
    public final View getRoot() {
        // Every case returns root, so viewType only records how the binding was made.
        switch (viewType) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }
}
