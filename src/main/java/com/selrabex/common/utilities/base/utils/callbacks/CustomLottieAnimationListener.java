/*
 * Abstract Animator listener with empty callbacks, so subclasses override only the events they
 * need; @Keep keeps it through code shrinking.
 */
package com.selrabex.common.utilities.base.utils.callbacks;

import android.animation.Animator;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public abstract class CustomLottieAnimationListener {
    public void onAnimationCancel(@NotNull Animator animation) {
    }

    public void onAnimationEnd(@NotNull Animator animation) {
    }

    public void onAnimationRepeat(@NotNull Animator animation) {
    }

    public void onAnimationStart(@NotNull Animator animation) {
    }
}
