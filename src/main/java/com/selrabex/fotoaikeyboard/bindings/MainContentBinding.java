/*
 * Keeps references to the views of a content screen for a caller that already holds them: a root
 * ConstraintLayout, four inner ConstraintLayouts, icons, two Lottie animations, three text views
 * and two plain views. It does no lookup itself: the constructor stores each argument and getRoot
 * hands back the root.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class MainContentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    /**
     * The arguments come in a different order from the field declarations, and many share a type;
     * loadingAnimation (tenth) and successAnimation (thirteenth) are both LottieAnimationView, so
     * a call with two same-typed views swapped still compiles but binds the wrong ones.
     */
    public MainContentBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull AppCompatImageView headerIcon,
                              @NonNull ConstraintLayout actionLayout,
                              @NonNull AppCompatImageView checkIcon,
                              @NonNull ConstraintLayout panelLayout,
                              @NonNull ConstraintLayout footerLayout,
                              @NonNull View divider,
                              @NonNull View separator,
                              @NonNull LottieAnimationView loadingAnimation,
                              @NonNull AppCompatImageView arrowIcon,
                              @NonNull AppCompatImageView closeIcon,
                              @NonNull LottieAnimationView successAnimation,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText,
                              @NonNull AppCompatTextView descriptionText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.headerIcon = headerIcon;
        this.checkIcon = checkIcon;
        this.arrowIcon = arrowIcon;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        // divider and separator are typed as plain View, so any view can be passed for them.
        this.divider = divider;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument, the outer layout, not contentLayout.
        return rootLayout;
    }

}
