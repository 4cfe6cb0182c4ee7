/*
 * Adapts two Kotlin function objects to an Android Animator listener: the start action runs with
 * no argument when the animation starts, and the end action is called with true when it ends,
 * while cancel and repeat only check their argument for null.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    public final Function0 onStartAction;
    public final Function1 onEndAction;

    public AnimatorCallbackListener(Function0 onStartAction, Function1 onEndAction) {
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Boolean trueValue = Boolean.TRUE;
        // Always passes true, so the end action gets the same value for every end event the
        // Animator sends and cannot tell them apart.
        this.onEndAction.invoke(trueValue);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.onStartAction.invoke();
    }
}
