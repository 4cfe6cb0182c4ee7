/*
 * Dispatches Animator events to one of several owners, chosen by the kind code given to the
 * constructor. Each kind fixes the class that target is cast to, so a kind paired with the wrong
 * target throws ClassCastException when its first handled event arrives. Most kinds clear an
 * owner's animator bookkeeping on end, notify callbacks, or start a follow-up animation. Kind 6
 * acts only on repeat, kinds 1 and 4 also act on start, and kind 0 also acts on cancel. Any event
 * a kind does not handle falls through to the adapter's empty default.
 */
package com.selrabex.fotoaikeyboard.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.animation.PendingAnimationHandler;
import com.selrabex.fotoaikeyboard.callbacks4.DiyActivityAction;
import com.selrabex.fotoaikeyboard.collapse.CollapseEndListener;
import com.selrabex.fotoaikeyboard.collapse.CollapseUpdateListener;
import com.selrabex.fotoaikeyboard.collapse.ViewCollapseHelper;
import com.selrabex.fotoaikeyboard.drawable.AnimatedVisibilityDrawable;
import com.selrabex.fotoaikeyboard.indicator.ColorCycleAnimatorDelegate;
import com.selrabex.fotoaikeyboard.indicator.IndicatorAnimationCallback;
import com.selrabex.fotoaikeyboard.listeners.FadeView;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.visibility.VisibilityAnimationHelper;

import java.util.ArrayList;

/**
 * Shared animator listener; {@code kind} selects the type of {@code target} and the behaviour applied to it.
 */
public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in every callback; kind 6 is handled only in onAnimationRepeat,
     * and codes above 13 reach only the defaults.
     */
    public final int kind;
    /**
     * Owner object whose runtime class must match what the kind's branch casts to.
     */
    public final Object target;

    public AnimatorCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only kind 0 reacts to cancel; it resets the same two fields as in onAnimationEnd, so the
        // layout ends in the same state however the animation stops.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.Oooo0o0 = null;
                actionBarOverlayLayout.OooOoO0 = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.Oooo0o0 = null;
                actionBarOverlayLayout.OooOoO0 = false;
                return;
            case 1:
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable) this.target;
                // Iterates over a copy of the callback collection, so a callback that adds or
                // removes callbacks does not disturb the loop.
                for (IndicatorAnimationCallback callback : new ArrayList<IndicatorAnimationCallback>(drawable.animationCallbacks)) {
                    callback.onAnimationFinished(drawable);
                }
                return;
            case 2:
                PendingAnimationHandler animationHandler = (PendingAnimationHandler) this.target;
                animationHandler.handleAnimationEnd();
                // Detaching here means handleAnimationEnd runs only once per run, even if the
                // animator is started again.
                animator.removeListener(this);
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).SJowARcXwM = null;
                return;
            case 4:
                VisibilityAnimationHelper visibilityHelper = (VisibilityAnimationHelper) this.target;
                // Undoes what onAnimationStart sets: animState goes from 2 back to 0 and the
                // stored animator is dropped.
                visibilityHelper.animState = 0;
                visibilityHelper.currentAnimator = null;
                return;
            case 5:
                DownloadedThemeDaoImpl downloadedThemeDaoImpl = (DownloadedThemeDaoImpl) this.target;
                // Clears the field only when it still holds the animator that just ended, so a
                // newer animator stored after this one is kept.
                if (((ValueAnimator) downloadedThemeDaoImpl.activeAnimator) == animator) {
                    downloadedThemeDaoImpl.activeAnimator = null;
                    return;
                }
                return;
            case 7:
                ((ExpandableTransformationBehavior) this.target).Wja3o2vx62 = null;
                return;
            case 8:
                FadeView fadeView = (FadeView) this.target;
                // Resetting and then starting again makes the fade run again each time it ends.
                fadeView.resetFade();
                fadeView.fadeAnimator.start();
                return;
            case 9:
                ViewCollapseHelper collapseHelper = (ViewCollapseHelper) this.target;
                View view = collapseHelper.targetView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int height = view.getHeight();
                // Animates height from its current value down to 1; for a 120 px view the values
                // run 120 to 1 over animationDuration.
                ValueAnimator duration = ValueAnimator.ofInt(new int[]{height, 1}).setDuration(collapseHelper.animationDuration);
                // The end listener gets the original height, the update listener only the shared
                // LayoutParams.
                duration.addListener(new CollapseEndListener(collapseHelper, layoutParams, height));
                duration.addUpdateListener(new CollapseUpdateListener(collapseHelper, layoutParams));
                duration.start();
                return;
            case 10:
                // Kinds 10 to 13 throw NullPointerException if the animator passed in is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                ((DiyActivityAction) this.target).invoke();
                return;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // Kinds 12 and 13 do the same thing: they chain into the dialog's auxiliary
                // AnimatorSet, and do nothing if none has been set.
                AnimatorSet animatorSet = (AnimatorSet) ((FeatureDialog) this.target).auxiliary;
                if (animatorSet != null) {
                    animatorSet.start();
                    return;
                }
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                AnimatorSet animatorSet2 = (AnimatorSet) ((FeatureDialog) this.target).auxiliary;
                if (animatorSet2 != null) {
                    animatorSet2.start();
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 6:
                super.onAnimationRepeat(animator);
                ColorCycleAnimatorDelegate delegate = (ColorCycleAnimatorDelegate) this.target;
                // Advances the starting colour by one per repeat and wraps around; with 3 colours
                // the offset goes 0, 1, 2, 0. An empty colours array makes % throw
                // ArithmeticException.
                delegate.colorIndexOffset = (delegate.colorIndexOffset + 1) % delegate.spec.colors.length;
                // Flags the colour data as changed after the offset shift.
                delegate.colorsDirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable) this.target;
                for (IndicatorAnimationCallback callback : new ArrayList<IndicatorAnimationCallback>(drawable.animationCallbacks)) {
                    callback.onAnimationStarted(drawable);
                }
                return;
            case 4:
                VisibilityAnimationHelper visibilityHelper = (VisibilityAnimationHelper) this.target;
                // Applies visibility 0 before animState is set to 2, and keeps the running
                // animator until onAnimationEnd clears it.
                visibilityHelper.view.applyVisibility(0, false);
                visibilityHelper.animState = 2;
                visibilityHelper.currentAnimator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
