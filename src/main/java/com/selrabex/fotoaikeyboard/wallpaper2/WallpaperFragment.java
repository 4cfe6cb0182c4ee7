/*
 * Shows wallpapers by category in a tab layout over a ViewPager2. onCreateView inflates the layout
 * and binds the views it requires, throwing if any is missing. onViewCreated inflates the no-data
 * stub and attaches observers to the lazily created ImageViewModel. It then starts a fetch through
 * loadWallpapers, installs the tab and floating-button listeners, copies ad counters from remote
 * config into WallpaperAdState and preloads an interstitial. loadWallpapers hides the content and
 * runs the shimmer, while showLoadingShimmer stops and hides it again. onDestroy detaches the
 * pager adapter and drops the binding and cached fields.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.base.firebase.rc_model.WallpaperAdCounter;
import com.selrabex.fotoaikeyboard.wallpaper.CategoryPagerAdapter;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.fotoaikeyboard.counters.WallpaperAdState;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.json.JsonConverter;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

public final class WallpaperFragment extends BaseAdFragment {
    /**
     * Set in onCreateView and nulled in onDestroy, so each use checks for null. From the casts
     * used in this class, titleText holds the pager, contentView the no-data stub, lineView the
     * tabs, headerView the floating button and shimmerItem the loading placeholder.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Reset to null in onCreateView, so each new view inflates its own stub in onViewCreated.
     */
    public ContinueLayoutBinding noDataBinding;
    public CategoryPagerAdapter imageLoadTarget;
    public AllWallpaperResponse.WallpaperAndCategory selectedCategory;

    /**
     * Mode NONE means no locking. The first getValue call, in onViewCreated, creates the
     * ImageViewModel, and later calls return the same instance.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker(25, this,
                    new ModuleLambda(this, 1)));

    /**
     * Returns null, so the base class gets no AdViewModel from here. This fragment reads its own
     * model from viewModelLazy.
     */
    @Override
    public final AdViewModel getViewModel() {
        return null;
    }

    /**
     * Hides the shimmer view and stops its animation, reversing what loadWallpapers starts. Both
     * steps are skipped when the binding is already gone.
     */
    public final void showLoadingShimmer() {
        ShimmerFrameLayout shimmerFrameLayout = null;
        KeyboardItemBinding shimmerItem = this.binding != null ? (KeyboardItemBinding) this.binding.shimmerItem
                : null;
        if (shimmerItem != null) {
            shimmerFrameLayout = (ShimmerFrameLayout) shimmerItem.root;
        }
        if (shimmerFrameLayout != null) {
            ViewUtils.hideView(shimmerFrameLayout);
        }

        ShimmerFrameLayout shimmerFrameLayout2 = null;
        KeyboardItemBinding shimmerItem2 = this.binding != null ? (KeyboardItemBinding) this.binding.shimmerItem
                : null;
        if (shimmerItem2 != null) {
            shimmerFrameLayout2 = (ShimmerFrameLayout) shimmerItem2.root;
        }
        if (shimmerFrameLayout2 != null) {
            shimmerFrameLayout2.stopShimmer();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int i = R.id.btnFloatingAi;
        LottieAnimationView btnFloatingAi = (LottieAnimationView) ViewFinder
                .findViewByIdRecursive(R.id.btnFloatingAi, inflate);
        if (btnFloatingAi != null) {
            i = R.id.includeLayoutNoData;
            ViewStub includeLayoutNoData = (ViewStub) ViewFinder
                    .findViewByIdRecursive(R.id.includeLayoutNoData, inflate);
            if (includeLayoutNoData != null) {
                i = R.id.slWallpaperLoading;
                View findViewByIdRecursive = ViewFinder.findViewByIdRecursive(R.id.slWallpaperLoading, inflate);
                if (findViewByIdRecursive != null) {
                    KeyboardItemBinding wrapShimmer = KeyboardItemBinding.wrapShimmer(findViewByIdRecursive);
                    i = R.id.tlCategory;
                    TabLayout tlCategory = (TabLayout) ViewFinder.findViewByIdRecursive(R.id.tlCategory, inflate);
                    if (tlCategory != null) {
                        i = R.id.vpWallpaper;
                        ViewPager2 vpWallpaper = (ViewPager2) ViewFinder.findViewByIdRecursive(R.id.vpWallpaper,
                                inflate);
                        if (vpWallpaper != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            // Dropping the old stub binding makes onViewCreated inflate the stub
                            // of this new view.
                            this.noDataBinding = null;

                            this.binding = new RecyclerFragmentBinding(root, btnFloatingAi, includeLayoutNoData,
                                    wrapShimmer, tlCategory, vpWallpaper, 9);
                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName returns "package:type/entry"; a missing tab layout, for example, gives
        // "Missing required view with ID: <package>:id/tlCategory".
        String format = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(format);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = this.binding != null ? (ViewPager2) this.binding.titleText : null;
        if (viewPager2 != null) {
            // Removing the adapter lets the pager release it before the binding reference is
            // dropped.
            viewPager2.setAdapter(null);
        }
        this.imageLoadTarget = null;
        this.selectedCategory = null;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ViewStub viewStub = this.binding != null ? (ViewStub) this.binding.contentView : null;
        // The null check keeps the stub from being inflated twice for one view, since a ViewStub
        // that was already inflated has no parent and throws on a second inflate.
        if (viewStub != null && this.noDataBinding == null) {
            Intrinsics.checkNotNull(this.binding);
            this.noDataBinding = ContinueLayoutBinding
                    .bind(((ViewStub) this.binding.contentView).inflate());

            ConstraintLayout root = this.noDataBinding != null ? this.noDataBinding.root : null;
            if (root != null) {
                // The no-data layout starts hidden, and loadWallpapers hides it again before each
                // fetch.
                ViewUtils.hideView(root);
            }

            if (this.noDataBinding != null) {
                ConstraintLayout clContinue = (ConstraintLayout) this.noDataBinding.clContinue;
                // The second argument of WallpaperFragmentCallback selects its action: 3 for this
                // continue button, 1 and 2 for the observers below, and 0 for the floating button.
                ViewUtils.setClickListener(clContinue,
                        new WallpaperFragmentCallback(this, 3));
            }
        }

        ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) this.viewModelLazy).getValue();
        if (imageViewModel != null && (imageViewModel.imagesAlias != null)) {
            // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
            // a recreated view does not stack duplicate observers.
            imageViewModel.imagesAlias.observe(getViewLifecycleOwner(),
                    new IndexedObserver(21, new WallpaperFragmentCallback(this,
                            1)));
        }

        // The same lazy instance is read again, this time as an AdViewModel, for its loading
        // state.
        AdViewModel adViewModel = (ImageViewModel) ((Lazy) viewModelLazy).getValue();
        if (adViewModel != null && (adViewModel.loadingState != null)) {
            adViewModel.loadingState.observe(getViewLifecycleOwner(),
                    new IndexedObserver(21, new WallpaperFragmentCallback(this,
                            2)));
        }

        // The observers are attached before the fetch starts, so they receive its results.
        loadWallpapers();

        if (binding != null) {
            ((TabLayout) binding.lineView).addOnTabSelectedListener(
                    new TabSelectionListener(this));
        }

        if (binding != null) {
            ViewUtils.setClickListener((LottieAnimationView) binding.headerView,
                    new WallpaperFragmentCallback(this, 0));
        }

        // Creates the shared fetcher on first use, and later calls reuse the stored instance.
        if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
        }
        RemoteConfigFetcher remoteConfigManager = RemoteConfigFetcher.instance;
        Intrinsics.checkNotNull(remoteConfigManager);
        // Default counters stay in use when the remote value is missing, empty or unreadable
        Object adCounter = new WallpaperAdCounter();
        String counterJson = null;
        try {
            FirebaseRemoteConfig configSource = remoteConfigManager.remoteConfigManager;
            if (configSource != null) {
                counterJson = configSource.getString("wallpaper_ads_counter");
            }
            if (counterJson != null && counterJson.length() != 0) {
                Object parsedCounter = JsonConverter.INSTANCE.fromJson(WallpaperAdCounter.class, counterJson);
                if (parsedCounter != null) {
                    adCounter = parsedCounter;
                }
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter("fetchDataFromRcInBackground ERROR:---> " + e.getMessage(), "msg");
            // Only ensures that the AnalyticsLogger singleton exists, with empty fields. The error
            // itself goes to the stack trace below.
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger logger = new AnalyticsLogger();
                logger.eventName = "";
                logger.screenName = "";
                logger.source = "";
                logger.params = new HashMap<>();
                AnalyticsLogger.instance = logger;
            }
            Intrinsics.checkNotNull(AnalyticsLogger.instance);
            e.printStackTrace();
        }
        WallpaperAdCounter counter = (WallpaperAdCounter) adCounter;
        int startCount = counter.getStartCount();
        int repeatCount = counter.getRepeatCount();
        // The counters are copied into static fields, so they keep these values until the next
        // write, even after this fragment is gone.
        WallpaperAdState.startCount = startCount;
        WallpaperAdState.repeatCount = repeatCount;

        FragmentActivity activity = getActivity();
        // When the fragment is detached, no interstitial is preloaded.
        if (activity != null) {
            String screen = ResourceUtils.getString(R.string.screen_wallpaper, activity);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(27);
            AdManager.instance.loadInterstitialAds(activity, screen, "tap_int", true,
                    lambdaDispatcher);
        }
    }

    public final void loadWallpapers() {
        // The no-data view and the pager are hidden first, so only the shimmer is visible while
        // the fetch runs.
        ConstraintLayout root = this.noDataBinding != null ? this.noDataBinding.root : null;
        if (root != null) {
            ViewUtils.hideView(root);
        }

        if (this.binding != null) {
            ViewUtils.hideView((ViewPager2) this.binding.titleText);
        }

        if (this.binding != null) {
            ViewUtils.showView((ShimmerFrameLayout) ((KeyboardItemBinding) this.binding.shimmerItem).root);
        }

        if (this.binding != null) {
            ((ShimmerFrameLayout) ((KeyboardItemBinding) this.binding.shimmerItem).root).startShimmer();
        }
        ImageViewModel imageViewModel = (ImageViewModel) ((Lazy) viewModelLazy).getValue();
        if (imageViewModel != null) {
            // Requests the category "All" with the value 1. The results arrive through the
            // imagesAlias observer set up in onViewCreated.
            imageViewModel.fetchCategory(1, "All");
        }
    }
}
