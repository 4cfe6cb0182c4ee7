/*
 * Animator listener that switches the owner popup's panel visibility around an animation. In mode
 * 0 the panel becomes visible as the animation starts, and in mode 1 it is hidden once the
 * animation ends. Every other mode and callback pair falls through to AnimatorListenerAdapter,
 * whose methods do nothing, so each instance reacts to only one callback.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final KeyboardPopup owner;

    public VisibilityAnimatorListener(KeyboardPopup keyboardPopup, int i) {
        this.mode = i;
        this.owner = keyboardPopup;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                this.owner.panel.setVisible(false);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                this.owner.panel.setVisible(true);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
