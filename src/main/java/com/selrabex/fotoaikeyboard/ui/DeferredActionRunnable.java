/*
 * Starts a looping shimmer in mode 0: the image in primary slides horizontally while the rounded
 * layout in secondary pulses in scale, both played through the AnimatorSet passed as extra. The
 * fields are untyped Objects, so the caller must pass an AppCompatImageView, a
 * RoundCornerConstraintLayout and an AnimatorSet in those places, or the casts throw
 * ClassCastException. Any other mode does nothing.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;

/**
 * Runnable whose action depends on {@link #mode}: 0 starts a shimmer animation (the ad SDKs' modes
 * are split off into SdkDeferredActionRunnable).
 */
public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object primary;
    public final long duration;
    public final Object secondary;
    public final Object extra;

    /**
     * The argument order differs from the field order, with mode last, and timeMillis becomes the
     * length of one cycle of both animations.
     */
    public DeferredActionRunnable(Object primary, Object secondary, Object extra, long timeMillis, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.duration = timeMillis;
    }

    @Override
    public final void run() {
        final Object secondary = this.secondary;
        final Object primary = this.primary;

        final int mode = this.mode;
        final long duration = this.duration;
        final Object extra = this.extra;

        switch(mode) {
            case 0:
            {
                final View imageView = (AppCompatImageView) primary;
                // A view that is not attached when this runs gets no animation, and the set is
                // left unstarted.
                if (imageView.isAttachedToWindow()) {
                    final View constraintLayout = (RoundCornerConstraintLayout) secondary;
                    String property = "translationX";
                    // The image sweeps from -500 px to its width plus 500 px.
                    float[] arg = new float[] {-500, imageView.getWidth() + 500};
                    // Example: for an image 300 px wide the sweep runs from -500 to 800 px.
                    final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, property, arg);
                    ofFloat.setDuration(duration);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.setRepeatCount(ObjectAnimator.INFINITE);
                    ofFloat.setRepeatMode(ObjectAnimator.RESTART);
                    // The keyframes scale the layout from 1.0 up to 1.05 at half the cycle and
                    // back to 1.0, so each restart begins at normal size without a jump.
                    final ObjectAnimator imageScaleAnimator2 = ObjectAnimator.ofPropertyValuesHolder(
                            constraintLayout,
                            PropertyValuesHolder.ofKeyframe("scaleX", Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1.0f, 1.0f)),
                            PropertyValuesHolder.ofKeyframe("scaleY", Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1.0f, 1.0f))
                    );
                    // The slide and the pulse share the same duration and repeat settings, so they
                    // stay in step cycle by cycle.
                    imageScaleAnimator2.setDuration(duration);
                    imageScaleAnimator2.setInterpolator(new OvershootInterpolator());
                    imageScaleAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
                    imageScaleAnimator2.setRepeatMode(ObjectAnimator.RESTART);
                    final AnimatorSet set = (AnimatorSet) extra;
                    // Both animators repeat infinitely, so the set never finishes on its own and
                    // stops only when it or its animators are cancelled.
                    set.playTogether(ofFloat, imageScaleAnimator2);
                    set.start();
                }
                break;
            }
        }
    }
}
