/*
 * Shows a vertically paged list of themes and runs the download bottom sheet, inline ads and
 * paywall launches around that list. The list comes from theme JSON handed to the activity or,
 * failing that, from the view model's requestData call. onCreate builds the binding, adapter, snap
 * paging and two scroll listeners, then observes three LiveData fields of the view model through
 * ThemeReelUiHandler instances. Download progress runs as a coroutine kept in downloadJob, and the
 * swipe hint's state lives in animating and the two animators, which stopAnimations resets.
 * onDestroy cancels the job, stops animations, dismisses the sheet and clears the references it
 * holds.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.ads.AdLoader2;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.contract.ActivityResultContract;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import com.selrabex.fotoaikeyboard.databinding.DialogDownloadThemeBinding;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.random.Random;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.ranges.IntProgression;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.keyboardpanel.TaskRunnable;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDataViewModel;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelCallbacks;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelDataSupplier;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelHintRunnable;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelLoadCoroutine;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelPoller;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelScrollListener2;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelUiHandler;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.core.view.ViewCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class EKThemeReelActivity extends BaseActivity {
    /**
     * Inflated in onCreate and cleared in onDestroy, so most view accesses check it for null
     * first.
     */
    public ThemeReelBinding binding;
    public EKThemeReelAdapter adapter;
    public DownloadedThemeEntity downloadedTheme;
    public DownloadedThemeDaoImpl themeRepository;
    /**
     * Started by updateDownloadState(false), then cancelled and cleared by
     * updateDownloadState(true) and by onDestroy.
     */
    public Job downloadJob;
    /**
     * Guard for stopAnimations: while it is false that method does nothing, so the animators are
     * only cancelled while this flag is set.
     */
    public boolean animating;
    public ValueAnimator scrollAnimator, fadeAnimator;
    /**
     * applyThemeState and updateDownloadState only touch the sheet while this is non-null;
     * onDestroy dismisses it and sets it to null.
     */
    public ThemeDownloadDialog bottomSheet;
    /**
     * Registered in onCreate; openPaywall falls back to a plain startActivity when it is null.
     */
    public ActivityResultLauncher paywallLauncher;
    /**
     * Set from spanLazy only when the handed-over JSON yields a non-empty list; otherwise it keeps
     * its default of 0.
     */
    public int mode;
    /**
     * LazyThreadSafetyMode.NONE gives no locking, so a first access from two threads at once could
     * create the value twice; getViewModel is the only reader here.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentProvider(this, 24));
    public final int columnCount = 5;
    public final Lazy supplierLazy = LazyKt.lazy(new ThemeReelDataSupplier(this,6));
    public boolean isFirstLoad = true;
    /**
     * Preference key read by scheduleScrollHint, which shows the hint only while the stored value
     * is false.
     */
    public final String firstTimeThemeReelKey = "pref_key_first_time_theme_reel";
    /**
     * Starts at 3 and is replaced in onCreate by the theme ads counter from the remote ads config.
     */
    public int themeAdsLimit = 3;
    /**
     * Read twice in onCreate; being lazy, both reads return the same string.
     */
    public final Lazy themeJsonLazy = LazyKt.lazy(new ThemeReelDataSupplier(this,0));
    public final Lazy themeIdLazy = LazyKt.lazy(new ThemeReelDataSupplier(this,1));
    /** The theme id handed over (themeIdLazy), whose reel item is scrolled to. */
    public final Lazy selectedThemeId = themeIdLazy;
    public static final int defaultPosition = 0;
    public final Lazy columnLazy = LazyKt.lazy(new ThemeReelDataSupplier(this,2));
    public final Lazy spanLazy = LazyKt.lazy(new ThemeReelDataSupplier(this,3));
    public ThemeResponse.Data themeData;
    public static final int CLASS_INIT = 0;
    public static final int screenTag = 0;

    @Override
    public final AdViewModel getConfig() {
        return null;
    }



    @Override
    public final void onCleanup() {

    }

    /**
     * Cancels each animator before dropping it, so no further frames run and a fresh pair can be
     * made later. It also halts any running fling, hides the swipe tip and puts the arrow back at
     * a translation of 0.
     */
    public final void stopAnimations() {
        if (animating) {
            // Cleared first, so a second call returns at once.
            animating = false;
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
            }
            scrollAnimator = null;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            fadeAnimator = null;
            if (binding != null) {
                ((RecyclerView) binding.rvThemes).stopScroll();
            }
            if (binding != null) {
                ViewUtils.hide((ConstraintLayout) binding.swipeTipIndicator);
            }
            if (binding != null) {
                ((AppCompatImageView) binding.ivSwipeArrow).setTranslationY(0f);
            }
        }
    }


    /**
     * this method updates the bottom sheet with the progress
     *
     * @param status Boolean
     */
    public final void updateDownloadState(boolean status) {
        try {
            // A new IntRef is made on each call, so each launched ThemeReelPoller gets its own
            // counter, which starts at 0.
            IntRef scope = new IntRef();
            // True ends the download: the progress job is cancelled and the sheet's bar is set to
            // 100 percent.
            if (status) {
                Job j = downloadJob;
                if (j != null) {
                    j.cancel(null);
                }
                downloadJob = null;
                if (bottomSheet != null) {
                    DialogDownloadThemeBinding bt = bottomSheet.binding;
                    if(bt!=null) {
                        ((CustomEmojiProgressBar) bt.labelView).setProgressPercent(100);
                    }
                }
            } else {
                // Picks a random whole number from 50 to 90 inclusive, for example 72, and hands
                // it to the poller.
                int progress = ToastHelper.randomIn(Random.Default, new IntProgression(50, 90, 1));
                // Runs on the IO scope; the returned Job is kept so that a later true call or
                // onDestroy can cancel it.
                downloadJob = CoroutineLauncher.launch(
                        PurchaseSyncLauncher.ioScope, null, null,
                        new ThemeReelPoller(scope, progress, this, null), 3);
                downloadJob.start();
            }
        } catch (Exception e) {
            // Any failure is only printed, so the sheet and the job are left as they were.
            e.printStackTrace();
        }
    }

    /**
     * this method sets up the swipe hint if the user has not seen it yet
     * and its only applicable if there are multiple themes
     */
    public final void scheduleScrollHint() {
        Boolean firstTime = (Boolean) PreferenceStore.getCached(Boolean.FALSE,firstTimeThemeReelKey);
        if (!firstTime) {
            int size = 0;
            ListAdapter baseAdapter = adapter;
            List<Object> item = null;
            if (baseAdapter != null) {
                item = baseAdapter.getCurrentList();
            }
            if (item != null) {
                size = item.size();
            }
            // Needs at least two items so there is a next page to hint at; a list of one theme
            // never shows the hint.
            if (size > 1) {
                if(binding!=null) {
                    ((RecyclerView) binding.rvThemes)
                            .postDelayed(new ThemeReelHintRunnable(this, 2), 500L);
                }
            }
        }
    }

    public final ThemeDataViewModel getViewModel() {
        // viewModelLazy is typed as Object, so it must be cast to Lazy before its value can be
        // read.
        return (ThemeDataViewModel) ((Lazy) viewModelLazy).getValue();
    }

    /**
     * function to load the inline ad at the provided adIndex position
     *
     * @param adIndex: The index for the ad
     */
    public final void requestAd(int adIndex) {
        // A local copy lets the null check and the calls below see the same adapter.
        EKThemeReelAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        } else {
            ThemeResponse.AdContent adContent = adapter.getOrCreateAdContent(adIndex);
            // A request is made only when none of the loaded, requested or failed flags is set, so
            // repeated calls for one index send a single request, and an index whose ad failed is
            // not asked for again.
            if (!(adContent.isAdGotLoaded() || adContent.isAdRequested() || adContent.isAdGotFailed())) {
                // The flags are set before loadAd, so any call for this index made while it loads
                // sees it as already requested.
                adContent.setAdRequested(true);
                adContent.setAdGotLoaded(false);
                adContent.setAdGotFailed(false);
                AdLoader2.loadAd(this,
                        ResourceUtils.getString(R.string.activity_theme_detail, this),
                        adIndex,
                        adContent,
                        "gen",
                        new ActionDispatcher(adapter,11));
            }
        }
    }

    /**
     * this method show the paywall and check if the user is not premium
     */
    public final void openPaywall() {
        // Nothing happens unless the activity is alive and OyIbF7L6XB.OooOoo0 returns false.
        ActivityResultLauncher r = paywallLauncher;
        if (AppUtils.isActivityAlive(this) && !OyIbF7L6XB.OooOoo0(this)){
            Intent i = new Intent(this, PaywallActivity.class);
            // The extra's key is the open_from string and its value is the activity_theme_detail
            // string, the same tag requestAd passes with its ad loads.
            i.putExtra(ResourceUtils.getString(R.string.open_from,this), ResourceUtils.getString(R.string.activity_theme_detail,this));
            if(r!=null) {
                // Going through the launcher adds the slide animation and sends the result to the
                // ThemeReelCallbacks registered in onCreate; the startActivity fallback returns no
                // result here.
                r.launch(i, RemoteConfigUtils.makeSlideAnimation(this));
            } else {
                this.startActivity(i);
            }
        }
    }

    /**
     * Does nothing without a bottom sheet. With a downloaded theme, it compares the id as text,
     * case-insensitively, with OyIbF7L6XB.OooO0oo(this): id 42 becomes "42", and a match shows a
     * disabled "applied" button at 0.6 alpha, while any other id shows an enabled "apply" button
     * at full alpha. Both branches hide the same four views. Without a downloaded theme,
     * showUnlockState runs only when OooOoo0 is true and isPremium is exactly false; every other
     * case, including a null isPremium, launches ThemeReelLoadCoroutine on the main scope.
     */
    public final void applyThemeState(ThemeResponse.Data data){

        if(bottomSheet!=null){
            if(downloadedTheme!=null) {
                if (String.valueOf(data.getId()).equalsIgnoreCase(OyIbF7L6XB.OooO0oo(this))) {
                    DialogDownloadThemeBinding bt = bottomSheet.binding;
                    Context ctx = bottomSheet.context;
                    if(bt!=null) {
                        ViewUtils.hide(bt.detailView);
                        ViewUtils.hide(bt.imageView);
                        ViewUtils.hide(bt.actionView);
                        ViewUtils.hide(bt.rootView);
                        View applyButton = bt.applyButton;
                        ViewUtils.show(applyButton);
                        String message = ctx.getString(R.string.applied);
                        ((DynamicGradientTextView) bt.textView2).setText(message);
                        applyButton.setEnabled(false);
                        applyButton.setAlpha(0.6f);
                    }
                }else{
                    DialogDownloadThemeBinding bt = bottomSheet.binding;
                    Context ctx = bottomSheet.context;
                    if(bt!=null) {
                        ViewUtils.hide(bt.detailView);
                        ViewUtils.hide(bt.imageView);
                        ViewUtils.hide(bt.actionView);
                        ViewUtils.hide(bt.rootView);
                        View applyButton = bt.applyButton;
                        ViewUtils.show(applyButton);
                        String message = ctx.getString(R.string.apply);
                        ((DynamicGradientTextView) bt.textView2).setText(message);
                        applyButton.setEnabled(true);
                        applyButton.setAlpha(1f);
                    }
                }
            }else{
                if(OyIbF7L6XB.OooOoo0(this))
                {
                    if(Intrinsics.areEqual(data.isPremium(), Boolean.FALSE)) {
                        bottomSheet.showUnlockState();
                    }else{
                        CoroutineLauncher.launch(
                                PurchaseSyncLauncher.mainScope, null, null,
                                new ThemeReelLoadCoroutine(this,data,null), 3);
                    }
                }else{
                    CoroutineLauncher.launch(
                            PurchaseSyncLauncher.mainScope, null, null,
                            new ThemeReelLoadCoroutine(this,data,null), 3);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because every later step reads views from it.
        binding = ThemeReelBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Replaces the default of 3 with the remote counter; the ads config is fetched again below
        // for the adapter.
        themeAdsLimit = RemoteConfigUtils.fetchAdsControl().getCounter().getThemeAdsCounter();

        if(binding!=null){
            ConstraintLayout cLay = (ConstraintLayout) binding.container;
            if(cLay!=null){
                ThemeReelCallbacks tRC = new ThemeReelCallbacks(this);
                // Window insets for the container go to ThemeReelCallbacks.
                ViewCompat.setOnApplyWindowInsetsListener(cLay,tRC);
            }
        }
        AppUtils.setupTransparentStatusBar(this, android.R.color.transparent);
        // AndroidX requires registering before the activity is started, which is why this happens
        // in onCreate.
        paywallLauncher = registerForActivityResult(new ActivityResultContract(3), new ThemeReelCallbacks(this));
        try {
            MiscHelper provider = RoomAppSingleton.migrationsFactory;
            // If opening the database throws, the error is printed and themeRepository stays null.
            themeRepository = provider.getDatabase(MiscUtils.getAppInstance()).getFourthDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(binding!=null) {
            ((AppCompatImageView) binding.imgPro).setVisibility(!OyIbF7L6XB.OooOoo0(this) ? View.VISIBLE : View.GONE);
        }
        if(binding!=null) {
            adapter = new EKThemeReelAdapter(this,RemoteConfigUtils.fetchAdsControl(), new ThemeReelUiHandler(this,3));
            // Orientation 1 is vertical and the list is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

            RecyclerView recyclerView = (RecyclerView) binding.rvThemes;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            // The snap helper settles each fling on a single item, so the list pages one theme at
            // a time.
            new androidx.recyclerview.widget.PagerSnapHelper().
                    attachToRecyclerView(recyclerView);
            if(binding!=null){
                // The shared scroll helper gets the layout manager, the column count of 5 and
                // supplier 4 as its callback.
                ViewUtilsKt.addScrollListener((RecyclerView) binding.rvThemes, layoutManager,Integer.valueOf(columnCount),new ThemeReelDataSupplier(this, 4));
            }

            if(binding!=null){
                RecyclerView rC = (RecyclerView) binding.rvThemes;
                // A second listener on the same list, so both receive every scroll event.
                rC.addOnScrollListener(new ThemeReelScrollListener2(this,layoutManager));
            }
        }
        MutableLiveData pendingResult = getViewModel().pendingResult;
        // Each LiveData is observed with this activity as the lifecycle owner, so its handler runs
        // only while the activity is started and is removed on destroy.
        pendingResult.observe(this, new IndexedObserver(14, new ThemeReelUiHandler(this,1)));
        MutableLiveData downloadingState = getViewModel().downloadingState;
        downloadingState.observe(this, new IndexedObserver(14, new ThemeReelUiHandler(this,2)));
        MutableLiveData resultState = getViewModel().resultState;
        resultState.observe(this,new IndexedObserver(14, new ThemeReelUiHandler(this,0)));
        if(binding!=null){
            AppCompatImageView img = (AppCompatImageView) binding.imgBack;
            ViewUtils.setClickListener(img,new ThemeReelUiHandler(this,4));
        }
        if(binding!=null){
            AppCompatImageView img = (AppCompatImageView) binding.imgPro;
            ViewUtils.setClickListener(img,new ThemeReelUiHandler(this,5));
        }

        if(binding!=null){
            AppCompatImageView img = (AppCompatImageView) binding.imgShare;
            ViewUtils.setClickListener(img,new ThemeReelUiHandler(this,6));
        }
        // Starts empty, so the isEmpty check below is false when parsing is skipped or fails.
        List themeData = EmptyList.INSTANCE;
        // The view model gets the theme id before any data is requested.
        getViewModel().themeId = (String) themeIdLazy.getValue();
        String themeJson = (String) themeJsonLazy.getValue();
        // The break skips requestData only when the JSON parses to a non-empty list. Null or empty
        // JSON, a false AppEventsHelper.hasText check, a parse failure or an empty result all fall through
        // to requestData(1, this).
        loadData:
        {
            if (themeJson != null && themeJson.length() != 0) {
                try {
                    String jsonData = (String) themeJsonLazy.getValue();
                    try {
                        if (AppEventsHelper.hasText(jsonData)) {
                            // The TypeToken keeps the generic type, so Gson builds a list of
                            // ThemeResponse.Data instead of plain maps.
                            Object parsed = new Gson().fromJson(jsonData, new TypeToken<List<? extends ThemeResponse.Data>>() {
                            }.getType());
                            // A JSON literal null makes Gson return null; checkNotNull then
                            // throws, the inner catch takes it, and the list stays empty.
                            Intrinsics.checkNotNull(parsed);
                            themeData = (List) parsed;
                        }
                    } catch (Exception e) {
                        // data that cannot be parsed leaves the list empty
                    }
                    if (!themeData.isEmpty()) {
                        // mode and attemptCount are set only when handed-over themes are used.
                        mode = ((Number) spanLazy.getValue()).intValue();
                        getViewModel().attemptCount = ((Number) columnLazy.getValue()).intValue();
                        ListAdapter baseAdapter = adapter;
                        if (baseAdapter != null) {
                            // The TaskRunnable is run once the adapter has committed the new list.
                            baseAdapter.submitList(themeData, new TaskRunnable(4, themeData, this));
                        }
                        if (binding != null) {
                            // The list view is shown here only on this path.
                            ViewUtils.show((RecyclerView) binding.rvThemes);
                        }
                        break loadData;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // no themes were handed over, so they are requested
            getViewModel().requestData(1,this);
        }
        // Runs on both paths, after data has been submitted or requested.
        AppUtils.setNavigationBarColor2(this, null, 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the progress coroutine once the activity is gone.
        Job j = downloadJob;
        if (j != null) {
            j.cancel(null);
        }

        // Runs while binding is still set, so it can still stop the scroll and hide the swipe tip.
        stopAnimations();
        if (paywallLauncher != null) {
            paywallLauncher.unregister();
        }

        if (paywallLauncher != null) {
            paywallLauncher.unregister();
        }
        // Setting the launcher to null keeps openPaywall from using it afterwards.
        paywallLauncher = null;
        ThemeDownloadDialog bs = bottomSheet;
        if (bs != null) {
            bs.dismiss();
        }
        bottomSheet = null;
        // Clearing these references lets later null checks, such as those in stopAnimations and
        // requestAd, skip their work.
        binding = null;
        adapter = null;
        themeRepository = null;
        downloadedTheme = null;
    }

}
