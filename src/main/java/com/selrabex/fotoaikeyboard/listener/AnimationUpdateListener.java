/*
 * Applies each frame of a ValueAnimator to the view held by an AnimatedViewHolder. The integer
 * mode chooses the property: 0 sets alpha, 1 sets uniform scale, and 2 or any other value sets
 * vertical translation.
 */
package com.selrabex.fotoaikeyboard.listener;

import android.animation.ValueAnimator;

import com.selrabex.fotoaikeyboard.animation.AnimationConstants;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the property written on each frame and the type the animator must produce: Float for
     * modes 0 and 1, Integer otherwise. A mismatched animator fails with ClassCastException on the
     * first frame.
     */
    public final int mode;

    public final AnimatedViewHolder owner;

    public AnimationUpdateListener(AnimatedViewHolder owner, int mode, byte unused) {
        this.mode = mode;
        this.owner = owner;
    }

    public AnimationUpdateListener(AnimatedViewHolder owner, int mode) {
        this.mode = 2;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimatedViewHolder holder = this.owner;
        switch(this.mode) {
            case 0:
                holder.animatedView.setAlpha((Float)animator.getAnimatedValue());
                break;
            case 1: {
                // One value drives both axes so the view keeps its proportions, e.g. 0.5 halves
                // width and height together.
                float scale = (Float)animator.getAnimatedValue();
                holder.animatedView.setScaleX(scale);
                holder.animatedView.setScaleY(scale);
                break;
            }
            case 2: {
                // The integer pixel offset is widened to float because setTranslationY takes a
                // float.
                int translation = (Integer)animator.getAnimatedValue();
                AnimationConstants constants = AnimatedViewHolder.CONSTANTS;
                holder.animatedView.setTranslationY((float)translation);
                break;
            }
            default: {
                int translation = (Integer)animator.getAnimatedValue();
                AnimationConstants constants = AnimatedViewHolder.CONSTANTS;
                holder.animatedView.setTranslationY((float)translation);
            }
        }

    }
}
