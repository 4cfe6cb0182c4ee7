/*
 * Shows a paged two-column grid of keyboard themes for the tag passed in the intent extra
 * "tagName", fetched from a remote API one page at a time. onCreate reads the ad settings from
 * remote config, builds the grid, chooses the content or no-internet screen, loads banner ads and
 * starts the first fetch. Each fetched page is appended to allThemes, with empty placeholder
 * models at native ad slots. A scroll listener then requests the next page, coordinated through
 * the shared fields page, isLoading, hasResponded and canLoadMore. The retry and refresh buttons
 * reset those fields and start again from page 1.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.WrapContentGridLayoutManager;
import com.brasatix.theme_keyboard.ads.NativeAdLoader;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.themeadapter.NativeAdThemeAdapter;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.ArrayList;
import java.util.Map;

public class TagWiseThemeActivity extends AppCompatActivity {

    /**
     * themes holds only the page being processed, and is reset on every fetch. allThemes is the
     * list handed to the adapter: every page so far plus the ad placeholders, grown in place as
     * pages arrive.
     */
    public ArrayList themes = new ArrayList();
    public ArrayList allThemes = new ArrayList();

    public RecyclerView themeRecyclerView;
    public RelativeLayout loadingLayout;
    public NestedScrollView contentScrollView;
    public RelativeLayout errorLayout;
    public RelativeLayout noInternetLayout;
    public TextView tagTitleView;

    public NativeAdThemeAdapter themeAdapter;

    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    public RelativeLayout adLayout;

    public boolean isNativeAdEnabled;
    public int nativeAdInterval;
    public boolean isNativePreloadEnabled;
    public String nativeAdStyle;

    /**
     * Paging state: isLoading is true while a request is in flight. hasResponded is true after a
     * failed or empty response, which blocks further scroll loads. canLoadMore is true only after
     * a non-empty page arrives.
     */
    public int page = 1;
    public boolean isLoading = false;
    public boolean hasResponded = false;
    public boolean canLoadMore = false;

    /* ===================== LIFECYCLE ===================== */

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_wise_theme);

        // AdConstants is set up before loadAdConfig, which passes its ad unit IDs to the native
        // preload. loadAdConfig must run before setupThemeRecyclerView, because isNativeAdEnabled
        // decides whether the full-width ad span lookup is installed.
        AdConstants.setup(this);
        loadAdConfig();

        AppCompatImageView btnBack = findViewById(R.id.btn_back);
        tagTitleView = findViewById(R.id.tag_title);

        themeRecyclerView = findViewById(R.id.theme_recycler_view);
        loadingLayout = findViewById(R.id.loading_layout);
        contentScrollView = findViewById(R.id.scrollContent);

        errorLayout = findViewById(R.id.error_layout);
        ImageView errorRetryBtn = findViewById(R.id.error_retry_btn);
        noInternetLayout = findViewById(R.id.no_internet_layout);
        MaterialRippleLayout retryBtn = findViewById(R.id.retry_btn);

        View topAdBanner = findViewById(R.id.top_ad_banner);
        View bottomAdBanner = findViewById(R.id.bottom_ad_banner);
        topAdContainer = topAdBanner.findViewById(R.id.ll_ad_view);
        bottomAdContainer = bottomAdBanner.findViewById(R.id.ll_ad_view);

        adLayout = topAdBanner.findViewById(R.id.m_ad_mob_ad_view);
        adLayout.setVisibility(View.VISIBLE);

        // fling(0) stops any fling in progress, so the screen opens scrolled to the top.
        contentScrollView.fling(0);
        contentScrollView.smoothScrollTo(0, 0);

        setupThemeRecyclerView();

        if (Utils.isNetworkAvailable(this)) {
            showContent();
            loadAds();
        } else {
            showNoInternet();
        }

        /* ===================== CLICK EVENTS ===================== */

        retryBtn.setOnClickListener(v -> onRefreshClick(v));
        errorRetryBtn.setOnClickListener(v -> onRetryClick(v));
        btnBack.setOnClickListener(v -> onBackClick(v));

        loadTagFromIntent();
        // The scroll listener reads canLoadMore, which stays false until the first non-empty page,
        // so no page-2 request can start before page 1 succeeds.
        setupScrollListener();
    }

    @Override
    public void onDestroy() {
        // The same ads-removed preference check guards destroy, pause and resume, so ad calls are
        // skipped entirely once ads are removed.
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_ADS_REMOVED))
            com.brasatix.theme_keyboard.ads.AdManager.destroyAds();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_ADS_REMOVED))
            com.brasatix.theme_keyboard.ads.AdManager.pauseAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_ADS_REMOVED))
            com.brasatix.theme_keyboard.ads.AdManager.resumeAds();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /* ===================== ADS ===================== */

    private void loadAds() {
        Utils.loadBannerAd(this, topAdContainer, bottomAdContainer, adLayout, "OnlineSearchThemeActivity");
    }

    private void loadTagFromIntent() {
        // If the extra is missing or empty, nothing is fetched and the recycler view stays hidden
        // as showContent left it.
        if (getIntent() == null || !getIntent().hasExtra("tagName")) return;

        String tagName = getIntent().getStringExtra("tagName");
        if (!RequestParams2.isNotEmpty(tagName)) return;

        tagTitleView.setText(tagName);
        errorLayout.setVisibility(View.GONE);
        themeRecyclerView.setVisibility(View.VISIBLE);
        AppConstants.prepare(this);

        // The tag is read back from the title view, the same source the scroll listener uses for
        // later pages, so the title text is what keeps the tag between requests.
        fetchThemesByTag(tagTitleView.getText().toString());
    }

    private void loadAdConfig() {
        isNativeAdEnabled = Utils.remoteConfig.getBoolean(AppConstants.KEY_NATIVE_AD_ENABLED);
        nativeAdStyle = Utils.remoteConfig.getString(AppConstants.KEY_NATIVE_AD_STYLE);
        isNativePreloadEnabled = Utils.remoteConfig.getBoolean("is_enable_native_preload");
        // The interval is parsed outside the try block, so a non-numeric config value throws out
        // of onCreate.
        nativeAdInterval = Integer.parseInt(Utils.remoteConfig.getString(AppConstants.KEY_NATIVE_AD_INTERVAL));

        try {
            // Preloading happens only when ads are not removed and both the native and preload
            // flags are on; any exception is printed and the screen continues.
            if (!PrefsHelper.getBoolean(this, AppConstants.KEY_ADS_REMOVED)
                    && isNativeAdEnabled && isNativePreloadEnabled) {

                NativeAdLoader.preload(
                        this,
                        getClass().getSimpleName(),
                        AdConstants.NATIVE_AD_UNIT_PRIMARY,
                        AdConstants.NATIVE_AD_UNIT_SECONDARY,
                        MainApp.getOrCreateInstance().firebaseAnalytics
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* ===================== ACTIONS ===================== */

    private void onRefreshClick(View v) {
        // Refresh replaces both lists with new ones and drops the adapter, so the next successful
        // page builds a fresh adapter starting at page 1.
        if (Utils.isNetworkAvailable(this)) {
            showContent();
            page = 1;
            isLoading = false;
            hasResponded = false;
            canLoadMore = false;
            loadingLayout.setVisibility(View.VISIBLE);
            themes = new ArrayList();
            allThemes = new ArrayList();
            themeAdapter = null;
            adLayout.setVisibility(View.VISIBLE);
            loadAds();
            loadTagFromIntent();
        } else {
            loadingLayout.setVisibility(View.GONE);
            showNoInternet();
        }
    }

    private void onRetryClick(View v) {
        if (Utils.isNetworkAvailable(this)) {
            page = 1;
            isLoading = false;
            hasResponded = false;
            canLoadMore = false;
            // Unlike refresh, retry empties allThemes in place and keeps the same list object;
            // themes is reset by the fetch itself.
            allThemes.clear();
            themeAdapter = null;
            adLayout.setVisibility(View.VISIBLE);
            showContent();
            loadAds();
            loadTagFromIntent();
        } else {
            loadingLayout.setVisibility(View.GONE);
            showNoInternet();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /* ===================== SCROLL ===================== */

    public final void setupScrollListener() {
        contentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, sx, sy, ox, oy) -> {

            if (canLoadMore) {
                View child = v.getChildAt(v.getChildCount() - 1);
                // The content is at the bottom when the child's height minus the viewport height
                // equals scrollY, e.g. 3000 - 1800 - 1200 = 0. Any other offset, including
                // overscroll, does not count.
                if (child.getHeight() - v.getHeight() - sy == 0) {
                    // More than 18 entries, placeholders included, are required, so a first page
                    // of 18 or fewer stops paging. canLoadMore is cleared at once so further
                    // scroll events cannot start a second request before the response arrives.
                    if (allThemes.size() > 18 && !hasResponded && !isLoading) {
                        isLoading = true;
                        canLoadMore = false;
                        page++;
                        fetchThemesByTag(tagTitleView.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Keeps the first model for each name and preserves order. Because it only sees the current
     * page in themes, duplicates across pages stay. A null name is stored as the text "null",
     * which never equals a later null, so every null-named model is kept.
     */
    private ArrayList removeDuplicates(ArrayList wallpapers) {
        ArrayList unique = new ArrayList();
        ArrayList names = new ArrayList();

        for (int i = 0; i < wallpapers.size(); i++) {
            if (!names.contains(((HomeThemeResponse.HomeThemeModel) wallpapers.get(i)).getName())) {
                names.add("" + ((HomeThemeResponse.HomeThemeModel) wallpapers.get(i)).getName());
                unique.add(wallpapers.get(i));
            }
        }
        return unique;
    }

    /* ===================== API CALL ===================== */

    public final void fetchThemesByTag(String tag) {
        // isLoading is set here as well as in the scroll listener, so the first fetch from
        // loadTagFromIntent also blocks scroll loads until it responds.
        isLoading = true;
        themes = new ArrayList();
        loadingLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getService();
        Map params = RequestParams2.getBaseParams(TagWiseThemeActivity.this);
        params.put("tag", tag);
        params.put("page", page);
        params.put("perPage", AppConstants.PER_PAGE);
        ApiCaller.enqueue(TagWiseThemeActivity.this, apiService.getTagThemes(params), new CommonCallBack() {
            @Override
            public void onNetworkError() {
                // A failure replaces the screen with the error view only on page 1. On later pages
                // the grid stays as it is, and hasResponded=true with canLoadMore=false stops
                // paging until retry or refresh.
                if (page == 1) showError();
                loadingLayout.setVisibility(View.GONE);
                isLoading = false;
                hasResponded = true;
                canLoadMore = false;
            }

            @Override
            public void onServerError() {
                if (page == 1) showError();
                loadingLayout.setVisibility(View.GONE);
                isLoading = false;
                hasResponded = true;
                canLoadMore = false;
            }

            public void onThemesLoaded(HomeThemeResponse responseBody) {
                isLoading = false;
                hasResponded = true;
                loadingLayout.setVisibility(View.GONE);
                try {
                    if (responseBody != null) {
                        if (responseBody.getData() != null) {
                            ArrayList<HomeThemeResponse.HomeThemeModel> newList = responseBody.getData();
                            if (newList.size() > 0) {

                                // Only a non-empty page clears hasResponded and sets canLoadMore,
                                // which allows the next scroll-triggered load.
                                hasResponded = false;
                                canLoadMore = true;
                                themes.addAll(newList);
                                themes = removeDuplicates(themes);

                                // position is where this page starts in allThemes, used both for
                                // placeholder insertion and for the adapter range notification.
                                int position = allThemes.size();
                                allThemes.addAll(themes);

                                // An empty model marks a native ad slot after every nativeAdInterval themes
                                if (!PrefsHelper.getBoolean(TagWiseThemeActivity.this, AppConstants.KEY_ADS_REMOVED) && isNativeAdEnabled) {
                                    // With nativeAdInterval 4, slots fall where (pos + 1) % 5 ==
                                    // 0. For a first page of 10 themes, a placeholder goes in at 4
                                    // (size 11), then at 9 (size 12), and the loop stops at 14.
                                    // Each insertion shifts the later themes, so the check runs
                                    // over the shifted list, and the positions match the span
                                    // lookup's full-width rows.
                                    for (int pos = position; pos < allThemes.size(); pos++) {
                                        if ((pos + 1) % (nativeAdInterval + 1) == 0) {
                                            HomeThemeResponse.HomeThemeModel model = new HomeThemeResponse.HomeThemeModel(null);
                                            allThemes.add(pos, model);
                                        }
                                    }
                                }

                                // The first successful page creates and attaches the adapter.
                                // Later pages only report the inserted range, and its count
                                // includes the placeholders.
                                if (themeAdapter == null) {
                                    themeAdapter = new NativeAdThemeAdapter(
                                            TagWiseThemeActivity.this,
                                            allThemes,
                                            nativeAdInterval,
                                            isNativeAdEnabled,
                                            isNativePreloadEnabled,
                                            nativeAdStyle
                                    );
                                    themeRecyclerView.setAdapter(themeAdapter);
                                } else {
                                    themeAdapter.notifyItemRangeInserted(position, allThemes.size() - position);
                                }

                                contentScrollView.setVisibility(View.VISIBLE);

                            } else {
                                // An empty page on page 1 shows the error screen. On later pages
                                // hasResponded stays true and canLoadMore stays false (the scroll
                                // listener cleared it), so paging ends quietly.
                                if (page == 1) showError();
                            }
                        } else {
                            if (page == 1) showError();
                        }
                    } else {
                        if (page == 1) showError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while merging the page is printed. Like the null and empty
                    // branches, it shows the error screen only on page 1.
                    if (page == 1) showError();
                }
            }

            @Override
            public void onLoaded(Object o) {
                // The callback delivers an Object, which is cast here to the theme response and
                // handed to the handler above.
                onThemesLoaded((HomeThemeResponse) o);
            }

        });
    }

    /* ===================== UI HELPERS ===================== */
    public void showContent() {
        noInternetLayout.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.VISIBLE);
        // The recycler view is hidden here and shown again by loadTagFromIntent once a tag is
        // found.
        themeRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    public void setupThemeRecyclerView() {
        themes = new ArrayList();
        themeRecyclerView.setNestedScrollingEnabled(true);

        // Two columns. Themes take one span each, and ad placeholders take both when the lookup
        // below is installed.
        GridLayoutManager manager = new WrapContentGridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        themeRecyclerView.setLayoutManager(manager);

        // The lookup is installed only if ads are enabled at setup time. nativeAdInterval is read
        // on each call, so it must be the same value used when inserting placeholders.
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_ADS_REMOVED) && isNativeAdEnabled) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if ((position + 1) % (nativeAdInterval + 1) == 0)
                        return 2;
                    return 1;
                }
            });
        }
    }

    public void showNoInternet() {
        noInternetLayout.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
        themeRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // The banner ad area is hidden on the no-internet and error screens. The retry handlers
        // make it visible again.
        adLayout.setVisibility(View.GONE);
    }

    public void showError() {
        noInternetLayout.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.GONE);
        themeRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.GONE);
    }
}
