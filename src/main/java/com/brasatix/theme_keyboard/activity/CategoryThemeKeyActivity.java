/*
 * Shows a two-column grid of keyboard themes for one category, fetched page by page from the API
 * and interleaved with full-width native ad slots. onCreate binds views, reads remote config,
 * reads the intent's title and source, builds the grid and adapter, then requests page 1. Reaching
 * the bottom of the NestedScrollView requests the next page. The flags requesting, reachedEnd and
 * firstLoad are shared between the scroll listener and the request callback; they keep one
 * scroll-triggered page in flight and stop paging after an empty page or an error. Ad lifecycle
 * calls are skipped when the ad-free preference is set.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.cg.ThemeListAdapter;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.ads.NativeAdLoader;
import com.brasatix.theme_keyboard.view.CustomTextViewMainTitle;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Map;

public class CategoryThemeKeyActivity extends AppCompatActivity {

    public NestedScrollView scrollView;
    public MaterialRippleLayout backButton;
    public CustomTextViewMainTitle titleView;
    public RecyclerView recyclerView;
    public String title;
    /**
     * Number of the last requested page; starts at 1, is pre-incremented by the scroll listener
     * and is reset to 1 by refresh and retry.
     */
    public int page = 1;
    public String fromSource;
    public ProgressBar progressBar;
    public RelativeLayout paginationLayout;
    public RelativeLayout networkErrorLayout;
    public MaterialRippleLayout refreshLayout;
    public RelativeLayout serverErrorLayout;
    public Button retryButton;
    public ImageView headerImage;
    public GridLayoutManager layoutManager;
    /**
     * Set after an empty page, a null response or any error; while true, the scroll listener and
     * loadInitialPage request no further pages.
     */
    public boolean reachedEnd = false;
    /**
     * True from the moment loadThemes sends a request until a non-null response arrives; the error
     * callbacks leave it set.
     */
    public boolean requesting = false;
    /**
     * Chooses between the full-screen progress bar for the first request and the bottom pagination
     * spinner for later ones; loadThemes clears it on its first call.
     */
    public boolean firstLoad = true;
    /**
     * Backing list handed to the adapter, holding themes plus placeholder items built with a null
     * argument that mark ad slots.
     */
    public final ArrayList<HomeThemeResponse.HomeThemeModel> themes = new ArrayList<>();
    /**
     * Themes held back while shouldAppendDirectly is false; each page appends them after the
     * directly added ones. Its size also decides whether the error callbacks replace the grid with
     * an error screen.
     */
    public ArrayList<HomeThemeResponse.HomeThemeModel> pendingThemes = new ArrayList<>();
    /**
     * Size of themes before the latest page was appended; the ad-slot scan starts at this index.
     */
    public int loadedCount;
    public ThemeListAdapter adapter;
    public FrameLayout primaryAdFrame;
    public FrameLayout secondaryAdFrame;
    public RelativeLayout loadingContainer;
    public View secondaryContainer;
    public View primaryContainer;
    public boolean nativeAdsEnabled;
    public String nativeAdId;
    public boolean preloadNative;
    /**
     * Number of themes between two native ad slots, read from remote config.
     */
    public int adInterval;

    // === Core lifecycle ===

    @Override
    public void attachBaseContext(Context newBase) {
        // Resources then resolve through the context returned by LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_theme_key);

        // Order matters: views are bound before loadArguments sets the title text, loadConfig runs
        // before the grid and adapter read adInterval and nativeAdsEnabled, and loadArguments runs
        // before setupAdapter and loadInitialPage read title, fromSource and the title text.
        bindViews();
        AdConstants.initialize(this);
        loadConfig();
        loadArguments();
        setupRecyclerView();
        setupAdapter();
        loadInitialPage();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_AD_FREE)) {
            AdManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_AD_FREE)) {
            AdManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_AD_FREE)) {
            AdManager.resume();
        }
    }

    // === Private helpers ===

    private void bindViews() {
        scrollView = findViewById(R.id.nested_scroll_view);
        paginationLayout = findViewById(R.id.pagination_layout);
        backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.title_text);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressBar);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        refreshLayout = findViewById(R.id.refresh_button);
        serverErrorLayout = findViewById(R.id.server_error_layout);
        retryButton = findViewById(R.id.retry_button);
        headerImage = findViewById(R.id.header_image);
        secondaryContainer = findViewById(R.id.secondary_container);
        primaryContainer = findViewById(R.id.primary_container);
        // Both ad frames are found by the same id, each inside a different container. The loading
        // container starts visible; the error screens hide it and loadAds passes it to
        // Utils.showAds.
        primaryAdFrame = secondaryContainer.findViewById(R.id.ad_frame);
        secondaryAdFrame = primaryContainer.findViewById(R.id.ad_frame);
        loadingContainer = secondaryContainer.findViewById(R.id.loading_container);
        loadingContainer.setVisibility(View.VISIBLE);
    }

    private void loadConfig() {
        nativeAdsEnabled = Utils.remoteConfig.getBoolean(AppConstants.NATIVE_ENABLED_KEY);
        nativeAdId = Utils.remoteConfig.getString(AppConstants.NATIVE_AD_ID_KEY);
        preloadNative = Utils.remoteConfig.getBoolean("is_enable_native_preload");
        // The interval arrives as a string and must parse as an integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        adInterval = Integer.parseInt(Utils.remoteConfig.getString(AppConstants.NATIVE_INTERVAL_KEY));
        // Preloading runs only for users without ad-free, with native ads and preload both
        // enabled, and is tagged with this class's simple name.
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_AD_FREE) && nativeAdsEnabled && preloadNative) {
            String cls = getClass().getSimpleName();
            NativeAdLoader.preload(this, cls, AdConstants.NATIVE_AD_UNIT_PRIMARY, AdConstants.NATIVE_AD_UNIT_SECONDARY, MainApp.getOrCreateInstance().firebaseAnalytics);
        }
    }

    public final void loadArguments() {
        title = getIntent().getStringExtra("title");
        fromSource = getIntent().getStringExtra("from");
        try {
            // A missing "title" extra leaves title null, so equals throws and the catch keeps the
            // title view's layout text. A non-empty title is shown upper-cased, e.g. "neon"
            // becomes "NEON", and that text is what later requests send as the category.
            if (!title.equals("")) titleView.setText("" + title.toUpperCase());
        } catch (Exception ignored) {
        }
        try {
            // Glide failures are swallowed so a header image problem cannot stop onCreate.
            Glide.with(this).load(R.drawable.header_background).diskCacheStrategy(DiskCacheStrategy.DATA).into(headerImage);
        } catch (Exception ignored) {
        }
    }

    public final void setupRecyclerView() {
        recyclerView.setItemViewCacheSize(10);
        layoutManager = new GridLayoutManager(this, 2);
        boolean adFree = PrefsHelper.getBoolean(this, AppConstants.IS_AD_FREE);
        if (!adFree && nativeAdsEnabled) {
            // Native ad slots span the full width of the grid
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With adInterval 4, positions 4, 9, 14 give (position + 1) % 5 == 0 and take
                    // both columns, while all others take one. This matches the indices where
                    // loadThemes inserts placeholders.
                    return (position + 1) % (adInterval + 1) == 0 ? 2 : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // Posted so the scroll to the top runs after the RecyclerView has been laid out.
        recyclerView.post(this::scrollToTop);
    }

    public final void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    private void setupAdapter() {
        // The adapter receives the same interval and native ad settings that drive the span lookup
        // and the placeholder insertion.
        adapter = new ThemeListAdapter(this, title, this, themes, fromSource, adInterval, nativeAdsEnabled, preloadNative, nativeAdId);
        recyclerView.setAdapter(adapter);
    }

    public final void loadInitialPage() {
        if (Utils.isNetworkAvailable(this)) {
            // No request is sent while one is in flight or after the end was reached.
            if (!reachedEnd && !requesting) {
                if (firstLoad) progressBar.setVisibility(View.VISIBLE);
                else paginationLayout.setVisibility(View.VISIBLE);
                // The category sent is the displayed title text, not the raw title extra.
                loadThemes(page, titleView.getText().toString(), fromSource);
                loadAds();
            }
        } else {
            showNetworkError();
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        scrollView.setOnScrollChangeListener(this::onScrolled);
        refreshLayout.setOnClickListener(this::onRefreshClicked);
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    public final void onBackClicked(View v) {
        finish();
    }

    public final void onScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pixels left between the viewport bottom and the content bottom: with content 3000 tall,
        // a viewport of 1000 and scrollY 2000, diff is 0, meaning the very bottom was reached.
        int diff = v.getChildAt(v.getChildCount() - 1).getHeight() - v.getHeight() - scrollY;
        if (diff == 0) {
            if (!requesting && !reachedEnd) {
                pendingThemes.clear();
                pendingThemes = new ArrayList<>();
                // The pending list is replaced first so earlier held-back themes are not appended
                // again, and page is incremented before the call so the next page is asked for.
                loadThemes(++page, titleView.getText().toString(), fromSource);
            } else {
                // At the bottom with a request in flight or the end reached, only the progress bar
                // is hidden.
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    public final void onRefreshClicked(View v) {
        if (Utils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.VISIBLE);
            // Refresh resets page to 1 and calls loadThemes without checking requesting or
            // reachedEnd; themes already in the list are kept.
            page = 1;
            loadThemes(1, titleView.getText().toString(), fromSource);
            loadAds();
        } else {
            showNetworkError();
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void onRetryClicked(View v) {
        // Same flow as onRefreshClicked, for the retry button.
        if (Utils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.VISIBLE);
            page = 1;
            loadThemes(1, titleView.getText().toString(), fromSource);
            loadAds();
        } else {
            showNetworkError();
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void loadAds() {
        Utils.showAds(this, primaryAdFrame, secondaryAdFrame, loadingContainer, "CategoryThemeKeyActivity");
    }

    public final void loadThemes(int page, String category, String fromSource) {
        // The first call only flips firstLoad, since loadInitialPage already showed the
        // full-screen progress bar; later calls show the pagination spinner.
        if (firstLoad) {
            firstLoad = false;
        } else {
            paginationLayout.setVisibility(View.VISIBLE);
        }
        requesting = true;
        ApiService api = ApiClient.getService();
        // Default parameters from RequestParams2, extended with category, page number and page
        // size.
        Map<String, String> params = RequestParams2.getDefaultParams(this);
        params.put("category", category);
        params.put("page", String.valueOf(page));
        params.put("perPage", AppConstants.PER_PAGE);
        ApiCaller.enqueue(this, api.getCategoryThemes(params), new CommonCallBack() {
            @Override
            public void onLoaded(Object loader) {
                handleResponse((HomeThemeResponse) loader);
            }

            public void handleResponse(HomeThemeResponse response) {
                // The pagination spinner is hidden on every loaded callback, whether or not the
                // response is null.
                paginationLayout.setVisibility(View.GONE);

                if (response != null) {
                    requesting = false;
                    showContent();
                    ArrayList<HomeThemeResponse.HomeThemeModel> newThemes = response.getData();
                    if (newThemes.size() > 0) {
                        reachedEnd = false;
                        // loadedCount is taken before this page's themes are appended, so the slot
                        // scan below starts at the first new item.
                        loadedCount = themes.size();
                        for (HomeThemeResponse.HomeThemeModel theme : newThemes) {
                            // shouldAppendDirectly is checked per theme; themes it holds back end
                            // up after this page's directly added ones.
                            if (!AppConstants.shouldAppendDirectly(CategoryThemeKeyActivity.this)) {
                                pendingThemes.add(theme);
                            } else {
                                themes.add(theme);
                            }
                        }
                        themes.addAll(pendingThemes);
                        if (!PrefsHelper.getBoolean(CategoryThemeKeyActivity.this, AppConstants.IS_AD_FREE) && nativeAdsEnabled) {
                            // Insert an empty item as a native ad slot after every adInterval themes
                            for (int i = loadedCount; i < themes.size(); i++) {
                                // Example with adInterval 4, loadedCount 0 and ten themes: at i =
                                // 4 a placeholder is inserted, pushing that theme to 5 and size to
                                // 11; at i = 9 another makes size 12; the loop stops at 11.
                                // Placeholders sit at 4 and 9, the full-width positions, and the
                                // bound is re-read each pass because the list grows.
                                if ((i + 1) % (adInterval + 1) == 0) {
                                    HomeThemeResponse.HomeThemeModel adItem = new HomeThemeResponse.HomeThemeModel(null);
                                    themes.add(i, adItem);
                                }
                            }
                        }
                        // The adapter is notified after one second on a Handler bound to the
                        // calling thread's looper.
                        new Handler().postDelayed(new NotifyAdapterTask(), 1000);
                    } else {
                        reachedEnd = true;
                    }
                } else {
                    // A null response ends paging and, when nothing is held back, hides both
                    // spinners; requesting stays true.
                    reachedEnd = true;
                    if (pendingThemes.size() <= 0) {
                        progressBar.setVisibility(View.GONE);
                        paginationLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNetworkError() {
                // Network and server errors both end paging; the full error screen replaces the
                // grid only when no themes are held back.
                reachedEnd = true;
                if (pendingThemes.size() <= 0) {
                    showNetworkError();
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onServerError() {
                reachedEnd = true;
                if (pendingThemes.size() <= 0) {
                    showServerError();
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides both error screens and shows the grid; spinners and the ad loading container are left
     * as they are.
     */
    public void showContent() {
        networkErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        serverErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Hides every other view, including both spinners and the ad loading container, so only the
     * network error screen remains.
     */
    public void showNetworkError() {
        progressBar.setVisibility(View.GONE);
        paginationLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        serverErrorLayout.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
    }

    public void showServerError() {
        networkErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        paginationLayout.setVisibility(View.GONE);
        serverErrorLayout.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
    }

    // === Nested classes ===

    public class NotifyAdapterTask implements Runnable {

        @Override
        public void run() {
            // With an empty list nothing is notified and the progress bar stays visible.
            if (themes.size() != 0) {
                adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
