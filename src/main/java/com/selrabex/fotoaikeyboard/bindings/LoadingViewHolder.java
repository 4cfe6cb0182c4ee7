/*
 * Holds a loading screen's Lottie animation, progress bar and layouts, with getRoot returning the
 * outer root. Its three extra fields reuse these same views under the names the exit screen uses.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LoadingViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final LottieAnimationView animation;
    public final ProgressBar progressBar;
    // The exit screen's names for the same views (LambdaDispatcher 0 hides both loaders and shows the thank-you).
    public final LottieAnimationView animationView;
    public final ProgressBar contentView;
    public final ConstraintLayout loadingView;

    public LoadingViewHolder(ConstraintLayout root, ConstraintLayout container, LottieAnimationView animation,
            ProgressBar progressBar) {
        this.root = root;
        this.container = container;
        this.animation = animation;
        this.progressBar = progressBar;
        // These are plain reference copies: animationView is animation, contentView is progressBar
        // and loadingView is container, so changing visibility through either name affects the one
        // view.
        this.animationView = animation;
        this.contentView = progressBar;
        this.loadingView = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
