/*
 * Shows the app-language picker, either as an onboarding step reached from the splash flow or as a
 * settings screen, and applies the chosen language. onCreate binds the layout and wires click and
 * back-press handlers. On a fresh start only, it logs the screen and starts ad loading. It then
 * observes the view model's LiveData and launches a coroutine loader for the language list.
 * onLanguageConfirmed rejects an unchanged selection, or a missing one on the done path, with a
 * toast, and otherwise calls applyLanguage. applyLanguage logs the choice, saves the code (falling
 * back to "en"), sets it as the application locale, then either opens the first onboarding screen
 * or finishes; the selection is always read from selectedLanguageHolder.secondary, and
 * isFromSplash is re-read from the intent each time.
 */
package com.selrabex.emojikeyboard.presentation.setting.appLanguage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import androidx.appcompat.app.AppCompatDelegate;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.callbacks6.DeferredActionRunnable;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.ObserverWrapper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.language2.LanguageClickHandler;
import com.selrabex.fotoaikeyboard.language2.LanguageListLoader;
import com.selrabex.fotoaikeyboard.language2.LanguageViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import androidx.core.os.LocaleListCompat;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Locale;

public final class LanguageActivity extends BaseActivity {

    public static final int defaultFlags;
    public static final int stableFlag = 0;
    public ThemeReelBinding binding;
    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so this lazy view model must only be
     * first read from one thread, here the main thread.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentProvider(this, 22));
    /**
     * Bound to the main looper so delayedRunnable runs on the UI thread; onDestroy removes it from
     * this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DeferredActionRunnable delayedRunnable = new DeferredActionRunnable(this, 3);
    /**
     * Its secondary field is cast to LanguageModel wherever the current choice is needed; a null
     * holder or null secondary both mean nothing is selected.
     */
    public MultiViewAdapter selectedLanguageHolder;
    public boolean restored;
    public LinearLayoutManager layoutManager;

    /**
     * Returns the same lazily created LanguageViewModel that onCreate observes and passes to the
     * list loader.
     */
    @Override
    public final AdViewModel getConfig() {
        return (LanguageViewModel) ((Lazy) viewModelLazy).getValue();
    }

    /**
     * isBack only changes the logged action value (back or done); the saving and locale steps are
     * the same for both.
     */
    public final void applyLanguage(boolean isBack) {
        String screenName = ResourceUtils.getString(getScreenNameRes(), this);
        LanguageModel current = (selectedLanguageHolder != null) ? (LanguageModel) selectedLanguageHolder.secondary : null;
        // Code and name are lowercased with Locale.ROOT so the logged values do not depend on the
        // device locale's casing rules; each is null when there is no selection.
        String code = (current != null && current.getLanguageCode() != null)
                ? current.getLanguageCode().toLowerCase(Locale.ROOT) : null;
        current = (selectedLanguageHolder != null) ? (LanguageModel) selectedLanguageHolder.secondary : null;
        String name = (current != null && current.getLanguageName() != null)
                ? current.getLanguageName().toLowerCase(Locale.ROOT) : null;
        EventLogger.logEvent(
                ResourceUtils.buildEventParams(this, new Pair[]{
                        new Pair(R.string.event_code_tag, code),
                        new Pair(R.string.event_name_tag, name),
                        new Pair(
                                R.string.event_key_action,
                                isBack ? R.string.event_key_back : R.string.event_key_done
                        )
                }),
                screenName
        );

        // Onboarding flow: save and apply the locale, then move on to ObOneActivity; this screen
        // is not finished here.
        if (isFromSplash()) {
            LanguageModel langId = (selectedLanguageHolder != null) ? (LanguageModel) selectedLanguageHolder.secondary : null;
            String lang = "en";
            // Traced: no selection leaves lang as "en"; a selection whose code is null also resets
            // to "en"; otherwise lang is the selected code, unchanged in case.
            if (langId != null && (lang = selectedLanguageHolder != null ? langId.getLanguageCode() : null) == null) {
                lang = "en";
            }
            PreferenceStore.put(lang, ResourceUtils.getString(R.string.pref_key_app_language_code, this));
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang));
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result is delivered back here.
            startActivityForResult(new Intent(this, ObOneActivity.class), -1, (Bundle) null);
        } else {
            // Settings flow: the screen is finished first, then the code is saved and applied with
            // the same "en" fallback as the onboarding branch.
            finish();
            LanguageModel tag = (selectedLanguageHolder != null) ? (LanguageModel) selectedLanguageHolder.secondary : null;
            String lang = "en";
            if (tag != null && (lang = selectedLanguageHolder != null ? tag.getLanguageCode() : null) == null) {
                lang = "en";
            }
            PreferenceStore.put(lang, ResourceUtils.getString(R.string.pref_key_app_language_code, this));
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang));
        }
    }

    /**
     * Compares the selected code with the value from OyIbF7L6XB.OooOo0 before applying anything.
     */
    public final void onLanguageConfirmed(boolean isBack) {
        String tag = null;
        LanguageModel selected = (selectedLanguageHolder != null) ? (LanguageModel) selectedLanguageHolder.secondary : null;
        if (selected != null) {
            tag = selected.getLanguageCode();
        }
        String saved = OyIbF7L6XB.OooOo0(this);
        // On back, a null selection is only stopped if that stored value is also null (areEqual
        // treats two nulls as equal); otherwise it reaches applyLanguage(true), which then saves
        // "en".
        if (isBack) {
            if (Intrinsics.areEqual(tag, saved)) {
                ToastHelper.show(R.string.this_language_already_selected, this);
            } else {
                applyLanguage(true);
            }
        } else if (tag == null) {
            ToastHelper.show(R.string.select_app_language, this);
        } else if (tag.equals(saved)) {
            ToastHelper.show(R.string.this_language_already_selected, this);
        } else {
            applyLanguage(false);
        }
    }

    /**
     * Picks the analytics screen name: the onboarding name when launched from splash, the settings
     * name otherwise.
     */
    public final int getScreenNameRes() {
        return isFromSplash() ? R.string.event_screen_ob_app_lang : R.string.screen_app_lang;
    }

    /**
     * The extra's key is itself a string resource; a missing extra counts as not from splash.
     */
    public final boolean isFromSplash() {
        return getIntent().getBooleanExtra(ResourceUtils.getString(R.string.IS_FROM_SPLASH, this), false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restored is true after a configuration change or process recreation and gates the
        // one-time logging and ad setup below.
        restored = savedInstanceState != null;

        View view = getLayoutInflater().inflate(R.layout.activity_ek_setting_app_languages, null, false);

        // id always holds the ID of the lookup being attempted, so if any view is missing the
        // exception below names that exact view.
        int id = R.id.conNext;
        ConstraintLayout conNext = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.conNext, view);
        if (conNext != null) {
            id = R.id.constraintTop;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.constraintTop, view);
            if (constraintLayout != null) {
                id = R.id.fl_banner;
                FrameLayout flBanner = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.fl_banner, view);
                if (flBanner != null) {
                    id = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivBack, view);
                    if (ivBack != null) {
                        id = R.id.ivNext;
                        AppCompatImageView ivNext = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivNext, view);
                        if (ivNext != null) {
                            id = R.id.lottieHintView;
                            LottieAnimationView lottieHintView = (LottieAnimationView) ViewFinder.findViewByIdRecursive(R.id.lottieHintView, view);
                            if (lottieHintView != null) {
                                id = R.id.rv_language;
                                RecyclerView rvLanguage = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rv_language, view);
                                if (rvLanguage != null) {
                                    id = R.id.title;
                                    AppCompatTextView title = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.title, view);
                                    if (title != null) {
                                        id = R.id.tvNext;
                                        AppCompatTextView tvNext = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvNext, view);
                                        if (tvNext != null) {
                                            id = R.id.viewBackButtonHide;
                                            View viewBackButtonHide = ViewFinder.findViewByIdRecursive(R.id.viewBackButtonHide, view);
                                            if (viewBackButtonHide != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The binding keeps the root and all nine found
                                                // views; later code reaches them only through
                                                // this.binding.
                                                this.binding = new ThemeReelBinding(
                                                        root, conNext, flBanner, ivBack,
                                                        ivNext, lottieHintView,
                                                        rvLanguage, title,
                                                        tvNext, viewBackButtonHide
                                                );
                                                setContentView(root);

                                                // Skipped when restored so a rotation does not log
                                                // the screen view twice.
                                                if (!restored) {
                                                    EventLogger.logScreenView(getScreenNameRes(), this);
                                                    EventLogger.logScreenEvent(getScreenNameRes(), this);
                                                }
                                                // The back-press callback is registered on every
                                                // create, including restored ones, since a recreated
                                                // activity has a new dispatcher.
                                                AdStateFlags.addCallback(
                                                        getOnBackPressedDispatcher(), null, new LanguageClickHandler(this, 0), 3
                                                );
                                                if (!restored) {
                                                    if (isFromSplash()) {

                                                        // The returned dialog is registered via addDialog
                                                        // only while the activity is still alive.
                                                        Dialog dialog = SplashAdController.INSTANCE.showInterstitialAdAtOtherScreen(this, 1500L, new ConstantProvider(14));
                                                        if (AppUtils.isActivityAlive(this)) {
                                                            addDialog(this, dialog);
                                                        }
                                                    }
                                                    // Ad type, native-banner switch and container all
                                                    // come from the remote ads-control model; the
                                                    // placement strings passed to AdManager are
                                                    // "app_lang" from splash and "gen" otherwise.
                                                    AdsControlModel adsControl = RemoteConfigUtils.getAdsControl();
                                                    String screenName = ResourceUtils.getString(getScreenNameRes(), this);
                                                    String appLanguageAdType = adsControl.getType().getAppLanguageAdType();
                                                    boolean nativeBannerEnabled = adsControl.getController().getAppLanguageScreen().getNativeBannerEnabled();
                                                    ConstraintLayout bannerContainer = AdContainerFactory.createContainer(this, adsControl.getType().getAppLanguageAdType(), "app_lang", 4);
                                                    ThemeReelBinding themeReelBinding = this.binding;
                                                    AdManager.initNativeLoading(this, screenName, appLanguageAdType, nativeBannerEnabled, bannerContainer,
                                                            themeReelBinding != null ? (FrameLayout) themeReelBinding.auxView : null,
                                                            isFromSplash() ? "app_lang" : "gen",
                                                            isFromSplash() ? "app_lang" : "gen",
                                                            new ConstantProvider(14), new ConstantProvider(14), null);

                                                }

                                                // Click listeners use LanguageClickHandler with
                                                // modes 1 and 2 on the imageButton and cardView
                                                // fields of the binding.
                                                ThemeReelBinding themeReelBinding = this.binding;
                                                if (themeReelBinding != null) {
                                                    ViewUtils.setClickListener((AppCompatImageView) themeReelBinding.imageButton, new LanguageClickHandler(this, 1));

                                                    ViewUtils.setClickListener((ConstraintLayout) themeReelBinding.cardView, new LanguageClickHandler(this, 2));
                                                }

                                                // Back control is hidden when the screen is part of onboarding
                                                themeReelBinding = this.binding;
                                                if (themeReelBinding != null) {
                                                    boolean fromSplash = isFromSplash();
                                                    AppCompatTextView nextText = (AppCompatTextView) themeReelBinding.nextText;
                                                    AppCompatImageView imageButton = (AppCompatImageView) themeReelBinding.container;
                                                    View swipeTip = themeReelBinding.swipeTip;
                                                    AppCompatImageView accessibilityContainer = (AppCompatImageView) themeReelBinding.imageButton;
                                                    // Both branches show container and hide nextText;
                                                    // only imageButton (shown in settings) and swipeTip
                                                    // (shown in onboarding) differ.
                                                    if (fromSplash) {
                                                        ViewUtils.hide(accessibilityContainer);
                                                        ViewUtils.show(swipeTip);
                                                        ViewUtils.show(imageButton);
                                                        ViewUtils.hide(nextText);
                                                    } else {
                                                        ViewUtils.show(accessibilityContainer);
                                                        ViewUtils.hide(swipeTip);
                                                        ViewUtils.show(imageButton);
                                                        ViewUtils.hide(nextText);
                                                    }
                                                }
                                                // The observer is tied to this activity's lifecycle,
                                                // so it stops receiving stateFlow updates once the
                                                // activity is destroyed.
                                                LanguageViewModel viewModel = (LanguageViewModel) ((Lazy) viewModelLazy).getValue();
                                                if (viewModel != null) {
                                                    MutableLiveData liveEvent = viewModel.stateFlow;
                                                    if (liveEvent != null) {
                                                        liveEvent.observe(this, new ObserverWrapper(6, new LanguageClickHandler(this, 3)));
                                                    }
                                                }

                                                LanguageViewModel viewModel2 = (LanguageViewModel) ((Lazy) viewModelLazy).getValue();
                                                if (viewModel2 != null) {
                                                    // Starts the language-list load on the view model's
                                                    // coroutine launcher; this runs on every create,
                                                    // restored or not.
                                                    CoroutineLauncher.launch(viewModel2, null, null, new LanguageListLoader(viewModel2, this, null), 3);
                                                }
                                                if (isFromSplash()) {
                                                    // Only in the onboarding flow, delayedRunnable is
                                                    // scheduled after 3000 ms; onDestroy cancels it.
                                                    handler.postDelayed(delayedRunnable, 3000L);
                                                }

                                                AppUtils.configureWindow(this, null, 3);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // Reached only when a lookup returned null; e.g. if ivNext is missing, id is R.id.ivNext
        // and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed runnable so it cannot run after the activity is gone.
        handler.removeCallbacks(delayedRunnable);
    }

    static {
        defaultFlags = 0;
    }
}
