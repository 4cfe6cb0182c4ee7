/*
 * Holds one paywall slide's views and the AnimatorSet currently running on them. resetAnimation
 * stops and drops that set, then returns the views to their starting pose so a new animation can
 * begin cleanly.
 */
package com.selrabex.fotoaikeyboard.slides;

import android.animation.AnimatorSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;

public final class SlideViewHolder extends RecyclerView.ViewHolder {
    public final PaywallAdapter holder;
    public final AlertOfferDialogBinding binding;
    /**
     * Null when no animation is attached; assigned from outside and cleared only by
     * resetAnimation.
     */
    public AnimatorSet animatorSet;

    public SlideViewHolder(PaywallAdapter paywallAdapter, AlertOfferDialogBinding alertOfferDialogBinding) {
        super(alertOfferDialogBinding.rootLayout);
        this.holder = paywallAdapter;
        this.binding = alertOfferDialogBinding;
    }

    public final void resetAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.removeAllListeners();
        }
        // Dropping both the listeners and the reference means the next animation must be built as
        // a new set.
        this.animatorSet = null;
        AlertOfferDialogBinding alertOfferDialogBinding = binding;
        ((AppCompatImageView) alertOfferDialogBinding.planText).clearAnimation();
        ((ConstraintLayout) alertOfferDialogBinding.guideLine2).clearAnimation();
        ((AppCompatImageView) alertOfferDialogBinding.planText).setTranslationX(-500.0f);
        ConstraintLayout constraintLayout = (ConstraintLayout) alertOfferDialogBinding.guideLine2;
        // Scale 1 on both axes restores guideLine2's natural size after any scaling animation.
        constraintLayout.setScaleX(1.0f);
        constraintLayout.setScaleY(1.0f);
    }
}
