/*
 * Groups the views of an image-and-text layout, an outer root, an inner content layout, one image
 * and one text view, with getRoot returning the outer root.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * Only stores the references in argument order and checks nothing, so a null argument surfaces
     * later, where the field is used.
     */
    public ImageTextHolder(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatImageView imageView,
            AppCompatTextView textView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
