/*
 * Runs one of seven navigation or startup steps for SplashActivity, chosen by step. Steps 0 to 2
 * start their target screen and finish the splash, while step 3 launches through
 * onboardingLauncher without finishing. Step 4 reads the launch extras, may start
 * LifetimeOfferService, logs a notification-click event and defers a redirect launch through
 * showSplashAd; it falls back to step 6 when there is no usable redirect. Step 5 checks ad
 * consent, preloads the splash, banner and native ads, and arms the activity's timeout runnable.
 * Step 6 cancels that runnable and picks language selection, onboarding, the enable screen or
 * navigateAfterPermissions.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.utils.LifetimeOfferService;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

/**
 * Numbered continuations for {@link SplashActivity}: navigation targets, handling of
 * notification extras and preloading of the splash ads.
 */
public final class SplashRouter implements Function0 {
    /**
     * Values 0 to 5 select their own case; any other value, 6 in the routing calls here, runs the
     * default routing.
     */
    public final int step;
    public final SplashActivity activity;

    public SplashRouter(SplashActivity splashActivity, int step) {
        this.step = step;
        this.activity = splashActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.NoArgFunction
    public final Object invoke() {
        int step = this.step;
        // Stays null so that step 5 passes a null banner container when the activity has no
        // binding.
        FrameLayout frameLayout = null;
        SplashActivity splashActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (step) {
            case 0:
                int i = SplashActivity.REQUEST_CODE;
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(13);
                Intent intent = new Intent(splashActivity, MainScreenActivity.class);
                lambdaDispatcher.invoke(intent);
                // Request code -1 asks for no result, and finishing afterwards keeps the splash
                // off the back stack.
                splashActivity.startActivityForResult(intent, -1, null);
                splashActivity.finish();
                return unit;
            case 1:
                int i2 = SplashActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splashActivity, "context");
                Intent intent2 = new Intent(splashActivity, LanguageActivity.class);
                intent2.putExtra(ResourceUtils.getString(R.string.IS_FROM_SPLASH, splashActivity), true);
                splashActivity.startActivity(intent2);
                splashActivity.finish();
                return unit;
            case 2:
                int i3 = SplashActivity.REQUEST_CODE;
                // EmptyIntentLambda is applied to the intent the same way LambdaDispatcher is in
                // step 0, before the onboarding screen starts.
                EmptyIntentLambda intentConfigurer = EmptyIntentLambda.INSTANCE;
                Intent intent3 = new Intent(splashActivity, ObOneActivity.class);
                intentConfigurer.invoke(intent3);
                splashActivity.startActivityForResult(intent3, -1, null);
                splashActivity.finish();
                return unit;
            case 3:
                // Nothing happens when the launcher field is null. The result returns through this
                // launcher, so the splash is not finished here.
                ActivityResultLauncher activityResultRegistration = splashActivity.onboardingLauncher;
                if (activityResultRegistration != null) {
                    Intent intent4 = new Intent(splashActivity, ObEnableSwitchActivity.class);
                    intent4.putExtra(ResourceUtils.getString(R.string.key_is_open_from, splashActivity), ResourceUtils.getString(R.string.activity_splash, splashActivity));
                    activityResultRegistration.launch(intent4);
                }
                return unit;
            case 4:
                int i4 = SplashActivity.REQUEST_CODE;
                // A fallback shared by every path that has no usable redirect: it runs the default
                // routing.
                SplashRouter splashRouter = new SplashRouter(splashActivity, 6);
                Bundle extras = splashActivity.getIntent().getExtras();
                if (extras != null) {
                    // A stopped-download action is forwarded to LifetimeOfferService under the
                    // same action string, and it is started from the activity's appContext rather
                    // than from the activity itself.
                    if (extras.containsKey(ResourceUtils.getString(R.string.action_sticker_downloaded_stopped, splashActivity))) {
                        Context applicationContext = splashActivity.appContext;
                        Intent intent5 = new Intent(applicationContext, LifetimeOfferService.class);
                        intent5.setAction(ResourceUtils.getString(R.string.action_sticker_downloaded_stopped, applicationContext));
                        // A service started through startForegroundService must call
                        // startForeground promptly, or the system stops the app.
                        if (DeviceInfoUtils.isSupported) {
                            ContextCompat.startForegroundService(applicationContext, intent5);
                        } else {
                            applicationContext.startService(intent5);
                        }
                    }
                    // Only extras that carry the internal-redirect key take the redirect path; all
                    // others fall back to the default routing.
                    if (extras.containsKey(ResourceUtils.getString(R.string.key_is_internal_redirect, splashActivity))) {
                        try {
                            String redirectValue = extras.getString(ResourceUtils.getString(R.string.key_is_internal_redirect, splashActivity));
                            String trueValue = ResourceUtils.getString(R.string._true, splashActivity);
                            // The redirect flag is the helper's comparison of the extra with the
                            // _true resource string, so any other text yields the non-matching
                            // result rather than an error.
                            boolean matchesValue = StringUtils2.matchesValue(redirectValue, trueValue, true);
                            String externalValue = extras.getString(ResourceUtils.getString(R.string.key_internal_external_value, splashActivity));
                            // Exactly one click event is logged. It is the lifetime event when the
                            // send-event key is present, otherwise the sticky event when the
                            // sticky key is present, otherwise the generic notification event; the
                            // last two carry the external value under the event name key.
                            if (extras.containsKey(ResourceUtils.getString(R.string.key_want_to_send_event, splashActivity))) {
                                EventLogger.logEvent(splashActivity, R.string.event_key_lifetime_notification_click, null);
                            } else if (extras.containsKey(ResourceUtils.getString(R.string.key_from_sticky_notification, splashActivity))) {
                                Bundle bundle = BundleKt.bundleOf();
                                bundle.putString(ResourceUtils.getString(R.string.event_key_name, splashActivity), externalValue);
                                EventLogger.logEvent(splashActivity, R.string.event_key_sticky_notification_click, bundle);
                            } else {
                                Bundle bundle2 = BundleKt.bundleOf();
                                bundle2.putString(ResourceUtils.getString(R.string.event_key_name, splashActivity), externalValue);
                                EventLogger.logEvent(splashActivity, R.string.event_key_notification_click, bundle2);
                            }
                            // The redirect is deferred until showSplashAd runs
                            // SplashDeferredAction kind 0, which opens the main screen with these
                            // extras.
                            splashActivity.showSplashAd(new SplashDeferredAction(splashActivity, matchesValue, externalValue, extras));
                        } catch (Exception e) {
                            splashRouter.invoke();
                        }
                    } else {
                        splashRouter.invoke();
                    }
                } else {
                    splashRouter.invoke();
                }
                return unit;
            case 5:
                int i5 = SplashActivity.REQUEST_CODE;
                SplashActivity splashActivity2 = this.activity;
                BaseApplication baseApplication = null;
                // Consent is checked only when the application is a BaseApplication; otherwise
                // that check is skipped and ad preloading still continues.
                Application application = splashActivity2.getApplication();
                if (application instanceof BaseApplication) {
                    baseApplication = (BaseApplication) application;
                }
                if (baseApplication != null) {
                    baseApplication.checkAdConsent(new LambdaDispatcher(15));
                }
                SplashAdController splashAdController = SplashAdController.INSTANCE;
                // The shown-once flag is reset before this splash preloads its full-screen ads.
                splashAdController.setSplashFullScreenAdShowedOnce(false);
                String screenName = ResourceUtils.getString(R.string.screen_splash, splashActivity2);
                splashAdController.preloadSplashFullScreenAds(splashActivity2, splashActivity2.isFirstLaunch);
                AdsControlModel fetchAdsControl = RemoteConfigUtils.fetchAdsControl();
                // The banner is enabled only when wasOpenAdCountMatched returns false and remote
                // config enables the splash banner; a matched count forces false.
                boolean z = !splashAdController.wasOpenAdCountMatched(splashActivity2) ? fetchAdsControl.getController().getSplashScreen().getBannerEnabled() : false;
                ContinueLayoutBinding continueLayoutBinding = splashActivity2.binding;
                // The banner goes into the binding's clContinue container, or into null when the
                // binding is missing.
                AdManager.prepareBannerAdWithDefaults(splashActivity2, screenName, "adaptive_banner", z, OyIbF7L6XB.OooOoo0(splashActivity2), false, false, null, continueLayoutBinding != null ? (FrameLayout) continueLayoutBinding.clContinue : frameLayout, "spl", "spl", false, new ConstantProvider(0), new ConstantProvider(0));
                // The language-screen native ad is preloaded only on first launch, the case in
                // which the default routing sends the user to the language screen.
                if (splashActivity2.isFirstLaunch) {
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "app_lang", fetchAdsControl.getType().getAppLanguageAdType(), false, fetchAdsControl.getController().getAppLanguageScreen().getNativeBannerEnabled());
                }
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                String onboardingKey = ResourceUtils.getString(R.string.pref_key_is_onboarding_flow_completed, splashActivity2);
                // Until onboarding is recorded as completed (false when the key is absent), the
                // three onboarding natives and the full-screen native are preloaded; after that,
                // only the theme list native is.
                if (!((Boolean) PreferenceStore.getCached(Boolean.FALSE, onboardingKey))) {
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "ob1", fetchAdsControl.getType().getObCommonScreen(), false, fetchAdsControl.getController().getOnboardingScreen().getNativeBannerOneEnabled());
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "ob2", fetchAdsControl.getType().getObCommonScreen(), false, fetchAdsControl.getController().getOnboardingScreen().getNativeBannerTwoEnabled());
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "ob3", fetchAdsControl.getType().getObCommonScreen(), false, fetchAdsControl.getController().getOnboardingScreen().getNativeBannerThreeEnabled());
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "ob_fs", "big_native", false, fetchAdsControl.getController().getOnboardingScreen().getFullScreenNativeEnabled());
                } else {
                    AdManager.loadAdByTypeWithDefaults(splashActivity2, screenName, "thm_li", "small_native", true, fetchAdsControl.getController().getThemeScreen().getListNativeEnabled());
                }
                // Posts timeoutRunnable on the main handler after splashDelayMs. The default
                // routing removes the same runnable before it chooses a screen.
                splashActivity2.mainHandler.postDelayed(splashActivity2.timeoutRunnable, splashActivity2.splashDelayMs);
                return unit;
            default:
                SplashActivity splashActivity3 = this.activity;
                // Removing the pending timeout first keeps it from running after routing has
                // already begun.
                splashActivity3.mainHandler.removeCallbacks(splashActivity3.timeoutRunnable);
                // The order of checks matters: first launch wins, then incomplete onboarding, then
                // the keyboard check. For example, a returning user who has finished onboarding
                // and whose IME is both enabled and the default goes straight to
                // navigateAfterPermissions with no splash ad.
                if (splashActivity3.isFirstLaunch) {
                    splashActivity3.showSplashAd(new SplashRouter(splashActivity3, 1));
                } else {
                    LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
                    String onboardingKey2 = ResourceUtils.getString(R.string.pref_key_is_onboarding_flow_completed, splashActivity3);
                    if (!((Boolean) PreferenceStore.getCached(Boolean.FALSE, onboardingKey2))) {
                        splashActivity3.showSplashAd(new SplashRouter(splashActivity3, 2));
                    } else if (OyIbF7L6XB.OooOOo0(splashActivity3) || (KeyboardHelper.isImeEnabled(splashActivity3) && KeyboardHelper.isDefaultInputMethod(splashActivity3))) {
                        splashActivity3.navigateAfterPermissions();
                    } else {
                        splashActivity3.showSplashAd(new SplashRouter(splashActivity3, 3));
                    }
                }
                return unit;
        }
    }
}
