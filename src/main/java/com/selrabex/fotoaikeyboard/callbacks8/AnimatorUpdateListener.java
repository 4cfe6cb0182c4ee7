/*
 * Forwards each animation frame from a ValueAnimator to one of two static Z0 methods, passing the
 * stored I7 target, the view and the animator itself.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.I7;
import com.inmobi.media.Z0;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final View view;
    public final I7 target;

    public AnimatorUpdateListener(I7 target, View view, int selector) {
        this.selector = selector;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The selector is checked on every frame but is final, so each frame takes the same
        // branch: 0 picks Z0.a and every other value picks Z0.b.
        switch (selector) {
            case 0:
                Z0.a(target, view, valueAnimator);
                break;
            case 1:
            default:
                Z0.b(target, view, valueAnimator);
                break;
        }
    }
}
