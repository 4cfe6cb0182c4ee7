/*
 * Shows one theme category as a scrolling list, with a shimmer placeholder while loading and an
 * empty/error panel inflated from a ViewStub. onCreate parses the category from a JSON argument,
 * and onCreateView builds a binding over four required child views. onViewCreated then runs in a
 * fixed order: it sends page and category parameters to the view model, sets up the panel once,
 * attaches a scroll listener and two LiveData observers, and starts loadThemes. Results come back
 * through the observers, which can switch the screen to the list (hideContent) or to the panel
 * (showError$default).
 */
package com.selrabex.fotoaikeyboard.adscroll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.presentation.themes.EKThemesFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$1;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.theme.ThemeAdapter;
import com.selrabex.fotoaikeyboard.theme2.FetchThemeDetails;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.HashMap;

public final class ThemePageFragment extends BaseAdFragment {
    /**
     * Detached from the RecyclerView and dropped in onDestroy.
     */
    public ThemeAdapter adapter;
    /**
     * Parsed from the "categoryData" argument in onCreate; its id becomes the category request
     * parameter in onViewCreated.
     */
    public ThemeCategory category;
    /**
     * Created in onCreateView and nulled in onDestroy, so every use below null-checks it.
     */
    public ShimmerLoadingBinding binding;
    /**
     * Set when onViewCreated inflates the empty-state stub; stays null before then, so the methods
     * that show or hide the panel do nothing to it.
     */
    public ContinueLayoutBinding emptyStateBinding;
    public GridLayoutManager layoutManager;
    /**
     * Starts true and is set to true again on every loadThemes call.
     */
    public boolean needsReload = true;
    /**
     * Event text chosen together with the panel contents in showError$default.
     */
    public String noDataMessage;
    public int page;
    /**
     * Holds the Lazy built in the constructor; it is typed as Object, so getViewModel6 casts it
     * back to Lazy.
     */
    public final Object viewModel$delegate;

    public ThemePageFragment() {
        // Only builds the lazy holder; no view model exists until getViewModel6 is first called.
        final ModuleLambda moduleLambda = new ModuleLambda(this, 5);
        // LazyThreadSafetyMode.NONE does no synchronization, so the first getViewModel6 call must
        // not race with calls from another thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(26, this, moduleLambda));
    }

    // Bit 2 of mask drops the throwable, bit 4 resets the empty-result flag.
    public static void showError$default(ThemePageFragment themePageFragment, Throwable th, boolean z, int mask) {
        // Example: a mask of 6 clears both arguments, so th is null and z is false, and the
        // server-error branch below is taken.
        if ((mask & 2) != 0) {
            th = null;
        }
        if ((mask & 4) != 0) {
            z = false;
        }
        AppCompatImageView appCompatImageView;
        AppCompatTextView appCompatTextView;
        AppCompatTextView appCompatTextView2;
        ContinueLayoutBinding continueLayoutBinding = themePageFragment.emptyStateBinding;
        // Nothing happens while the panel is not yet inflated; the shimmer is not even stopped in
        // that case.
        if (continueLayoutBinding != null) {
            ShimmerLoadingBinding shimmerLoadingBinding = themePageFragment.binding;
            if (shimmerLoadingBinding != null) {
                ShimmerFrameLayout shimmerFrameLayout = shimmerLoadingBinding.shimmerLayout;
                shimmerFrameLayout.stopShimmer();
                ViewUtils.hide(shimmerFrameLayout);
            }
            ConstraintLayout constraintLayout2 = continueLayoutBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
            ViewUtils.show(constraintLayout2);
            // A clickable root consumes touches, so taps on the panel do not reach the list
            // underneath.
            constraintLayout2.setClickable(true);
            ViewUtils.show((ConstraintLayout) continueLayoutBinding.clContinue);

            // The texts, icon and list visibility change only while AppUtils reports the fragment
            // alive.
            if (AppUtils.isFragmentAlive(themePageFragment)) {
                FragmentActivity activity = themePageFragment.getActivity();
                // With no activity, the texts and icon stay as they were, but the list is still
                // hidden below.
                if (activity != null) {
                    AppCompatTextView appCompatTextView22 = (AppCompatTextView) continueLayoutBinding.tvTitle;
                    appCompatTextView = (AppCompatTextView) continueLayoutBinding.extraView;
                    appCompatImageView = (AppCompatImageView) continueLayoutBinding.ivIcon;
                    // An empty result takes priority over any throwable passed in.
                    if (z) {
                        appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                        Context context = themePageFragment.getContext();
                        appCompatTextView.setText(context != null ? ResourceUtils.getString(R.string.no_data_found_title, context) : null);
                        Context context2 = themePageFragment.getContext();

                        appCompatTextView2 = appCompatTextView22;
                        appCompatTextView2.setText(context2 != null ? ResourceUtils.getString(R.string.no_data_found_description, context2) : null);
                        // The event string is resolved with the activity, not with getContext().
                        themePageFragment.noDataMessage = ResourceUtils.getString(R.string.event_no_data, activity);
                    } else {
                        appCompatTextView2 = appCompatTextView22;
                        // Only UnknownHostException selects the no-internet texts; any other
                        // throwable, or none at all, falls through to the server-error texts.
                        if (th instanceof UnknownHostException) {
                            appCompatImageView.setImageResource(R.drawable.ic_no_internet);
                            Context context3 = themePageFragment.getContext();
                            appCompatTextView.setText(context3 != null ? ResourceUtils.getString(R.string.no_internet_title, context3) : null);
                            Context context4 = themePageFragment.getContext();
                            appCompatTextView2.setText(context4 != null ? ResourceUtils.getString(R.string.no_internet_description, context4) : null);
                            themePageFragment.noDataMessage = ResourceUtils.getString(R.string.event_no_internet, activity);
                        } else {
                            appCompatImageView.setImageResource(R.drawable.ic_no_data_server);
                            Context context5 = themePageFragment.getContext();
                            appCompatTextView.setText(context5 != null ? ResourceUtils.getString(R.string.no_server_error_title, context5) : null);
                            Context context6 = themePageFragment.getContext();
                            appCompatTextView2.setText(context6 != null ? ResourceUtils.getString(R.string.no_server_error_description, context6) : null);
                            themePageFragment.noDataMessage = ResourceUtils.getString(R.string.event_no_data, activity);
                        }
                    }
                }
                // The list is hidden whenever the fragment is alive, even when the activity was
                // null above.
                ShimmerLoadingBinding shimmerLoadingBinding2 = themePageFragment.binding;
                if (shimmerLoadingBinding2 != null) {
                    ViewUtils.hide(shimmerLoadingBinding2.recyclerView);
                }
            }
        }
    }

    public final ThemesViewModel getViewModel6() {
        // The first call creates the view model through the lazy holder, and later calls return
        // that same instance.
        return (ThemesViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    public final ThemesViewModel getThemesViewModel() {
        return getViewModel6();
    }

    /**
     * Forwards all arguments unchanged, so the mask bits have the same meaning as in
     * showError$default.
     */
    public static void updateThemes$default(ThemePageFragment themePageFragment, Throwable th, boolean z, int mask) {
        showError$default(themePageFragment, th, z, mask);
    }

    /**
     * Does the reverse of showError$default: it stops and hides the shimmer, hides the progress
     * bar and the panel, and shows the list.
     */
    public final void hideContent() {
        ConstraintLayout constraintLayout;
        ShimmerLoadingBinding shimmerLoadingBinding = this.binding;
        if (shimmerLoadingBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout3 = shimmerLoadingBinding.shimmerLayout;
            shimmerFrameLayout3.stopShimmer();
            ViewUtils.hide(shimmerFrameLayout3);
        }
        ShimmerLoadingBinding shimmerLoadingBinding2 = this.binding;
        if (shimmerLoadingBinding2 != null) {
            ViewUtils.hide(shimmerLoadingBinding2.progressBar);
        }
        ContinueLayoutBinding continueLayoutBinding = this.emptyStateBinding;
        if (continueLayoutBinding != null && (constraintLayout = continueLayoutBinding.root) != null) {
            ViewUtils.hide(constraintLayout);
        }
        ShimmerLoadingBinding shimmerLoadingBinding3 = this.binding;
        if (shimmerLoadingBinding3 != null) {
            ViewUtils.show(shimmerLoadingBinding3.recyclerView);
        }
    }

    @Override // com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
    public final AdViewModel getViewModel() {
        // Hands the base class the same ThemesViewModel instance, used here as its AdViewModel.
        return getViewModel6();
    }

    /**
     * Hides the panel before starting the shimmer, so a retry never shows both at once.
     */
    public final void loadThemes() {
        ConstraintLayout constraintLayout;
        ContinueLayoutBinding continueLayoutBinding = this.emptyStateBinding;
        if (continueLayoutBinding != null && (constraintLayout = continueLayoutBinding.root) != null) {
            ViewUtils.hide(constraintLayout);
        }
        ShimmerLoadingBinding shimmerLoadingBinding = this.binding;
        if (shimmerLoadingBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = shimmerLoadingBinding.shimmerLayout;
            ViewUtils.show(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
        }
        this.needsReload = true;

        ThemesViewModel viewModel6 = getViewModel6();
        // Without a view model, the shimmer keeps running and no request is made.
        if (viewModel6 != null) {
            Context context = RemoteConfigUtils.ensureContext(getContext());
            // The request runs through loadAd with a FetchThemeDetails built from the same view
            // model and context.
            viewModel6.loadAd(context, new FetchThemeDetails(viewModel6, context, null));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        // With no arguments bundle, category keeps whatever value it already had.
        if (bundle2 != null) {
            String string = bundle2.getString("categoryData");
            if (string != null) {
                Type type = new EKThemesFragment$onCreate$lambda$1$lambda$0$$inlined$fromJson$1().getType();
                // Gson throws on malformed JSON, and that exception leaves onCreate uncaught.
                this.category = (ThemeCategory) new Gson().fromJson(string, type);
            } else {
                this.category = null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater rather than the inflater passed in, and does
        // not attach to viewGroup, so the caller adds the returned root.
        View inflate = getLayoutInflater().inflate(R.layout.item_theme_pager, viewGroup, false);
        // i always holds the id being looked up, so the exception names the first missing view.
        // Example: a layout without rvThemes stops at that check with i equal to R.id.rvThemes.
        int i = R.id.includeLayoutNoData;
        ViewStub viewStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
        if (viewStub != null) {
            i = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.progressbar, inflate);
            if (progressBar != null) {
                i = R.id.rvThemes;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvThemes, inflate);
                if (recyclerView != null) {
                    i = R.id.shimmerEffect;
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmerEffect, inflate);
                    if (shimmerFrameLayout2 != null) {
                        // Assumes the layout root is a ConstraintLayout; any other root type fails
                        // this cast.
                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                        this.binding = new ShimmerLoadingBinding(rootLayout, viewStub, progressBar, recyclerView, shimmerFrameLayout2, 1);
                        return rootLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        ShimmerLoadingBinding shimmerLoadingBinding = this.binding;
        if (shimmerLoadingBinding != null) {
            RecyclerView recyclerView = shimmerLoadingBinding.recyclerView;
            if (recyclerView != null) {
                // Removing the adapter from the RecyclerView before dropping the references
                // releases the adapter's link to the list.
                recyclerView.setAdapter(null);
            }
        }
        this.adapter = null;
        this.layoutManager = null;
        this.category = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ThemesViewModel viewModel6 = getViewModel6();
        // Example: if category is null or its id is null, the params carry page 1, 20 per page and
        // an empty category id.
        if (viewModel6 != null) {
            Context context = RemoteConfigUtils.ensureContext(getContext());
            HashMap deviceInfo = com.selrabex.fotoaikeyboard.appUtils.AppUtils.getDeviceInfo(context);
            deviceInfo.put(ResourceUtils.getString(R.string.api_theme_page, context), 1);
            deviceInfo.put(ResourceUtils.getString(R.string.api_color_category_perPage, context), 20);
            String string = context.getString(R.string.api_key_category);
            ThemeCategory themeCategory = this.category;
            String str = "";
            if (themeCategory != null) {
                str = themeCategory.get_id();
                if (str == null) {
                    str = "";
                }
            }
            deviceInfo.put(string, str);
            viewModel6.setParams(deviceInfo);
        }
        ShimmerLoadingBinding shimmerLoadingBinding = this.binding;
        // Before onCreateView or after onDestroy, binding is null and stub setup is skipped.
        ViewStub viewStub2 = shimmerLoadingBinding != null ? shimmerLoadingBinding.emptyStub : null;
        // A ViewStub can be inflated only once. An inflated stub has no parent, so it is not
        // inflated again, while each new view inflates its own stub.
        if (viewStub2 != null && viewStub2.getParent() != null) {
            Intrinsics.checkNotNull(shimmerLoadingBinding);
            // inflate() replaces the stub in the hierarchy with the panel layout, which is why its
            // parent then becomes null.
            this.emptyStateBinding = ContinueLayoutBinding.bind(shimmerLoadingBinding.emptyStub.inflate());
            ConstraintLayout root = this.emptyStateBinding.root;
            if (root != null) {
                // Starts GONE so that nothing but the shimmer is visible until a result arrives.
                root.setVisibility(View.GONE);
            }
            ContinueLayoutBinding continueLayoutBinding = this.emptyStateBinding;
            if (continueLayoutBinding != null) {
                // The continue area gets the callback of kind 0; taps on the rest of the panel are
                // only consumed.
                ViewUtils.setOnClickListener((ConstraintLayout) continueLayoutBinding.clContinue, new ThemeStoreCallback(this, 0));
            }
        }
        // This also hides the panel, so each new view starts without it.
        ContinueLayoutBinding continueLayoutBinding2 = this.emptyStateBinding;
        ConstraintLayout constraintLayout = continueLayoutBinding2 != null ? continueLayoutBinding2.root : null;
        if (constraintLayout != null) {
            ViewUtils.hide(constraintLayout);
        }
        ShimmerLoadingBinding shimmerLoadingBinding2 = this.binding;
        if (shimmerLoadingBinding2 != null) {
            // Each new view gets its own listener on its own RecyclerView.
            shimmerLoadingBinding2.recyclerView.addOnScrollListener(new AdScrollListener(this));
        }
        ThemesViewModel viewModel62 = getViewModel6();
        if (viewModel62 != null) {
            LiveData liveEvent = viewModel62.themeLiveData;
            if (liveEvent != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ThemeStoreCallback themeCallback = new ThemeStoreCallback(this, 1);
                // Tied to the view lifecycle, so the observer is removed when the view is
                // destroyed, and a new view registers a fresh one without duplicates.
                liveEvent.observe(viewLifecycleOwner, new IndexedObserver(24, themeCallback));
            }
        }
        AdViewModel adViewModel = getViewModel6();
        if (adViewModel != null) {
            LiveData liveEvent2 = adViewModel.dataState;
            if (liveEvent2 != null) {
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ThemeStoreCallback stateCallback = new ThemeStoreCallback(this, 2);
                // Observes the view model's data state through the callback of kind 2, under the
                // same view lifecycle.
                liveEvent2.observe(viewLifecycleOwner, new IndexedObserver(24, stateCallback));
            }
        }
        // Runs last, so the parameters are set and both observers are attached before the request
        // starts.
        loadThemes();
    }
}
