/*
 * Makes a slide's AnimatorSet loop by starting it again each time it ends. The loop continues only
 * while the holder it belongs to is both at the adapter's selected position and the adapter's
 * active holder. Once either condition fails, the set is left stopped.
 */
package com.selrabex.fotoaikeyboard.slides;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

public final class SlideAnimationEndListener extends AnimatorListenerAdapter {
    public final SlideViewHolder holder;
    public final PaywallAdapter item;
    public final AnimatorSet animatorSet;

    public SlideAnimationEndListener(SlideViewHolder slideViewHolder, PaywallAdapter paywallAdapter, AnimatorSet animatorSet) {
        this.holder = slideViewHolder;
        this.item = paywallAdapter;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        SlideViewHolder slideViewHolder = holder;
        // Repeat only while this holder is still the selected, active one
        if (slideViewHolder.getBindingAdapterPosition() == item.selectedPosition && Intrinsics.areEqual((SlideViewHolder) item.activeHolder, slideViewHolder)) {
            // Nothing else here cancels the loop: a failed check on some later end is what stops
            // it.
            animatorSet.start();
        }
    }
}
