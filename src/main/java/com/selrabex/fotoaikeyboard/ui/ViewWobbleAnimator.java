/*
 * Starts a looping attention animation on one view when run. Two flags choose a horizontal sweep,
 * a scale pulse up to 1.2, or both together. Nothing happens if the view is detached at run time.
 * The AnimatorSet is local to run, so each run builds and starts an independent set.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.animation.ValueAnimator;

public final class ViewWobbleAnimator implements Runnable {
    public final View view;
    public final long durationMillis;
    public final boolean animateTranslation;
    public final boolean animateScale;

    /**
     * durationMillis sets the length of one cycle for both the sweep and the pulse.
     */
    public ViewWobbleAnimator(final View view, final long durationMillis, final boolean animateTranslation, final boolean animateScale) {
        this.view = view;
        this.durationMillis = durationMillis;
        this.animateTranslation = animateTranslation;
        this.animateScale = animateScale;
    }

    @Override
    public final void run() {
        final View view = this.view;
        if (view.isAttachedToWindow()) {
            // The sweep runs from -500 px to the view's width plus 800 px.
            final float sweepEnd = view.getWidth() + 800;
            // Example: for a 400 px view sweepEnd is 1200, so a left-to-right layout moves from
            // -500 to 1200 and a right-to-left one from 1200 to -500.
            final String s = "translationX";
            // Sweep direction is mirrored for right-to-left layouts
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, s, new float[] {
                    (DeviceInfoUtils.isRtlLayout(view.getContext()) ? sweepEnd : -500),
                    (DeviceInfoUtils.isRtlLayout(view.getContext()) ? -500 : sweepEnd)
            });
            ofFloat.setDuration(this.durationMillis);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            // The sweep never ends on its own.
            ofFloat.setRepeatCount(ValueAnimator.INFINITE);
            // Each cycle jumps back to the start value instead of
            // reversing.
            ofFloat.setRepeatMode(ValueAnimator.RESTART);
            // The keyframes scale the view from 1.0 to 1.2 at mid-cycle and back to 1.0, so each
            // restart begins at normal size.
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] {
                    PropertyValuesHolder.ofKeyframe("scaleX", new Keyframe[] {
                            Keyframe.ofFloat(0.0f, 1.0f),
                            Keyframe.ofFloat(0.5f, 1.2f),
                            Keyframe.ofFloat(1.0f, 1.0f)
                    }),
                    PropertyValuesHolder.ofKeyframe("scaleY", new Keyframe[] {
                            Keyframe.ofFloat(0.0f, 1.0f),
                            Keyframe.ofFloat(0.5f, 1.2f),
                            Keyframe.ofFloat(1.0f, 1.0f)
                    })
            });
            // It uses the same duration and repeat settings as the sweep, which keeps the two in
            // step when played together.
            ofPropertyValuesHolder.setDuration(this.durationMillis);
            ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
            ofPropertyValuesHolder.setRepeatCount(ValueAnimator.INFINITE);
            ofPropertyValuesHolder.setRepeatMode(ValueAnimator.RESTART);
            final AnimatorSet set = new AnimatorSet();
            final boolean animateTranslation = this.animateTranslation;
            final boolean animateScale = this.animateScale;
            // When both flags are false, the set starts with no children and nothing visible
            // happens.
            if (animateTranslation && animateScale) {
                set.playTogether(new Animator[] {
                        ofFloat,
                        ofPropertyValuesHolder
                });
            } else if (animateTranslation) {
                set.play(ofFloat);
            } else if (animateScale) {
                set.play(ofPropertyValuesHolder);
            }
            set.start();
        }
    }
}
