/*
 * Drives a theme search screen that switches between a browse view (two chip clouds and
 * per-category theme rows) and a two-column result grid. onCreate wires the views and, when
 * online, starts the tag, category and keyword requests. Keywords feed the autocomplete drop-down.
 * A suggestion tap, the editor action, the clear icon, a chip tap or a "tagName" intent extra each
 * hide the browse sections and call searchThemes, whose response rebuilds resultItems with ad
 * placeholder rows and installs a new grid adapter. The view state is shared through visibility
 * flags that showResults, showEmptyState, showNetworkError, handleBack and ClearSearchListener
 * each set in their own combination.
 */
package com.brasatix.theme_keyboard.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.brasatix.theme_keyboard.themeadapter.SearchThemeAdapter;
import com.brasatix.theme_keyboard.themeadapter.NativeAdThemeAdapter;
import com.brasatix.theme_keyboard.chipcloud.ChipCloud;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.request.CategoryApiCaller;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.model.HomeThemeCategoryResponse;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.KeywordResponse;
import com.brasatix.theme_keyboard.model.OnlineCategoryModel;
import com.brasatix.theme_keyboard.model.TagResponse;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.NativeAdHelper;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemClickListener so that a tap on an autocomplete suggestion reaches onItemClick,
 * which is registered on searchEditText in onCreate.
 */
public class OnlineSearchThemeActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public RecyclerView categoryRecycler;
    /**
     * Deduplicated themes from the latest search response; searchThemes replaces it with a new
     * empty list before each request.
     */
    public ArrayList<HomeThemeResponse.HomeThemeModel> searchResults = new ArrayList<>();
    /**
     * Suggestion source for the autocomplete box; loadKeywords swaps in a new list, and
     * onTextChanged builds an adapter over a deduplicated copy of it.
     */
    public ArrayList<String> keywords = new ArrayList<>();
    /**
     * One-shot switch: tag selection sets it to false just before setText, so the text change that
     * setText triggers installs an empty suggestion adapter and turns the switch back on.
     */
    public boolean suggestionsEnabled = true;
    public SearchThemeAdapter categoryAdapter;
    public MaterialRippleLayout clearButton;
    public RelativeLayout emptyLayout;
    public ImageView clearIcon, searchIcon;
    public AutoCompleteTextView searchEditText;
    public RelativeLayout recommendedLayout, searchLayout;
    public ChipCloud trendingCloud, tagCloud;
    public RelativeLayout loadingLayout, trendingLayout;
    public NestedScrollView scrollView;
    /**
     * Static, so every instance of this activity shares one list; handleCategories clears it and
     * handleCategoryPage appends to it.
     */
    public static ArrayList<OnlineCategoryModel> categoryModels = new ArrayList<>();
    public RecyclerView resultRecycler;
    /**
     * Backing list of the result grid, holding themes mixed with placeholder models built with
     * null, which sit where ad rows go.
     */
    public ArrayList<HomeThemeResponse.HomeThemeModel> resultItems = new ArrayList<>();
    public NativeAdThemeAdapter resultAdapter;
    public ArrayList<HomeThemeCategoryResponse.HomeThemeCategoryModel> categories = new ArrayList<>();
    public ArrayList<String> tagList;
    /**
     * Filled by loadAdConfig from Utils.config; they steer both the span lookup and the result
     * adapter.
     */
    public boolean adsEnabled, nativePreloadEnabled;
    public FrameLayout adFrameTop, adFrameBottom;
    public String adConfig;
    /**
     * previousResultCount records the list size before new results are appended, so ad
     * placeholders are inserted only from that index on.
     */
    public int adInterval, previousResultCount;
    public RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_search_theme);
        AdConstants.init(this);
        // Runs before setupResultRecycler because the span lookup and the adapter built there read
        // adsEnabled, adInterval and adConfig.
        loadAdConfig();

        AppCompatImageView searchBackIcon = findViewById(R.id.back_button);
        clearIcon = findViewById(R.id.clear_icon);
        searchEditText = findViewById(R.id.search_edit_text);
        resultRecycler = findViewById(R.id.result_recycler);
        loadingLayout = findViewById(R.id.loading_layout);
        scrollView = findViewById(R.id.scrollView);
        searchIcon = findViewById(R.id.search_icon);
        trendingCloud = findViewById(R.id.trending_cloud);
        emptyLayout = findViewById(R.id.empty_layout);
        ImageView reload = findViewById(R.id.reload_icon);
        errorLayout = findViewById(R.id.error_layout);
        MaterialRippleLayout reloadLayout = findViewById(R.id.reload_layout);
        clearButton = findViewById(R.id.clear_button);
        categoryRecycler = findViewById(R.id.category_recycler);
        trendingLayout = findViewById(R.id.trending_layout);
        recommendedLayout = findViewById(R.id.recommended_layout);
        tagCloud = findViewById(R.id.tag_cloud);
        View adViewTop = findViewById(R.id.ad_view_top);
        View adViewBottom = findViewById(R.id.ad_view_bottom);
        // Both ad views contain a child with the same ad_frame id, so each frame is looked up
        // inside its own parent rather than on the activity.
        adFrameTop = adViewTop.findViewById(R.id.ad_frame);
        adFrameBottom = adViewBottom.findViewById(R.id.ad_frame);
        // The top ad root doubles as searchLayout; showEmptyState and showNetworkError hide it,
        // and refresh and reload show it again.
        searchLayout = adViewTop.findViewById(R.id.ad_root);
        searchLayout.setVisibility(View.VISIBLE);

        // fling(0) stops any scroll still in motion, so the smooth scroll that follows starts the
        // page at the top.
        scrollView.fling(0);
        scrollView.smoothScrollTo(0, 0);
        setupCategoryRecycler();
        setupResultRecycler();

        try {
            // Sets the initial clear-button state; afterwards only the text watcher and
            // onEditorAction change it.
            if (searchEditText.getText().length() == 0) {
                clearButton.setVisibility(View.INVISIBLE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        searchEditText.setOnItemClickListener(this);
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        // With no connection nothing is requested and only the error layout is shown; the reload
        // controls registered below retry the loads.
        if (Utils.isOnline(OnlineSearchThemeActivity.this)) {
            showResults();
            loadTags();
            loadCategories();
            loadKeywords();
            setupAdFrames();
        } else {
            showNetworkError();
        }
        reloadLayout.setOnClickListener(this::onRefreshClick);
        reload.setOnClickListener(this::onReloadClick);
        searchIcon.setOnClickListener(new ClearSearchListener());
        clearButton.setOnClickListener(new ClearSearchListener());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (searchEditText.getText().length() == 0) {
                    clearIcon.setVisibility(View.GONE);
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A BadTokenException from showDropDown, for example while the window is not yet
                // attached, is caught so that typing does not crash the screen.
                if (s.length() > 0) {
                    try {
                        searchEditText.showDropDown();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
                // Emptying the box returns the screen to the browse view, with the result grid and
                // the empty layout hidden.
                if (searchEditText.getText().length() == 0) {
                    clearIcon.setVisibility(View.GONE);
                    clearIcon.setVisibility(View.GONE);
                    clearButton.setVisibility(View.INVISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    resultRecycler.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    trendingLayout.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.VISIBLE);
                    recommendedLayout.setVisibility(View.VISIBLE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                }
                // Every edit rebuilds the suggestion adapter; an edit made while the switch is off
                // gets an empty adapter, and the switch turns back on for the next edit.
                if (suggestionsEnabled) {
                    resultItems.clear();
                    searchEditText.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.item_search_suggestion, distinctStrings(keywords)));
                } else {
                    suggestionsEnabled = true;
                    searchEditText.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.item_search_suggestion, new ArrayList()));
                }
            }
        });
        clearIcon.setOnClickListener(this::onSearchClick);
        searchBackIcon.setOnClickListener(this::onClearClick);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        trendingLayout.setVisibility(View.GONE);
        categoryRecycler.setVisibility(View.GONE);
        recommendedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        AppConstants.hideKeyboard(this);
        AnalyticsLogger.logEvent("theme_store", "search", String.valueOf(searchEditText.getText()));
        searchThemes(String.valueOf(searchEditText.getText()), false);

    }

    /**
     * Keeps the first occurrence of each string in its original order; for example [a, b, a, c]
     * yields [a, b, c].
     */
    public final ArrayList<String> distinctStrings(ArrayList<String> stringsList11) {
        ArrayList<String> finalList = new ArrayList<>();
        ArrayList<String> tempList = new ArrayList<>();
        for (int i = 0; i < stringsList11.size(); i++) {
            if (!tempList.contains(stringsList11.get(i))) {
                tempList.add("" + stringsList11.get(i));
                finalList.add(stringsList11.get(i));
            }
        }
        return finalList;
    }

    /**
     * Deduplicates by theme name, keeping the first model for each name; for example names [Neon,
     * Wood, Neon] give the first Neon model and Wood.
     */
    public final ArrayList<HomeThemeResponse.HomeThemeModel> distinctThemes(ArrayList<HomeThemeResponse.HomeThemeModel> themesList) {
        ArrayList<HomeThemeResponse.HomeThemeModel> finalList = new ArrayList<>();
        ArrayList<String> tempList = new ArrayList<>();
        for (int i = 0; i < themesList.size(); i++) {
            if (!tempList.contains(themesList.get(i).getName())) {
                tempList.add("" + themesList.get(i).getName());
                finalList.add(themesList.get(i));
            }
        }
        return finalList;
    }

    /**
     * In the result view this goes back to the browse view and empties the box; from any other
     * view it closes the activity. Both the back press and the back icon end here.
     */
    public final void handleBack() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (resultRecycler.getVisibility() == View.VISIBLE) {
            resultItems.clear();
            resultRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            trendingLayout.setVisibility(View.VISIBLE);
            categoryRecycler.setVisibility(View.VISIBLE);
            recommendedLayout.setVisibility(View.VISIBLE);
            // Clearing the text also fires the text watcher, which sets the browse visibilities
            // again.
            searchEditText.getText().clear();

        } else {
            resultItems.clear();
            finish();
        }
    }

    public final void onClearClick(View view) {
        handleBack();
    }

    /**
     * Bound to the keyboard action of the search box; the box's current text is run as a free-text
     * search.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (searchEditText.getText().length() == 0) {
            clearIcon.setVisibility(View.GONE);
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearIcon.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        }
        trendingLayout.setVisibility(View.GONE);
        categoryRecycler.setVisibility(View.GONE);
        recommendedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        clearIcon.setVisibility(View.GONE);
        searchEditText.dismissDropDown();
        AnalyticsLogger.logEvent("theme_store", "search", String.valueOf(searchEditText.getText()));
        searchThemes(String.valueOf(searchEditText.getText()), false);
        // Returning false leaves the action unconsumed, so the framework can still apply its
        // default handling.
        return false;
    }

    /**
     * Bound to clearIcon in onCreate; it searches the typed text as free text and hides the
     * keyboard.
     */
    private void onSearchClick(View view) {
        trendingLayout.setVisibility(View.GONE);
        categoryRecycler.setVisibility(View.GONE);
        recommendedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        AppConstants.hideKeyboard(this);
        AnalyticsLogger.logEvent("theme_store", "search", String.valueOf(searchEditText.getText()));
        searchThemes(String.valueOf(searchEditText.getText()), false);
    }

    /**
     * Handles taps in tagCloud, whose chips come from the most-hit tags in setupTagCloud; the chip
     * text is searched as a tag (isTag true).
     */
    public final void onTrendingTagSelected(String[] tagList, int selectedTagIndex) {
        if (tagList.length > 0) {
            // Cleared before setText so that the resulting text change does not open the keyword
            // drop-down over the results.
            suggestionsEnabled = false;
            searchEditText.setText(tagList[selectedTagIndex]);
            searchEditText.setSelection(searchEditText.getText().length());
            trendingLayout.setVisibility(View.GONE);
            recommendedLayout.setVisibility(View.GONE);
            categoryRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            resultRecycler.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            AppConstants.hideKeyboard(this);
            clearIcon.setVisibility(View.GONE);
            AnalyticsLogger.logEvent("theme_store", "search", "trending_tag_" + tagList[selectedTagIndex]);
            searchThemes(String.valueOf(searchEditText.getText()), true);
        }
    }

    /**
     * Handles taps in trendingCloud, whose chips come from the general tag list in loadTags;
     * unlike the trending handler, it logs the event after starting the search.
     */
    private void onRecommendedTagSelected(String[] tags, int selectedTagIndex) {
        if (tags.length > 0) {
            suggestionsEnabled = false;
            searchEditText.setText(tags[selectedTagIndex]);
            searchEditText.setSelection(searchEditText.getText().length());
            trendingLayout.setVisibility(View.GONE);
            recommendedLayout.setVisibility(View.GONE);
            categoryRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            resultRecycler.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            AppConstants.hideKeyboard(this);
            clearIcon.setVisibility(View.GONE);
            searchThemes(String.valueOf(searchEditText.getText()), true);
            AnalyticsLogger.logEvent("theme_store", "search", "recommended_tag_" + tags[selectedTagIndex]);
        }
    }

    /**
     * Fetches the suggestion keywords; a failed call is ignored, so the previous keyword list
     * stays in use.
     */
    public final void loadKeywords() {
        ApiService apiService = ApiClient.getApiService();
        Call<KeywordResponse> keywordListCall = apiService.getKeywords(RequestParams2.getParams(OnlineSearchThemeActivity.this));
        keywordListCall.enqueue(new Callback<KeywordResponse>() {
            @Override
            public void onResponse(Call<KeywordResponse> call, Response<KeywordResponse> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    // The list is replaced before the size check, so a reply with data of one or
                    // zero entries leaves suggestions empty.
                    keywords = new ArrayList<>();
                    if (response.body().getData() != null) {
                        ArrayList<KeywordResponse.KeywordModel> availableKeywords = response.body().getData();
                        if (availableKeywords.size() <= 1) {
                            return;
                        }
                        try {
                            for (int i = 0; i < availableKeywords.size(); i++) {
                                keywords.add(availableKeywords.get(i).getName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<KeywordResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the native-ad settings from Utils.config and, if ads are not removed, are enabled and
     * preloading is on, starts a native preload for this screen.
     */
    private void loadAdConfig() {
        adsEnabled = Utils.config.getBoolean(AppConstants.KEY_NATIVE_AD);
        adConfig = Utils.config.getString(AppConstants.KEY_NATIVE_CONFIG);
        nativePreloadEnabled = Utils.config.getBoolean("is_enable_native_preload");
        // The interval setting must be an integer string; parseInt throws on anything else, and
        // this line sits outside the try below.
        adInterval = Integer.parseInt(Utils.config.getString(AppConstants.KEY_NATIVE_INTERVAL));

        try {
            if (!PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS)) {
                if (adsEnabled) {
                    if (nativePreloadEnabled) {
                        NativeAdHelper.preloadNative(this, getClass().getSimpleName(), AdConstants.NATIVE_ID_PRIMARY, AdConstants.NATIVE_ID_SECONDARY, MainApp.getOrCreateInstance().firebaseAnalytics);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes both ad frames and the top ad root to Utils.loadAdFrames under this screen's name.
     */
    public final void setupAdFrames() {
        Utils.loadAdFrames(this, adFrameTop, adFrameBottom, searchLayout, "OnlineSearchThemeActivity");
    }

    /**
     * Like onReloadClick, but it also shows the loading layout at once and replaces the result
     * lists with new objects instead of clearing them, and it leaves the search text as it is.
     */
    public final void onRefreshClick(View view) {
        if (Utils.isOnline(OnlineSearchThemeActivity.this)) {
            showResults();
            loadingLayout.setVisibility(View.VISIBLE);
            searchResults = new ArrayList<>();
            resultItems = new ArrayList<>();
            searchLayout.setVisibility(View.VISIBLE);
            loadTags();
            loadCategories();
            loadKeywords();
            setupAdFrames();
        } else {
            loadingLayout.setVisibility(View.GONE);
            showNetworkError();
        }
    }

    /**
     * Reloads tags, keywords and categories, returns to the browse view and empties the search
     * box; offline, it shows the error view instead.
     */
    private void onReloadClick(View view) {
        if (Utils.isOnline(OnlineSearchThemeActivity.this)) {
            resultItems.clear();
            searchLayout.setVisibility(View.VISIBLE);
            loadTags();
            loadKeywords();
            loadCategories();
            showResults();
            searchEditText.getText().clear();
            setupAdFrames();
        } else {
            loadingLayout.setVisibility(View.GONE);
            showNetworkError();
        }
    }

    /**
     * Builds the two-column result grid; with ads on, every (adInterval+1)-th cell spans both
     * columns so that it can hold an ad.
     */
    public void setupResultRecycler() {
        searchResults = new ArrayList<>();
        resultRecycler.setNestedScrollingEnabled(true);
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        resultRecycler.setLayoutManager(layoutManager);

        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS)) {
            if (adsEnabled) {
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // For example, with adInterval 4, positions 4, 9 and 14 give (position+1)
                        // % 5 == 0 and take both spans, while the other positions take one span.
                        if (((position + 1) % (adInterval + 1)) == 0) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
            }
        }

        resultAdapter = new NativeAdThemeAdapter(this, resultItems, adInterval, adsEnabled, nativePreloadEnabled, adConfig);
        resultRecycler.setAdapter(resultAdapter);
        // Posted so that the scroll happens after the adapter has been attached and laid out.
        resultRecycler.post(this::scrollResultsToTop);
    }

    public final void scrollResultsToTop() {
        resultRecycler.scrollToPosition(0);
    }


    /**
     * A single-column list whose adapter reads the shared static categoryModels.
     */
    private void setupCategoryRecycler() {
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryAdapter = new SearchThemeAdapter(this, categoryModels, "Search");
        categoryRecycler.setAdapter(categoryAdapter);
    }


    /**
     * Fetches the category names; on a network error the error view replaces the screen only if no
     * categories were loaded before.
     */
    public final void loadCategories() {
        CategoryApiCaller.call(this, ApiClient.getApiService().getCategories(RequestParams2.getParams(OnlineSearchThemeActivity.this)), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleCategories((HomeThemeCategoryResponse) response);
            }

            @Override
            public void onServerError() {

            }

            @Override
            public void onNetworkError() {
                if (categories.size() <= 0) {
                    showNetworkError();
                }
            }
        });
    }

    /**
     * Replaces the category list, empties the shared models, and requests page 1 of each category;
     * each category's model is appended only when its page loads with data.
     */
    private void handleCategories(HomeThemeCategoryResponse response) {
        if (response != null) {
            try {
                categories = new ArrayList<>();
                categories.addAll(response.getData());
                // Clearing before the page requests start drops rows left by an earlier load or by
                // another instance, because the list is static.
                categoryModels.clear();
                categoryAdapter.setList(categoryModels);
                for (int i = 0; i < categories.size(); i++) {
                    String category = categories.get(i).getName();
                    categoryRecycler.setAdapter(categoryAdapter);
                    loadCategoryPage(1, category);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Requests one page of themes for a named category; the model is created here and captured by
     * the callback so that the loaded page can be attached to it.
     */
    public final void loadCategoryPage(int page, String categoryName) {
        OnlineCategoryModel onlineCategoryModel = new OnlineCategoryModel();
        onlineCategoryModel.setCategoryName(categoryName);
        ApiService apiService = ApiClient.getApiService();
        Map<String, String> params = RequestParams2.getParams(OnlineSearchThemeActivity.this);
        params.put("category", categoryName);
        params.put("page", "" + page);
        // The page size comes from AppConstants.CATEGORY_PER_PAGE, which is separate from the
        // search page size.
        params.put("perPage", AppConstants.CATEGORY_PER_PAGE);
        ApiCaller.call(this, apiService.getThemes(params), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleCategoryPage(page, onlineCategoryModel, (HomeThemeResponse) response);
            }

            @Override
            public void onServerError() {
                // Only a failure on the first page switches the whole screen to the empty state;
                // callers in this class always pass page 1.
                if (page == 1) {
                    showEmptyState();
                }
            }

            @Override
            public void onNetworkError() {
                if (page == 1) {
                    showEmptyState();
                }
            }
        });
    }

    /**
     * On data, this attaches the themes to the model, appends the model to the shared list and
     * hands the list back to the adapter; a missing response or missing data on page 1 shows the
     * empty state.
     */
    private void handleCategoryPage(int page, OnlineCategoryModel onlineCategoryModel, HomeThemeResponse response) {
        if (response == null) {
            if (page == 1) {
                showEmptyState();
            }
            return;
        }


        if (response.getData() != null) {
            onlineCategoryModel.setArrayList(response.getData());
            categoryModels.add(onlineCategoryModel);
            categoryAdapter.setList(categoryModels);
        } else {
            if (page == 1) {
                showEmptyState();
            }
        }

    }

    /**
     * Builds tagCloud from the most-hit tags, trimming each valid name and dropping duplicates;
     * for example " Love", "Love" and "Cat" give the chips [Love, Cat].
     */
    public final void setupTagCloud(List<TagResponse.TagModel> mostUserhitTag) {
        ArrayList<String> tempList = new ArrayList<>();
        for (int j = 0; j < mostUserhitTag.size(); j++) {
            String trimTag = mostUserhitTag.get(j).getName();

            if (RequestParams2.isValid(trimTag)) {
                if (!tempList.contains(trimTag.trim()))
                    tempList.add(trimTag.trim());
            }
        }

        final String[] chips = new String[tempList.size()];
        tempList.toArray(chips);
        new ChipCloud.b()
                .c(tagCloud)
                .l(Color.parseColor("#e4e4e4"))
                .m(Color.parseColor("#797878"))
                .e(Color.parseColor("#e4e4e4"))
                .f(Color.parseColor("#797878"))
                .k(500)
                .d(250)
                .h(chips)
                .j(ChipCloud.c.MULTI)
                .a(false)
                .g(com.brasatix.theme_keyboard.chipcloud.a.b.CENTER)
                .n(getResources().getDimensionPixelSize(R.dimen.chip_text_size))
                .p(getResources().getDimensionPixelSize(R.dimen.chip_vertical_spacing))
                .i(getResources().getDimensionPixelSize(R.dimen.chip_horizontal_spacing))
                .o(Typeface.DEFAULT)
                .b();
        // The chip index points into chips, the same array the cloud was built from, so the tapped
        // text is passed on unchanged.
        tagCloud.setChipListener(index -> {
            onTrendingTagSelected(chips, index);
        });
    }

    /**
     * Fetches the tag lists and shows the loading layout until the call ends; the layout is hidden
     * after both success and failure.
     */
    public final void loadTags() {
        tagList = new ArrayList<>();
        loadingLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        trendingLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getApiService();
        Call<TagResponse> tagResponseCall = apiService.getTags(RequestParams2.getParams(OnlineSearchThemeActivity.this));
        tagResponseCall.enqueue(new Callback<TagResponse>() {
            @Override
            public void onResponse(Call<TagResponse> call, Response<TagResponse> response) {

                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.body() == null) {
                        return;
                    }

                    // A new list is made here, so an unsuccessful response or a null body returns
                    // early and leaves the list created at the top of the method.
                    tagList = new ArrayList<>();
                    if (response.body().getData() != null) {
                        List<TagResponse.TagModel> loadtagList = response.body().getData().getTagList();
                        List<TagResponse.TagModel> mostUserhitTag = response.body().getData().getMostUserhitTag();
                        // tagCloud is built as soon as data exists, before the general tag list is
                        // checked.
                        setupTagCloud(mostUserhitTag);
                        try {
                            for (int i = 0; i < loadtagList.size(); i++) {
                                String tag = loadtagList.get(i).getName();
                                if (RequestParams2.isValid(tag)) {
                                    // The duplicate check uses the trimmed tag, but the tag is
                                    // added as received, untrimmed.
                                    if (!tagList.contains(tag.trim()))
                                        tagList.add(tag);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // trendingCloud is built and the intent tag is applied only when at least one
                    // valid tag arrived.
                    if (tagList.size() > 0) {
                        showResults();
                        final String[] chips = new String[tagList.size()];
                        tagList.toArray(chips);
                        new ChipCloud.b()
                                .c(trendingCloud)
                                .l(Color.parseColor("#e4e4e4"))
                                .m(Color.parseColor("#797878"))
                                .e(Color.parseColor("#e4e4e4"))
                                .f(Color.parseColor("#797878"))
                                .k(500)
                                .d(250)
                                .h(chips)
                                .j(ChipCloud.c.MULTI)
                                .a(false)
                                .g(com.brasatix.theme_keyboard.chipcloud.a.b.CENTER)
                                .n(getResources().getDimensionPixelSize(R.dimen.chip_text_size))
                                .p(getResources().getDimensionPixelSize(R.dimen.chip_vertical_spacing))
                                .i(getResources().getDimensionPixelSize(R.dimen.chip_horizontal_spacing))
                                .o(Typeface.DEFAULT)
                                .b();
                        trendingCloud.setChipListener(index -> {
                            onRecommendedTagSelected(chips, index);
                        });
                        // Runs after the chips exist, so a search opened from an intent starts
                        // once the browse data has loaded.
                        handleTagIntent();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the loading layout is hidden even when parsing throws.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<TagResponse> call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * If the launching intent carries a valid "tagName" extra, the screen opens straight onto a
     * tag search for it.
     */
    public final void handleTagIntent() {
        if (getIntent() == null) {
            return;
        }
        if (getIntent().hasExtra("tagName")) {
            String tag = getIntent().getStringExtra("tagName");
            if (RequestParams2.isValid(tag)) {
                // Unlike chip taps this leaves suggestions on, so the drop-down opened by setText
                // is dismissed explicitly below.
                suggestionsEnabled = true;
                searchEditText.setText(tag);
                searchEditText.setSelection(searchEditText.getText().length());
                trendingLayout.setVisibility(View.GONE);
                recommendedLayout.setVisibility(View.GONE);
                categoryRecycler.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                resultRecycler.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                AppConstants.hideKeyboard(this);
                clearIcon.setVisibility(View.GONE);
                searchEditText.dismissDropDown();
                searchThemes(String.valueOf(searchEditText.getText()), true);

            }
        }
    }

    /**
     * Resets the result lists and requests page 1; isTag chooses whether the text goes out as the
     * "tag" parameter or the "search" parameter.
     */
    public final void searchThemes(String tag, boolean isTag) {
        searchResults = new ArrayList<>();
        resultItems.clear();
        loadingLayout.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getApiService();
        Map<String, String> params = RequestParams2.getParams(OnlineSearchThemeActivity.this);
        if (isTag) {
            params.put("tag", tag);
        } else {
            params.put("search", tag);
        }
        params.put("page", "1");
        // The page size comes from AppConstants.SEARCH_PER_PAGE.
        params.put("perPage", AppConstants.SEARCH_PER_PAGE);
        ApiCaller.call(this, apiService.getThemes(params), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleSearchResults((HomeThemeResponse) response);
            }

            @Override
            public void onServerError() {
                showEmptyState();
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onNetworkError() {
                showEmptyState();
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the loading layout first, then fills the grid from the response, or shows the empty
     * state when the response or its data is missing, the data is empty, or parsing throws.
     */
    private void handleSearchResults(HomeThemeResponse response) {
        loadingLayout.setVisibility(View.GONE);
        try {
            if (response == null) {
                showEmptyState();
                return;
            }
            if (response.getData() != null) {
                ArrayList<HomeThemeResponse.HomeThemeModel> onlineCategoryModel = response.getData();
                if (onlineCategoryModel.size() > 0) {
                    searchResults.addAll(onlineCategoryModel);
                    // searchResults starts empty in searchThemes, so this deduplicates only within
                    // the current response.
                    searchResults = distinctThemes(searchResults);
                    // resultItems was cleared in searchThemes, so this is normally 0 and
                    // placeholders are counted from the start of the grid.
                    previousResultCount = resultItems.size();
                    resultItems.addAll(searchResults);

                    if (!PrefsHelper.getBoolean(OnlineSearchThemeActivity.this, AppConstants.KEY_REMOVE_ADS)) {
                        if (adsEnabled) {
                            // Insert an empty model after every adInterval items
                            for (int i = previousResultCount; i < resultItems.size(); i++) {
                                // Each insert shifts the later themes down, which keeps
                                // placeholders at the same positions the span lookup makes full
                                // width. For example, with adInterval 4 and 10 themes,
                                // placeholders land at 4 and 9, giving 12 rows.
                                if (((i + 1) % (adInterval + 1)) == 0) {
                                    HomeThemeResponse.HomeThemeModel model = new HomeThemeResponse.HomeThemeModel(null);
                                    resultItems.add(i, model);
                                }
                            }
                        }
                    }
                    if (resultItems.size() != 0) {
                        resultAdapter.notifyDataSetChanged();
                    }
                    // The new adapter gets a copy of resultItems, so later clears of resultItems
                    // do not change what this grid shows.
                    resultAdapter = new NativeAdThemeAdapter(this, new ArrayList<>(resultItems), adInterval, adsEnabled, nativePreloadEnabled, adConfig);
                    resultRecycler.setAdapter(resultAdapter);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showEmptyState();
        }
    }

    /**
     * Empty-result view: the scroll content, the grid, the error layout and the top ad root are
     * hidden, and only the empty layout is shown.
     */
    public void showEmptyState() {
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        trendingLayout.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Browse view: scroll content and trending shown, the grid, error and empty layouts hidden;
     * the top ad root is left as it is.
     */
    public void showResults() {
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        trendingLayout.setVisibility(View.VISIBLE);
        resultRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Offline view: only the error layout is shown, and the top ad root is hidden too.
     */
    public void showNetworkError() {
        errorLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        trendingLayout.setVisibility(View.GONE);
        resultRecycler.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Shared by the search icon and the clear button: empties the box and the result list and
     * returns to the browse view.
     */
    public class ClearSearchListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            searchEditText.getText().clear();
            resultItems.clear();
            resultRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            trendingLayout.setVisibility(View.VISIBLE);
            categoryRecycler.setVisibility(View.VISIBLE);
            recommendedLayout.setVisibility(View.VISIBLE);
            clearIcon.setVisibility(View.GONE);
        }
    }

    /**
     * super is not called, so handleBack alone decides between leaving the result view and closing
     * the activity.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before the activity attaches, so resources resolve through
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onDestroy() {
        // Ad teardown, pause and resume are skipped when the remove-ads preference is set,
        // matching the checks used elsewhere before ads are loaded.
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS)) {
            AdManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS)) {
            AdManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS)) {
            AdManager.resume();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


}
