/*
 * Coroutine body that StickersFragment.launchAction starts on the main scope. When it runs, it
 * checks that the fragment is still visible and alive, stops and hides the loading shimmer in the
 * fragment's binding, and only then calls the supplied action. The body never suspends, so it
 * finishes in one step. If the fragment is hidden or torn down, nothing happens and the action is
 * dropped.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class StickerLoadCoroutine extends SuspendLambda implements Function2 {
    public final StickersFragment fragment;
    public final Function0 action;

    public StickerLoadCoroutine(StickersFragment fragment, Function0 action, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start needs a fresh instance, and it carries the same fragment and action.
        return new StickerLoadCoroutine(fragment, action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope argument is only cast. The result of invokeSuspend is discarded and Unit is
        // returned.
        StickerLoadCoroutine coroutine = (StickerLoadCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, instead of running the
        // body.
        ResultKt.throwOnFailure(value);
        StickersFragment stickersFragment = fragment;
        // Both checks keep the code from touching the views of a fragment that is off screen or
        // torn down.
        if (stickersFragment.isVisible() && com.selrabex.fotoaikeyboard.ui.AppUtils.isFragmentAlive(stickersFragment)) {
            RecyclerFragmentBinding binding = stickersFragment.binding;
            if (binding != null) {
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding.lineView;
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                }
            }
            // The binding is read a second time, and each read is null-checked on its own, so a
            // missing binding skips only the view work.
            RecyclerFragmentBinding binding1 = stickersFragment.binding;
            if (binding1 != null) {
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding1.lineView;
                if (shimmerLayout != null) {
                    ViewUtils.hide(shimmerLayout);
                }
            }
            // Runs after the shimmer is hidden. A kind-3 StickerSetupAction passed here therefore
            // reveals the list over a placeholder that is already gone.
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
