/*
 * Animator update listener that applies the animated Float value to the owner popup's view. Mode 0
 * sets alpha, and any other mode sets both scale axes to the same value so the view resizes
 * uniformly. The animator must produce Float values, because getAnimatedValue is cast to Float.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final KeyboardPopup owner;

    public ScaleAlphaUpdateListener(KeyboardPopup keyboardPopup, int i) {
        this.mode = i;
        this.owner = keyboardPopup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        FadeViewHolder holder = this.owner;
        switch (this.mode) {
            case 0:
                float alpha = (Float) animation.getAnimatedValue();
                holder.view.setAlpha(alpha);
                return;
            default:
                float floatValue = (Float) animation.getAnimatedValue();
                View view = holder.view;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
        }
    }
}
