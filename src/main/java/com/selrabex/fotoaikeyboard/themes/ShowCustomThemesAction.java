/*
 * Coroutine body that the custom-themes fragment launches on the main scope once its list is
 * bound. create() copies the captured fragment into a fresh instance, invoke() runs that instance
 * with Unit, and invokeSuspend does the view work. Each step reads the fragment's binding again,
 * because the view can be torn down between the launch and the run.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

/**
 * Runs once per launch with no suspension points. It takes the custom-themes section out of its
 * shimmer placeholder layout and shows the heading and the list.
 */
public final class ShowCustomThemesAction extends SuspendLambda implements Function2 {
    /**
     * The only captured state, carried into every instance that create() makes.
     */
    public final CustomThemesFragment fragment;

    public ShowCustomThemesAction(CustomThemesFragment customThemesFragment, Continuation continuation) {
        // 2 is the arity passed to SuspendLambda: the scope and the continuation.
        super(2, continuation);
        this.fragment = customThemesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCustomThemesAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is used only in the cast. The body always starts with Unit as its
        // input.
        return ((ShowCustomThemesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShimmerFrameLayout shimmerFrameLayout;
        ShimmerFrameLayout shimmerFrameLayout2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        CustomThemesFragment customThemesFragment = this.fragment;
        // Skips all the work when the fragment is hidden or not alive, so a run that outlives the
        // view changes nothing.
        if (customThemesFragment.isVisible() && AppUtils.isFragmentAlive(customThemesFragment)) {
            RecyclerFragmentBinding recyclerFragmentBinding = customThemesFragment.binding;
            if (!(recyclerFragmentBinding == null || (shimmerFrameLayout2 = (ShimmerFrameLayout) recyclerFragmentBinding.footerView) == null)) {
                // The loaded list takes the shimmer placeholder's place.
                shimmerFrameLayout2.stopShimmer();
            }
            RecyclerFragmentBinding recyclerFragmentBinding2 = customThemesFragment.binding;
            // The shimmer is hidden only after its animation has stopped. Each of the two steps
            // has its own null check on the binding and the footer view.
            if (!(recyclerFragmentBinding2 == null || (shimmerFrameLayout = (ShimmerFrameLayout) recyclerFragmentBinding2.footerView) == null)) {
                ViewUtils.hide(shimmerFrameLayout);
            }
            RecyclerFragmentBinding recyclerFragmentBinding3 = customThemesFragment.binding;
            if (recyclerFragmentBinding3 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) recyclerFragmentBinding3.titleText;
                // Throws if the binding holds no heading view, so a layout without one fails here
                // instead of being skipped silently.
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvCustomizedThemes");
                ViewUtils.show(appCompatTextView);
                // The divider line, the heading and the list are shown in the same pass, so the
                // section appears as one block.
                View view = recyclerFragmentBinding3.lineView;
                Intrinsics.checkNotNullExpressionValue(view, "viewDow");
                ViewUtils.show(view);
                RecyclerView recyclerView = (RecyclerView) recyclerFragmentBinding3.contentView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCustomizedTheme");
                ViewUtils.show(recyclerView);
            }
        }
        return Unit.INSTANCE;
    }
}
