/*
 * View binding for a LinearLayout item holding three buttons and an image view. Every view is
 * stored as passed to the constructor in final fields, with no null checks, and getRoot returns
 * the stored LinearLayout.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The root view is a [android.widget.LinearLayout].
 *
 */
public final class ItemViewHolder implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final AppCompatImageView imageView;

    public ItemViewHolder(LinearLayout root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatImageView imageView) {
        super();
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
