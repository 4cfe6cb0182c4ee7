/*
 * Coroutine body that, once its fragment is visible and alive, stops the loading shimmer and then
 * sets section visibility from the fragment's two theme lists. create binds a new instance to the
 * same fragment, and invoke runs it by passing Unit into invokeSuspend, which does all its work in
 * one pass with no suspension point. The lists are read only when the body runs.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;

/**
 * Stops the loading shimmer and shows or hides the theme sections depending on
 * whether their lists have entries.
 */
public final class ThemeListUpdater extends SuspendLambda implements Function2 {
    public final MyThemesFragment fragment;

    public ThemeListUpdater(MyThemesFragment myThemesFragment, Continuation continuation) {
        // The arity of 2 matches the two arguments that invoke receives: a scope and a
        // continuation.
        super(2, continuation);
        this.fragment = myThemesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance so every run has its own coroutine state, while all of
        // them share the one fragment reference.
        return new ThemeListUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume value, so the failure check in invokeSuspend sees a success
        // result.
        return ((ThemeListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // When the fragment is hidden or no longer alive, no view is touched and the body just
        // returns Unit.
        if (this.fragment.isVisible() && AppUtils.isFragmentAlive(this.fragment)) {
            // The binding can be null, so it is null-checked here and again below before any view
            // is used.
            ListLayoutBinding listLayoutBinding = this.fragment.binding;
            if (listLayoutBinding != null) {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) listLayoutBinding.sixthView;
                if (shimmerFrameLayout != null) {
                    // The animation is stopped before the view is hidden, not merely hidden.
                    shimmerFrameLayout.stopShimmer();
                    ViewUtils.hide(shimmerFrameLayout);
                }
            }
            ListLayoutBinding listLayoutBinding2 = this.fragment.binding;
            if (listLayoutBinding2 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) listLayoutBinding2.thirdView;
                ArrayList defaultThemes = this.fragment.defaultThemes;
                // The default header and list share one visibility and show only when
                // defaultThemes has at least one entry.
                ViewUtils.setVisible(appCompatTextView, !defaultThemes.isEmpty());
                RecyclerView recyclerView = (RecyclerView) listLayoutBinding2.fifthView;
                ViewUtils.setVisible(recyclerView, !defaultThemes.isEmpty());
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) listLayoutBinding2.dataHolder;
                ArrayList downloadedThemes = this.fragment.downloadedThemes;
                // The downloaded header, its list and the dividers around it follow the same
                // rule, so an empty downloadedThemes hides the whole section.
                ViewUtils.setVisible(appCompatTextView2, !downloadedThemes.isEmpty());
                // For example, with three default themes and no downloaded ones, the default
                // header and list show and all four downloaded-section views are hidden.
                View view = (View) listLayoutBinding2.extraHolder;
                ViewUtils.setVisible(view, !downloadedThemes.isEmpty());
                RecyclerView recyclerView2 = (RecyclerView) listLayoutBinding2.secondView;
                ViewUtils.setVisible(recyclerView2, !downloadedThemes.isEmpty());
                View view2 = listLayoutBinding2.fourthView;
                ViewUtils.setVisible(view2, !downloadedThemes.isEmpty());
                if (downloadedThemes.isEmpty()) {
                    defaultThemes.isEmpty();
                }
            }
        }
        // Unit is returned whether or not the guard let the view updates run.
        return Unit.INSTANCE;
    }
}
