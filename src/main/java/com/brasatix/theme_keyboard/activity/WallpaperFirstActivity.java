/*
 * Fetches wallpaper categories from `WallpaperApi` and shows one ViewPager page per unique
 * category name, with a scrollable title indicator bound to the pager. `initViews` records one
 * third of the display size in static fields and wires the views. If a network is available it
 * starts `loadWallpapers`; otherwise, and on retry while offline, it shows the error layout.
 * `loadWallpapers` switches the error, progress and ad-loading views around an async request, and
 * its callbacks either build the indicator and adapter or show the error layout. Back goes through
 * an interstitial ad and finishes only from its completion callback. Unless the remove-ads
 * preference is set, `AdManager` follows pause, resume and destroy.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.text.InputType;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.brasatix.theme_keyboard.api.WallpaperApi;
import kotlin.Unit;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.brasatix.theme_keyboard.adapter.WallpagerPagerAdapter;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.model.WCategory;
import com.brasatix.theme_keyboard.model.WallPaperCategory;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdManager;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import retrofit2.Response;

public class WallpaperFirstActivity extends AppCompatActivity {
    public AppCompatImageView backButton;
    public MaterialRippleLayout premiumLayout;
    public RelativeLayout errorLayout, loadingLayout;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    /**
     * Simple class name, used as the screen tag for ad loading, banner loading and screen
     * tracking.
     */
    public final String className = getClass().getSimpleName();
    /**
     * Final and never cleared, so names accumulate across retries; duplicates are filtered when
     * they are added.
     */
    public final List categoryNames = new ArrayList();
    /**
     * Static, so these hold the one-third display width and height from the most recently created
     * instance.
     */
    public static int itemWidth, itemHeight;
    public MaterialRippleLayout retryLayout;
    public View adRootView;
    public View adRootViewSecond;
    public FrameLayout adContainer;
    public FrameLayout adContainerSecond;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    /**
     * Preloads the back-press interstitial and records the screen view; any exception is printed
     * and swallowed so `onCreate` still completes.
     */
    private void setupAdsOnBack() {
        try {
            AdHelper2.loadInterstitial(this,
                    AdConstants.INTERSTITIAL_AD,
                    className,
                    AdConstants2.WALLPAPER_SCREEN + "_onback",
                    MainApp.getOrCreateInstance().firebaseAnalytics, false
            );

            Utils.trackScreen(this, className);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // `super.onBackPressed` is not called; the activity closes only when the ad helper invokes
        // `onComplete`.
        AdHelper2.showInterstitial(
                this,
                AdConstants.INTERSTITIAL_AD,
                true,
                "admob_interstitial",
                new AdHelper2.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                },
                className,
                AdConstants2.WALLPAPER_SCREEN + "_onback",
                MainApp.getOrCreateInstance().firebaseAnalytics
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallpaper_first);
        // `initViews` runs before `AdConstants.initAds`, so the category request and banner load
        // start before ads are initialized and the back interstitial is preloaded.
        initViews();
        AdConstants.initAds(this);
        setupAdsOnBack();
    }

    @Override
    public void onDestroy() {
        // Ad lifecycle calls are skipped when the remove-ads preference is true; the same check
        // guards pause and resume below.
        if (!PrefsHelper.getBoolean(this, AppConstants.PREF_REMOVE_ADS))
            AdManager.destroy();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (!PrefsHelper.getBoolean(this, AppConstants.PREF_REMOVE_ADS))
            AdManager.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!PrefsHelper.getBoolean(this, AppConstants.PREF_REMOVE_ADS))
            AdManager.resume();
        super.onResume();
    }

    /**
     * Body of the purchase callback in `onPremiumClick`; it returns null where a `Unit` is
     * expected and has no other effect.
     */
    public static Unit getPremiumState() {
        return null;
    }

    public final void loadBanner() {
        Utils.loadBannerAd(this, adContainer, adContainerSecond, loadingLayout, className);
    }

    public final void loadWallpapers() {
        // Resets the visible state before the async request: the error is hidden and both the ad
        // loading placeholder and the spinner are shown.
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        WallpaperApi.getCategories(this,
                new WallpaperApi.WallpaperCallback() {
                    @Override
                    public void onSuccess(Response resp) {
                        try {
                            // A null response is handled like a server error: spinner hidden,
                            // error layout shown.
                            if (resp == null) {
                                progressBar.setVisibility(View.GONE);
                                getErrorLayout(WallpaperFirstActivity.this).setVisibility(View.VISIBLE);
                            } else {
                                // A null body makes this line throw; the outer catch then shows
                                // the error layout.
                                ArrayList<WCategory> wList = ((WallPaperCategory) resp.body()).getCategoryList();

                                //adding category names here
                                for (int i = 0; i < wList.size(); i++) {
                                    if (!getCategoryNames(WallpaperFirstActivity.this).contains(wList.get(i).getName())) {
                                        getCategoryNames(WallpaperFirstActivity.this).add(wList.get(i).getName());
                                    }
                                }
                                // A failure while building the indicator or pager is swallowed;
                                // the spinner is still hidden, but the error layout is not shown.
                                try {
                                    setupIndicator(WallpaperFirstActivity.this, getCategoryNames(WallpaperFirstActivity.this));
                                    WallpagerPagerAdapter wallpagerPagerAdapter = new WallpagerPagerAdapter(getSupportFragmentManager(), getCategoryNames(WallpaperFirstActivity.this), wList);
                                    // Keeps every page alive off-screen. Example: 5 categories
                                    // give a limit of 4. With 0 or 1 categories the value is below
                                    // 1, and ViewPager then uses its default of 1.
                                    getViewPager(WallpaperFirstActivity.this).setOffscreenPageLimit(getCategoryNames(WallpaperFirstActivity.this).size() - 1);
                                    getViewPager(WallpaperFirstActivity.this).setAdapter(wallpagerPagerAdapter);
                                } catch (Exception ignored) {
                                }
                                progressBar.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            getErrorLayout(WallpaperFirstActivity.this).setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onServerError() {
                        // The ad loading placeholder is left visible here, unlike the
                        // network-error path below.
                        progressBar.setVisibility(View.GONE);
                        getErrorLayout(WallpaperFirstActivity.this).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNetworkError() {
                        progressBar.setVisibility(View.GONE);
                        getErrorLayout(WallpaperFirstActivity.this).setVisibility(View.VISIBLE);
                        getLoadingLayout(WallpaperFirstActivity.this).setVisibility(View.GONE);
                    }
                }
        );

        // The banner load starts right after the request is issued, without waiting for the
        // category result.
        loadBanner();
    }

    private void initViews() {
        // Example: a 1080x2160 display gives `itemWidth` 360 and `itemHeight` 720.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        itemWidth = width / 3;
        itemHeight = height / 3;
        backButton = findViewById(R.id.back_button);
        premiumLayout = findViewById(R.id.premium_button);
        RequestParams2.setupPremiumButton(premiumLayout, this);
        backButton.setOnClickListener(this::onBackClick);
        errorLayout = findViewById(R.id.error_layout);
        retryLayout = findViewById(R.id.retry_button);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewPager);
        progressBar = findViewById(R.id.progressBar);
        // MULTIPLY tints the indeterminate spinner gray.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#9B9B9B"), android.graphics.PorterDuff.Mode.MULTIPLY);
        adRootView = findViewById(R.id.adView);
        adRootViewSecond = findViewById(R.id.ad_view_second);
        adContainer = adRootView.findViewById(R.id.adContainer);
        adContainerSecond = adRootViewSecond.findViewById(R.id.adContainer);
        adRootView = findViewById(R.id.adView);
        adContainer = adRootView.findViewById(R.id.adContainer);
        // `loadingLayout` is the placeholder inside the first ad view, not a page-level loader; it
        // is shown before loading and hidden when offline or on a network error.
        loadingLayout = adRootView.findViewById(R.id.ad_loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        // Offline at start: nothing is requested and no banner is loaded; the retry button repeats
        // this check.
        if (Utils.isInternetAvailable(this)) {
            loadWallpapers();
        } else {
            progressBar.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
        retryLayout.setOnClickListener(this::onRetryClick);
        premiumLayout.setOnClickListener(this::onPremiumClick);
    }

    public final void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Same connectivity check as at startup, so a retry while offline only shows the error state
     * again.
     */
    public final void onRetryClick(View view) {
        if (Utils.isInternetAvailable(this))
            loadWallpapers();
        else {
            progressBar.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Online: logs the click and starts the purchase flow with `false` and a callback that returns
     * `getPremiumState()`. Offline: only a toast is shown.
     */
    public final void onPremiumClick(View view) {
        if (Utils.isInternetAvailable(this)) {
            AnalyticsLogger.logEvent("wallpapers", "click", "get_premium");
            MainApp.billingManager.startPurchase(false, () -> getPremiumState());
        } else
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a CommonNavigator whose titles come from `categoryNames`. Tapping a title selects
     * that page. `ViewPagerHelper.bind` feeds pager scroll events to the indicator, so this must
     * run after `viewPager` is found.
     */
    public final void buildIndicator(List categoryNames) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // When titles scroll, the selected one is kept about a quarter of the navigator width from
        // the left.
        commonNavigator.setScrollPivotX(0.25f);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            private void selectItem(int i, View view) {
                getViewPager(WallpaperFirstActivity.this).setCurrentItem(i);
            }

            @Override
            public int getCount() {
                // A null list gives zero titles instead of throwing.
                return categoryNames == null ? 0 : categoryNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.DKGRAY);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#494949"));
                simplePagerTitleView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                simplePagerTitleView.setText((CharSequence) categoryNames.get(index));
                // `index` is final, so each title's click selects its own page.
                simplePagerTitleView.setOnClickListener(view -> selectItem(index, view));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // `dip2px` converts dp to pixels: the line is 3dp high and 30dp wide with 5dp
                // corners. The interpolators make the leading edge accelerate and the trailing
                // edge decelerate as the line slides.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 5.0d));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#494949"));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        this.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    /**
     * These static accessors give the anonymous callback in `loadWallpapers` the same fields it
     * could reach directly.
     */
    public static List getCategoryNames(WallpaperFirstActivity wallpaperFirstActivity) {
        return wallpaperFirstActivity.categoryNames;
    }

    public static RelativeLayout getErrorLayout(WallpaperFirstActivity wallpaperFirstActivity) {
        return wallpaperFirstActivity.errorLayout;
    }

    public static RelativeLayout getLoadingLayout(WallpaperFirstActivity wallpaperFirstActivity) {
        return wallpaperFirstActivity.loadingLayout;
    }

    public static ViewPager getViewPager(WallpaperFirstActivity wallpaperFirstActivity) {
        return wallpaperFirstActivity.viewPager;
    }

    /**
     * Delegates to `buildIndicator`; it is called with the accumulated `categoryNames` after a
     * successful load.
     */
    public static void setupIndicator(WallpaperFirstActivity wallpaperFirstActivity, List list) {
        wallpaperFirstActivity.buildIndicator(list);
    }
}
