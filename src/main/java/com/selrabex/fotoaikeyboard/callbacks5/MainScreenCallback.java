/*
 * Single callback whose type, fixed at construction, picks one of the main screen's actions; it
 * implements InAppUpdateCallback and ExitHandler, but all of its behaviour lives in invoke. Type 0
 * inflates the screen and returns an ActivityMainScreenBinding. Every other type acts on the
 * activity and returns Unit.INSTANCE: it logs the home screen, opens the paywall, finishes the
 * task, shows an interstitial and preloads ads, retries the update check, re-handles the launch
 * intent, prompts to enable the keyboard, loads the update model from remote config, or shows an
 * app-open ad. Type 4 passes a new type-6 instance to the interstitial call as its callback, which
 * is how the intent redirect is reached from that flow.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.components.StartupComponent;
import com.selrabex.fotoaikeyboard.databinding.ActivityMainScreenBinding;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.platform.ComponentRegistry;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Objects;

// The type selects which of the main screen's callbacks this instance runs.
public final class MainScreenCallback implements InAppUpdateCallback, ExitHandler {
    /**
     * Chooses the branch in invoke: values 0 to 8 have their own cases, and every other value
     * falls through to the app-open-ad default.
     */
    public final int type;
    public final MainScreenActivity activity;

    public MainScreenCallback(MainScreenActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MainScreenActivity mainScreenActivity = this.activity;
                // i2 is set to each view ID just before its lookup, so the exception below names
                // the first view that is missing; for example, a layout without fl_banner throws
                // with R.id.fl_banner's resource name.
                int i2 = R.id.bottomNav;
                View inflate = mainScreenActivity.getLayoutInflater().inflate(R.layout.activity_main_screen, null, false);
                BottomNavigation bottomNavigation = (BottomNavigation) ViewFinder.findViewByIdRecursive(R.id.bottomNav, inflate);
                if (bottomNavigation != null) {
                    i2 = R.id.bottomSpaceView;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.bottomSpaceView, inflate);
                    if (frameLayout != null) {
                        i2 = R.id.fl_banner;
                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.fl_banner, inflate);
                        if (frameLayout2 != null) {
                            i2 = R.id.frame_container;
                            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.frame_container, inflate);
                            if (frameLayout3 != null) {
                                i2 = R.id.homeTopSideStripContainer;
                                FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.homeTopSideStripContainer, inflate);
                                if (frameLayout4 != null) {
                                    i2 = R.id.ivPremium;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivPremium, inflate);
                                    if (appCompatImageView != null) {
                                        i2 = R.id.ivProfile;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivProfile, inflate);
                                        if (appCompatImageView2 != null) {
                                            i2 = R.id.titleText;
                                            DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.titleText, inflate);
                                            if (dynamicGradientTextView != null) {
                                                i2 = R.id.toolbar;
                                                // The toolbar is only required to exist and is not
                                                // passed to the binding.
                                                if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.toolbar, inflate)) != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one or this line throws
                                                    // ClassCastException.
                                                    return new ActivityMainScreenBinding((LinearLayout) inflate, bottomNavigation, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatImageView, appCompatImageView2, dynamicGradientTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null and the nested checks fall through.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Both calls use the same home-screen string resource: the first records the
                // screen opening, and the second marks it as the current screen.
                EventLogger.logScreenOpen(R.string.screen_home, this.activity);
                EventLogger.setCurrentScreen(R.string.screen_home, this.activity);
                return Unit.INSTANCE;
            case 2:
                MainScreenActivity mainScreenActivity3 = this.activity;
                // The launcher may be null; in that case the paywall is started below without
                // result handling.
                ActivityResultLauncher activityResultLauncher = mainScreenActivity3.paywallLauncher;
                // The paywall opens only while the activity is alive and OyIbF7L6XB.OooOoo0
                // returns false for it; otherwise this case does nothing.
                if (AppUtils.isActivityAlive(mainScreenActivity3) && !OyIbF7L6XB.OooOoo0(mainScreenActivity3)) {
                    Intent intent = new Intent(mainScreenActivity3, PaywallActivity.class);
                    // The paywall receives the home screen's name under the open_from key, and
                    // both strings are resolved from resources.
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, mainScreenActivity3), ResourceUtils.getString(R.string.screen_home, mainScreenActivity3));
                    if (activityResultLauncher != null) {
                        // With a launcher, the launch options from RemoteConfigUtils are applied
                        // and the result returns through that launcher; startActivity in the other
                        // branch delivers no result.
                        activityResultLauncher.launch(intent, RemoteConfigUtils.getLaunchOptions(mainScreenActivity3));
                    } else {
                        mainScreenActivity3.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.activity.finishAffinity();
                return Unit.INSTANCE;
            case 4:
                MainScreenActivity mainScreenActivity4 = this.activity;
                // A type-6 callback is handed to the interstitial call, so the intent redirect is
                // tied to the ad flow instead of running here directly.
                MainScreenCallback callback = new MainScreenCallback(mainScreenActivity4, 6);
                Dialog showInterstitialAdAtOtherScreen = SplashAdController.INSTANCE.showInterstitialAdAtOtherScreen(mainScreenActivity4, 2000L, callback);
                // The returned dialog is registered with the activity only if the activity is
                // still alive at this point.
                if (AppUtils.isActivityAlive(mainScreenActivity4)) {
                    mainScreenActivity4.addDialog(mainScreenActivity4, showInterstitialAdAtOtherScreen);
                }
                // Disables the StartupComponent obtained from the component registry.
                StartupComponent startupComponent = ComponentRegistry.getInstance().get(StartupComponent.class);
                startupComponent.enabled = false;
                // This ads control model supplies every preload below: the small- and big-screen
                // native types, the sticker-list native flag, the home-exit ad type and its flag,
                // and the theme reward flag.
                AdsControlModel fetchAdsControl = RemoteConfigUtils.fetchAdsControl();
                ActionDispatcher actionDispatcher = new ActionDispatcher(mainScreenActivity4, 2);
                // The dispatcher takes a placement key, an ad type and an enabled flag; the two
                // generic native types are always requested with TRUE, while the sticker-list
                // request uses the remote flag.
                actionDispatcher.invoke("gen", fetchAdsControl.getType().getSmallScreenType(), Boolean.TRUE);
                actionDispatcher.invoke("gen", fetchAdsControl.getType().getBigScreenType(), Boolean.TRUE);
                actionDispatcher.invoke("stkr_li", "small_native", fetchAdsControl.getController().getStickerScreen().getListNativeEnabled());
                // An exit ad type equal to "interstitial" goes to the interstitial loader; any
                // other value, including null because Objects.equals accepts null, goes to
                // loadAdByTypeWithDefaults with that type.
                if (Objects.equals(fetchAdsControl.getType().getHomeExitAdType(), "interstitial")) {
                    AdManager.instance.loadInterstitialAds(mainScreenActivity4, ResourceUtils.getString(R.string.activity_home, mainScreenActivity4), "homeExit", fetchAdsControl.getController().getHomeScreen().getExitAdEnabled(), new LambdaDispatcher(12));
                } else {
                    AdManager.loadAdByTypeWithDefaults(mainScreenActivity4, ResourceUtils.getString(R.string.activity_home, mainScreenActivity4), "homeExit", fetchAdsControl.getType().getHomeExitAdType(), false, fetchAdsControl.getController().getHomeScreen().getExitAdEnabled());
                }
                AdManager.instance.loadRewardAd(mainScreenActivity4, ResourceUtils.getString(R.string.screen_home, mainScreenActivity4), "thm_dtl", fetchAdsControl.getController().getThemeScreen().getRewardEnabled());
                return Unit.INSTANCE;
            case 5:
                MainScreenActivity mainScreenActivity5 = this.activity;
                // The retry is logged only when an update manager exists; the field is then read
                // again before checkForUpdate is called.
                if (mainScreenActivity5.inAppUpdateManager != null) {
                    InAppUpdateManager.logError("🔄 Force update retry triggered");
                }
                InAppUpdateManager inAppUpdateManager = mainScreenActivity5.inAppUpdateManager;
                if (inAppUpdateManager != null) {
                    inAppUpdateManager.checkForUpdate();
                }
                return Unit.INSTANCE;
            case 6:
                // Re-handles the activity's current intent with two flags and a type-5
                // MainScreenLambda2 as the follow-up.
                this.activity.handleIntentRedirect(this.activity.getIntent(), true, false, new MainScreenLambda2(this.activity, 5));
                return Unit.INSTANCE;
            case 7:
                // Marks the prompt as started and not yet handled before opening it, so the flags
                // are already set whatever the prompt triggers.
                this.activity.keyboardPromptStarted = true;
                this.activity.keyboardPromptHandled = false;
                KeyboardHelper.promptEnableKeyboard(this.activity, true, true);
                return Unit.INSTANCE;
            case 8:
                // Creates the shared RemoteConfigFetcher when none exists yet.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
                // Each run replaces the activity's app update model with the one read from remote
                // config.
                this.activity.appUpdateModel = remoteConfigFetcher.getRcAppUpdateModel();
                return Unit.INSTANCE;
            default:
                MainScreenActivity mainScreenActivity6 = this.activity;
                // The app-open ad is shown only when OyIbF7L6XB.OooOoo0 is false and both OooO0oO
                // and OooOo0O return 1 for the activity; any other combination does nothing.
                if (!OyIbF7L6XB.OooOoo0(mainScreenActivity6) && OyIbF7L6XB.OooO0oO(mainScreenActivity6) == 1 && OyIbF7L6XB.OooOo0O(mainScreenActivity6) == 1L) {
                    AdsControlModel fetchAdsControl2 = RemoteConfigUtils.fetchAdsControl();
                    // The prevent-open-ad control for system dialogs and sharing is switched off
                    // before the ad is shown, and this case does not switch it back on.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(false);
                    // The ad is shown under the generic "gen" key with the home screen's
                    // show-after-permission flag, an empty list and a type-7 LambdaActionAdapter
                    // as the callback.
                    AdManager.showAppOpenAd(mainScreenActivity6, "gen", fetchAdsControl2.getController().getHomeScreen().getShowOpenAdAfterPermission(), new ArrayList<>(), false, new LambdaActionAdapter(null, 7));
                }
                return Unit.INSTANCE;
        }
    }
}
