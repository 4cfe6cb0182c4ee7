package com.selrabex.fotoaikeyboard.animators;

import android.animation.ValueAnimator;
import android.view.View;

/* Moves the view up and down by the animator's float value (a hint that the list scrolls). */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.view.setTranslationY((Float) animator.getAnimatedValue());
    }
}
