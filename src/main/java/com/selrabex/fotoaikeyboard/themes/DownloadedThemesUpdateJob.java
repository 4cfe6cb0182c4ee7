/*
 * Coroutine body, built anew by each create call, that ends the loading state of
 * DownloadedThemesFragment. It reads the fragment's binding, its downloadedThemes list and its
 * lazily created emptyStateBinding, then stops and hides the shimmer. It next shows either the
 * themes list with its header and dividers, or an empty-state panel with an icon, message and
 * action label. Nothing changes unless the fragment is visible and AppUtils.isFragmentAlive
 * accepts it. Every binding read is null-checked because the fragment may have dropped its views.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * Suspend lambda of arity 2 that takes a CoroutineScope and a Continuation and keeps no state
 * besides the fragment.
 */
public final class DownloadedThemesUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final DownloadedThemesFragment fragment;

    public DownloadedThemesUpdateJob(DownloadedThemesFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Builds a fresh job for each run, reusing the fragment, and ignores the value argument.
        return new DownloadedThemesUpdateJob(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to CoroutineScope, so any other type fails with
        // ClassCastException, then runs the body with Unit as the resumed result.
        return ((DownloadedThemesUpdateJob) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Stops the loading shimmer and shows either the downloaded themes list or the empty state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so this marker is never returned and the job finishes
        // in one call.
        kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(result);
        DownloadedThemesFragment themesFragment = this.fragment;
        if (themesFragment.isVisible()) {
            // Both checks must pass; otherwise the job returns Unit without touching any view.
            if (com.selrabex.fotoaikeyboard.ui.AppUtils.isFragmentAlive(themesFragment)) {
                com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding binding = themesFragment.binding;
                if (binding != null) {
                    // The shimmer is stopped before it is hidden so its animation does not keep
                    // running off screen.
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmerLayout;
                    if (shimmer != null) {
                        shimmer.stopShimmer();
                    }
                }
                com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding binding2 = themesFragment.binding;
                if (binding2 != null) {
                    ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) binding2.shimmerLayout;
                    if (shimmer2 != null) {
                        com.selrabex.fotoaikeyboard.views.ViewUtils.hide(shimmer2);
                    }
                }
                ArrayList safeThemes = themesFragment.downloadedThemes;
                com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding binding3 = themesFragment.binding;
                if (binding3 != null) {
                    // The header text, the two dividers and the list share one rule: they are
                    // visible only when at least one theme is downloaded.
                    com.selrabex.fotoaikeyboard.views.ViewUtils.setVisible((AppCompatTextView) binding3.tvDownloadedThemes, !safeThemes.isEmpty());
                    com.selrabex.fotoaikeyboard.views.ViewUtils.setVisible(binding3.viewDow, !safeThemes.isEmpty());
                    com.selrabex.fotoaikeyboard.views.ViewUtils.setVisible((RecyclerView) binding3.rvDownloadedTheme, !safeThemes.isEmpty());
                    com.selrabex.fotoaikeyboard.views.ViewUtils.setVisible(binding3.viewDef, !safeThemes.isEmpty());
                }
                // The empty-state view is inflated the first time it is needed and reused on later
                // runs.
                if (themesFragment.emptyStateBinding == null) {
                    themesFragment.inflateEmptyStateView();
                }
                com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding emptyBinding = themesFragment.emptyStateBinding;
                if (emptyBinding != null) {
                    com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding binding4 = themesFragment.binding;
                    View shimmerView;
                    // Visibility 0 is View.VISIBLE. While the shimmer still reports that, the
                    // empty panel stays hidden so the two never overlap.
                    if (binding4 != null && (shimmerView = (ShimmerFrameLayout) binding4.shimmerLayout) != null && shimmerView.getVisibility() == 0) {
                        ConstraintLayout root = emptyBinding.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        com.selrabex.fotoaikeyboard.views.ViewUtils.hide(root);
                    } else if (safeThemes.isEmpty()) {
                        // With no themes, the panel is shown and restyled on every run: a square
                        // icon of 110sdp, the no-themes message and the explore action label.
                        ConstraintLayout root2 = emptyBinding.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        com.selrabex.fotoaikeyboard.views.ViewUtils.show(root2);
                        AppCompatImageView icon = (AppCompatImageView) emptyBinding.ivIcon;
                        icon.setImageResource(R.drawable.ic_no_data_found);
                        // Width and height are both set from the same dimension, and requestLayout
                        // applies the new size.
                        icon.getLayoutParams().width = icon.getResources().getDimensionPixelSize(R.dimen._110sdp);
                        icon.getLayoutParams().height = icon.getResources().getDimensionPixelSize(R.dimen._110sdp);
                        icon.requestLayout();
                        Context contextSafe = themesFragment.getContext();
                        AppCompatTextView title = (AppCompatTextView) emptyBinding.extraView;
                        // Without a context the text becomes null, and the colour below falls back
                        // to 0, which is fully transparent.
                        title.setText(contextSafe != null ? com.facebook.appevents.ResourceUtils.getString(R.string.no_themes_downloaded, contextSafe) : null);
                        title.setTextAppearance(R.style.RegularBodyLarge);
                        title.setTextColor(themesFragment.getContext() != null ? androidx.core.content.ContextCompat.getColor(themesFragment.getContext(), R.color.color_white) : 0);
                        // The panel's own title is hidden, and the message goes in extraView
                        // instead.
                        com.selrabex.fotoaikeyboard.views.ViewUtils.hide((AppCompatTextView) emptyBinding.tvTitle);
                        Context contextSafe2 = themesFragment.getContext();
                        AppCompatTextView action = (AppCompatTextView) emptyBinding.tvAction;
                        action.setText(contextSafe2 != null ? com.facebook.appevents.ResourceUtils.getString(R.string.explore_themes, contextSafe2) : null);
                        action.setTextAppearance(R.style.BoldBodyXXMedium);
                        action.setTextColor(themesFragment.getContext() != null ? androidx.core.content.ContextCompat.getColor(themesFragment.getContext(), R.color.color_white) : 0);
                    } else {
                        // With themes present, the list was already made visible above, so the
                        // empty panel is hidden; for example, two themes give a visible list and
                        // no panel.
                        ConstraintLayout root3 = emptyBinding.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        com.selrabex.fotoaikeyboard.views.ViewUtils.hide(root3);
                    }
                }
            }
        }
        // Unit marks normal completion.
        return kotlin.Unit.INSTANCE;
    }
}
