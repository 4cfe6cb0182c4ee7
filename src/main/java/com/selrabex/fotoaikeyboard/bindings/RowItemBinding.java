/*
 * Holds a row layout's root, inner layout, image frame, two icons and title, plus a layoutKind
 * number chosen by the caller. One constructor serves every layout kind, and getRoot returns the
 * same root whatever the kind.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout wrapperFrame;

    @NonNull
    public final AppCompatImageView trailingIcon;

    /** The onboarding page's name for leadingIcon, its dots indicator. */
    public final AppCompatImageView dotsIndicator;

    public RowItemBinding(
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout contentContainer,
            @NonNull FrameLayout imageFrame, @NonNull AppCompatImageView leadingIcon,
            @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatTextView label, int layoutKind) {
        rootLayout = root;
        innerLayout = contentContainer;
        wrapperFrame = imageFrame;
        this.leadingIcon = leadingIcon;
        // dotsIndicator and leadingIcon refer to the same view, so a change made through either
        // name shows in both.
        this.dotsIndicator = leadingIcon;
        this.trailingIcon = trailingIcon;
        titleText = label;
        this.layoutKind = layoutKind;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout for 0, for 1 and for any other value alike.
        switch (layoutKind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Any int is accepted; getRoot names only 0 and 1, and any other value falls to its default
     * branch.
     */
    public final int layoutKind;
}
