package com.selrabex.fotoaikeyboard.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Plays a dialog's pulse again each time it ends, until the dialog cancels it on dismissal.
 */
public final class DialogAnimatorListener extends AnimatorListenerAdapter {
    public final Object dialog;
    public final int kind;
    public boolean cancelled;

    public DialogAnimatorListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            animation.start();
        }
    }
}
