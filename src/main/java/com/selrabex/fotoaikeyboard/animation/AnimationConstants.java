package com.selrabex.fotoaikeyboard.animation;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/* The timing curve of a view animation; kind 1 starts fast and settles slowly. */
public final class AnimationConstants implements TimeInterpolator {
    private static final TimeInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public final int kind;

    public AnimationConstants(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return kind == 1 ? FAST_OUT_SLOW_IN.getInterpolation(input) : input;
    }
}
