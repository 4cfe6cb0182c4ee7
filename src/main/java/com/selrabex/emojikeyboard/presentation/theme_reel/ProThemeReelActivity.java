/*
 * Shows themes as a vertical reel that pages one full item at a time. Each list item can carry its
 * own ad. onCreate builds the view binding and the adapter, and attaches observers to three
 * view-model events. It then fills the list from a JSON list passed in through the lazies, or, if
 * that list is missing, empty or unparseable, asks the view model for page 1. Ad content for each
 * item is requested at most once through requestAdForPosition. onDestroy clears the binding, the
 * adapter and the result launcher, so callbacks that arrive later find nulls and stop.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.resultcontract.ActivityResultContract;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.keyboardpanel.TaskRunnable;
import com.selrabex.fotoaikeyboard.ads.AdLoader2;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDataViewModel;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelActionHandler;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelInsetsListener;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelResultHandler;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelScrollListener3;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Type;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Screen that holds the reel's RecyclerView. The binding and adapter fields are non-null only
 * between onCreate and onDestroy.
 */
public final class ProThemeReelActivity extends BaseActivity {
    public static final int defaultPosition = 0;
    public ProThemeReelAdapter adapter;
    public ActivityResultLauncher resultLauncher;
    public boolean firstLoad;
    public final int spanCount;
    public int position;

    /**
     * Only creates the lazies here; no value is computed until its first getValue() call. That
     * happens in onCreate, once the activity and its intent exist. selectedThemeId is the same
     * Lazy instance as themeCategory, so both give one cached value.
     */
    public ProThemeReelActivity() {
        firstLoad = true;
        spanCount = 5;

        categoryLazy = kotlin.LazyKt.lazy(new ThemeReelActionHandler(this, 2));
        savedListJson = kotlin.LazyKt.lazy(new ThemeReelActionHandler(this, 3));
        themeCategory = kotlin.LazyKt.lazy(new ThemeReelActionHandler(this, 4));
        columnWidth = kotlin.LazyKt.lazy(new ThemeReelActionHandler(this, 5));
        columnCount = kotlin.LazyKt.lazy(new ThemeReelActionHandler(this, 6));
        selectedThemeId = themeCategory;
    }

    @Override
    public final AdViewModel getConfig() {
        return null;
    }
    @Override
    public final void onCleanup() {

    }

    public final Lazy categoryLazy;
    public final Lazy savedListJson;
    public final Lazy themeCategory;
    /** The theme id handed over (themeCategory), whose reel item is scrolled to. */
    public final Lazy selectedThemeId;
    public final Lazy columnWidth;
    public final Lazy columnCount;
    /**
     * Asks for an ad for one list item, only when the item's ad content is not yet loaded,
     * requested or failed. The requested flag is set before loadAd starts, so a repeat call for
     * the same index returns without a second request. For example, index 3 is requested on the
     * first call; on the next call isAdRequested() is true and nothing happens. Returns early when
     * the adapter is null, as it is after onDestroy.
     */
    public final void requestAdForPosition(int index) {
        ProThemeReelAdapter safeAdapter = adapter;
        if (safeAdapter == null) {
            return;
        }
        ThemeResponse.AdContent adContent = safeAdapter.getOrCreateAdContent(index);
        if (!adContent.isAdGotLoaded() && !adContent.isAdRequested() && !adContent.isAdGotFailed()) {
            adContent.setAdRequested(true);
            adContent.setAdGotLoaded(false);
            adContent.setAdGotFailed(false);
            AdLoader2.loadAd(

                    this,
                    ResourceUtils.getString(R.string.activity_pro_reel_screen, this),
                    index, adContent, "gen", new ActionDispatcher(safeAdapter, 12)
            );
        }
    }

    public final ThemeDataViewModel getViewModel() {
        return (ThemeDataViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking. The first getValue() builds the view model, and
     * later calls return that same instance.
     */
    public final Object viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentProvider(this, 25));

    public ThemeReelBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout, its insets listener, the result launcher, the list and the observers are set
        // up in this order. Data loading and ad loading come last, after the adapter they feed
        // exists.
        super.onCreate(savedInstanceState);

        binding = ThemeReelBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        EventLogger.logScreenView(R.string.activity_pro_reel_screen, this);

        ConstraintLayout constraintLayout;

        ThemeReelBinding themeReelBinding = binding;
        if (themeReelBinding != null) {
            constraintLayout = (ConstraintLayout) themeReelBinding.container;
        } else {
            constraintLayout = null;
        }

        if (constraintLayout != null) {
            ThemeReelInsetsListener insetsListener = new ThemeReelInsetsListener(this);
            WeakHashMap map = ViewCompat.tagMap;
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        }


        AppUtils.setupTransparentStatusBar(this, android.R.color.transparent);

        // registerForActivityResult must run before the activity reaches STARTED, so it happens
        // here in onCreate. The launcher is unregistered in onDestroy.
        resultLauncher = registerForActivityResult(
                new ActivityResultContract(3),
                new ThemeReelInsetsListener(this)
        );

        ThemeReelBinding themeReelBinding1 = binding;
        if (themeReelBinding1 != null) {
            ((AppCompatImageView) themeReelBinding1.imgPro).setVisibility(OyIbF7L6XB.OooOoo0(this) ? 8 : 0);
        }

        ThemeReelBinding themeReelBinding6 = binding;
        if (themeReelBinding6 != null) {
            AdsControlModel adsControl = RemoteConfigUtils.fetchAdsControl();
            adapter = new ProThemeReelAdapter(
                    this,
                    adsControl,
                    new ThemeReelResultHandler(this, 2)
            );

            // Orientation 1 is vertical, without reversed layout. Together with the
            // PagerSnapHelper below, each fling settles on exactly one item.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    this, 1, false
            );

            RecyclerView recyclerView = (RecyclerView) themeReelBinding6.rvThemes;
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(adapter);

            recyclerView.setNestedScrollingEnabled(false);

            new PagerSnapHelper().attachToRecyclerView(recyclerView);

            ThemeReelBinding themeReelBinding3 = binding;
            if (themeReelBinding3 != null) {
                // spanCount is fixed at 5 by the constructor and passed into the scroll listener
                // helper together with the layout manager.
                Integer integer = spanCount;

                ThemeReelActionHandler callback = new ThemeReelActionHandler(this, 0);
                ViewUtilsKt.addScrollListener((RecyclerView) themeReelBinding3.rvThemes, linearLayoutManager, integer, callback);

            }

            ThemeReelBinding themeReelBinding4 = binding;
            if (themeReelBinding4 != null) {
                ((RecyclerView) themeReelBinding4.rvThemes).addOnScrollListener(new ThemeReelScrollListener3(linearLayoutManager, this));
            }

        }


        // All three observers are bound to this activity's lifecycle, so they only receive updates
        // while it is started and are removed when it is destroyed.
        MutableLiveData liveEvent1 = getViewModel().categoryEvent;

        ThemeReelResultHandler placeholder2 = new ThemeReelResultHandler(this, 1);
        liveEvent1.observe(this, new IndexedObserver(15, placeholder2));

        MutableLiveData liveEvent2 = getViewModel().themeEvent;
        ThemeReelResultHandler placeholder3 = new ThemeReelResultHandler(this, 3);
        liveEvent2.observe(this, new IndexedObserver(15, placeholder3));

        MutableLiveData liveEvent3 = getViewModel().resultEvent;

        ThemeReelResultHandler placeholder5 = new ThemeReelResultHandler(this, 0);
        liveEvent3.observe(this, new IndexedObserver(15, placeholder5));

        ThemeReelBinding themeReelBinding13 = binding;
        if (themeReelBinding13 != null) {
            AppCompatImageView imageView1 = (AppCompatImageView) themeReelBinding13.imgBack;

            ThemeReelResultHandler clickAction1 = new ThemeReelResultHandler(this, 4);
            ViewUtils.setOnClickAction(imageView1, clickAction1);

            AppCompatImageView imageView2 = (AppCompatImageView) themeReelBinding13.imgPro;
            ThemeReelResultHandler clickAction2 = new ThemeReelResultHandler(this, 5);
            ViewUtils.setOnClickAction(imageView2, clickAction2);
        }

        List listData = EmptyList.INSTANCE;

        // themeId is set before either loading path runs, so the view model already has it when
        // fetchThemes or the observers use it.
        getViewModel().themeId = (String) themeCategory.getValue();


        // Show the theme list handed over in the intent; otherwise load the first page.
        String str = (String) savedListJson.getValue();
        boolean loaded = false;
        // loaded becomes true only when a non-empty list was submitted. Any other outcome, such as
        // a null or empty string, a parse failure, an empty list or an exception, falls through to
        // fetchThemes.
        if (str != null && str.length() != 0) {
            try {
                String json = (String) savedListJson.getValue();
                // The inner catch also catches the NullPointerException from checkNotNull when the
                // JSON parses to null. listData then stays the empty list, and the screen falls
                // back to fetching.
                try {
                    if (AppEventsHelper.hasText(json)) {
                        Gson parser = new Gson();

                        Type type = new TypeToken<List<? extends ThemeResponse.Data>>() {
                        }.getType();

                        Object any = parser.fromJson(json, type);
                        Intrinsics.checkNotNull(any);
                        listData = (List) any;
                    }
                } catch (Exception ex) {
                }

                if (!listData.isEmpty()) {

                    // Both values are read from their lazies before submitList. submitList applies
                    // the list and runs its commit callback later, so these values are already in
                    // place when the callback runs.
                    position = ((Number) columnCount.getValue()).intValue();
                    getViewModel().attemptCount = ((Number) columnWidth.getValue()).intValue();

                    ListAdapter baseItemAdapter = adapter;
                    if (baseItemAdapter != null) {
                        TaskRunnable commitCallback = new TaskRunnable(5, listData, this);
                        baseItemAdapter.submitList(listData, commitCallback);
                    }

                    ThemeReelBinding themeReelBinding18 = binding;
                    if (themeReelBinding18 != null) {
                        ViewUtils.show((RecyclerView) themeReelBinding18.rvThemes);
                    }
                    loaded = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!loaded) {
            // Requests page 1 as the fallback; results arrive through the LiveData observers
            // registered above.
            getViewModel().fetchThemes(1, this);
        }

        AdsControlModel adsControl2 = RemoteConfigUtils.fetchAdsControl();

        // Whether the reward ad and the native banner are enabled comes from the remote config
        // read just above. These ads load whether the list came from the intent or from a fetch.
        AdManager.instance.loadRewardAd(
                this,
                ResourceUtils.getString(R.string.activity_pro_reel_screen, this),
                "thm_dtl",
                adsControl2.getController().getThemeScreen().getProThemeRewardEnabled()
        );

        AdManager.loadAdByTypeWithDefaults(this, ResourceUtils.getString(R.string.activity_pro_reel_screen, this), "thm_dtl",
                adsControl2.getType().getBigScreenType(), false, adsControl2.getController().getThemeScreen().getProThemeNativeBannerEnabled());

        AppUtils.setNavigationBarColor2(this, null, 3);

    }


    @Override
    public final void onDestroy() {
        // Clearing the fields lets requestAdForPosition and the null checks elsewhere return
        // early, instead of touching a destroyed view or adapter.
        super.onDestroy();

        ActivityResultLauncher activityResultRegistry = resultLauncher;
        if (activityResultRegistry != null) {
            activityResultRegistry.unregister();
        }

        resultLauncher = null;

        binding = null;
        adapter = null;
    }


}
