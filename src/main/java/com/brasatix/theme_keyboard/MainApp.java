/*
 * Starts the app's services once per process. In onCreate it first records itself as the shared
 * instance, then starts analytics, the Facebook SDK, ads, remote config, downloads, image loading,
 * the push token, the dictionary factory, emoji fonts, billing, AppLovin and the daily
 * notification, in that order. Most results arrive later through listeners that write flags and
 * values into preferences through PrefsHelper, such as remote-config success, the FCM token,
 * billing availability and the purchased flag. The static fields instance and billingManager let
 * other code reach the application and its billing connection. It also answers isEnabledFor for
 * each activity and supplies the WorkManager configuration.
 */
package com.brasatix.theme_keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.brasatix.theme_keyboard.activity.SplashSecondActivity;
import com.brasatix.theme_keyboard.notification.DailyNotification;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.startup.AppStartup;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.api.WallpaperApi;
import com.brasatix.theme_keyboard.ki.Analytics;
import com.brasatix.theme_keyboard.mf.BillingListener;
import com.brasatix.theme_keyboard.nh.BillingManager;
import com.brasatix.theme_keyboard.helper.DebugLogger;
import com.downloader.PRDownloader;
import com.brasatix.theme_keyboard.tg.AdManager;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.v1.BaseApplication;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.ExternalDictionaryFactory;

import java.util.List;

public class MainApp extends BaseApplication implements BaseApplication.ActivityCallbacks, Configuration.Provider {
    /**
     * Set in onCreate and null until then, so getInstance returns null before the application
     * object is created.
     */
    public static MainApp instance;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Built once in onCreate; getDictionaryFactory reads it through the application context.
     */
    public ExternalDictionaryFactory dictionaryFactory;
    /**
     * Static so other code can reach the connection opened by initBilling; each call to
     * initBilling replaces it.
     */
    public static BillingManager billingManager;
    /**
     * Process-wide guard so setLookerIdentifier runs at most once even if onCreate runs again in
     * the same process.
     */
    public static Boolean analyticsInitialized = false;

    public static MainApp getInstance() {
        return instance;
    }

    /**
     * If the application is not a MainApp, the cast throws and a fresh factory is built for the
     * given context; null comes back if that also fails. When the cast succeeds but onCreate has
     * not yet set the field, null is returned with no fallback.
     */
    public static ExternalDictionaryFactory getDictionaryFactory(Context context) {
        try {
            return ((MainApp) context.getApplicationContext()).dictionaryFactory;
        } catch (Exception e) {
            try {
                return new ExternalDictionaryFactory(context);
            } catch (Exception e1) {
                return null;
            }
        }
    }

    /**
     * Used by the billing and remote-config callbacks as the Context for preference writes.
     */
    public static MainApp getOrCreateInstance() {
        synchronized (instance) {
            if (instance == null) {
                instance = new MainApp();
            }
            return instance;
        }
    }

    // Helper method to initialize AppLovin
    public static void initAppLovin(Context context) {
        try {
            // Builds the SDK configuration from R.string.app_lovin_sdk_key with "max" as mediation
            // provider. Initialization finishes asynchronously and reports to
            // onAppLovinInitialized, and any exception is caught without handling so startup goes
            // on.
            AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(context.getString(R.string.app_lovin_sdk_key), context).setMediationProvider("max").build();
            AppLovinSdk.getInstance(context).initialize(initConfig, config -> onAppLovinInitialized(config));
        } catch (Exception e) {
        }
    }

    public static void onRemoteConfigFetched(FirebaseRemoteConfig instance, Task task) {
        // Only a successful fetch is activated and recorded; after a failure
        // isFirebaseRemoteConfigSuccessful keeps its earlier value.
        if (task.isSuccessful()) {
            instance.activate();
            PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), "isFirebaseRemoteConfigSuccessful", true);
        }
    }

    // Helper method called when AppLovin initialization completes
    public static void onAppLovinInitialized(AppLovinSdkConfiguration configuration) {
    }

    // Helper method to configure privacy settings
    public static void configurePrivacy(Context context) {
        // All three privacy flags are set to true on every start, and exceptions are caught
        // without handling.
        try {
            // Set user consent
            AppLovinPrivacySettings.setHasUserConsent(true, context);

            // Set age restricted user
            AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context);

            // Set do not sell
            AppLovinPrivacySettings.setDoNotSell(true, context);
        } catch (Exception e) {
        }
    }

    public ExternalDictionaryFactory createDictionaryFactory() {
        return new ExternalDictionaryFactory(this);
    }

    public void initRemoteConfig() {
        try {
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
            // A zero minimum interval together with fetch(0) makes every start request fresh
            // values instead of reusing a cached fetch.
            instance.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
            instance.setDefaults(R.xml.remote_config_defaults);
            // The wallpaper server is the server replacement that R.string.server_url names.
            Utils.remoteConfig.values.put(WallpaperApi.KEY_BASE_URL, getString(R.string.server_url));
            // The endpoint path is appended with no separator, so server_url is expected to end
            // with a slash.
            AnalyticsKeys.dataUrl = getString(R.string.server_url) + "v1/wallpaper/getWallpaperData";
            // The fetch is asynchronous and activation happens later in onRemoteConfigFetched, so
            // values read during the rest of onCreate may still be the defaults.
            instance.fetch(0).addOnCompleteListener(task -> onRemoteConfigFetched(instance, task));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onSdkxEnabled() {
    }

    public void initBilling() {
        // The listener below turns billing events into the preference flags BILLING_UNAVAILABLE
        // and IS_PURCHASED.
        billingManager = new BillingManager(this);
        billingManager.startConnection(new BillingListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
                DebugLogger.log("EK", "Purchase Setup DONE : ");
                // A result of 0 from getResponseCode() clears BILLING_UNAVAILABLE; any other value sets it.
                if (billingResult.getResponseCode() == 0) {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), PrefKeys.BILLING_UNAVAILABLE, false);
                } else {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), PrefKeys.BILLING_UNAVAILABLE, true);
                }
            }

            @Override
            public void onKeyNotFound(String purchaseKey) {
                DebugLogger.log("EK", "Purchase Key Not Found : ");
                PrefsHelper.putBoolean(MainApp.getInstance(), PrefKeys.BILLING_UNAVAILABLE, true);
            }

            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                DebugLogger.log("EK", "Purchase Success : ");
                try {
                    // The catch keeps a failure on the paywall screen from stopping the flag write
                    // and the restart below.
                    if (PayWallActivity.Companion.getInstance() != null) {
                        PayWallActivity.Companion.getInstance().showPurchaseSuccess();
                    }
                } catch (Exception e) {
                    Log.e("Exception", "onPurchasedSuccess: " + e.getMessage());
                }
                // A state of 1 is Play Billing's PURCHASED, so a pending purchase does not set the
                // flag.
                if (purchase.getPurchaseState() == 1) {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), AppConstants.IS_PURCHASED, true);
                }
                // Runs after every success callback, whatever the purchase state. NEW_TASK is
                // needed because the intent starts from the application context, not from an
                // activity.
                Intent intent = new Intent(MainApp.getInstance(), com.brasatix.theme_keyboard.activity.SplashSecondActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onPurchaseExpired(String purchaseKey) {
                DebugLogger.log("EK", "Purchase Expire : " + purchaseKey);
                if (purchaseKey == "inapp") {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), AppConstants.IS_PURCHASED, false);
                } else if (purchaseKey == "subs") {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), AppConstants.IS_PURCHASED, false);
                }
            }

            @Override
            public void onBillingError(BillingResult billingResult) {
            }

            @Override
            public void onPurchasesFound(String purchaseKey, List list) {
                DebugLogger.log("EK", "Purchase Found : " + purchaseKey);
                if (purchaseKey == "inapp") {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), AppConstants.IS_PURCHASED, true);
                } else if (purchaseKey == "subs") {
                    PrefsHelper.putBoolean(MainApp.getOrCreateInstance(), AppConstants.IS_PURCHASED, true);
                }
            }
        });
    }

    /**
     * Reads the flag with a default of true and flips it to false at once. For example, the first
     * start returns true and later starts return false, unless onFcmTokenFetched removed the key
     * in between.
     */
    public final boolean isFirstFcmTokenRequest() {
        if (PrefsHelper.getBoolean(this, "fcm_token_first_time", true)) {
            PrefsHelper.putBoolean(this, "fcm_token_first_time", false);
            return true;
        }
        return false;
    }

    /**
     * On failure the key is removed, so the default true applies again and the next start retries;
     * on success the token is stored under fcmtoken.
     */
    public final void onFcmTokenFetched(Task<String> task) {
        if (!task.isSuccessful()) {
            PrefsHelper.remove(this, "fcm_token_first_time");
            return;
        }
        String token = task.getResult();
        PrefsHelper.putString(this, "fcmtoken", token);
        Log.e("Notification", "Token : " + token);
    }

    public final void setLookerIdentifier(String id) {
        // Uses the device's android_id as the looker_identifier user property, and logs a
        // build_type event with the fixed value Release.
        firebaseAnalytics.setUserProperty("looker_identifier", id);
        Bundle bundle = new Bundle();
        bundle.putString("build_type", "Release");
        firebaseAnalytics.logEvent("build_type", bundle);
    }

    // Disabled for the splash and paywall screens, and once after the skip flag was set
    @Override
    public Boolean isEnabledFor(Activity activity) {
        if (activity instanceof SplashSecondActivity) {
            return false;
        }

        if (activity instanceof PayWallActivity) {
            return false;
        }

        // The first check after SKIP_ONCE is set returns false and clears the flag, so later
        // checks return true again.
        if (PrefsHelper.isFlagSet(this, PrefKeys.SKIP_ONCE)) {
            PrefsHelper.putBoolean(getApplicationContext(), PrefKeys.SKIP_ONCE, false);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The application uses the wrapped context for all later resource lookups, so the wrapping
        // must happen before super stores it.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
        // Installed here, before classes from secondary dex files are loaded; onCreate installs it
        // again later.
        MultiDex.install(this);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        super.onActivitySaveInstanceState(activity, outState);
        // Empties the bundle after the base class has handled it, so whatever was written into it
        // before this call is dropped.
        outState.clear();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because the getOrCreateInstance call just below and the listeners
        // registered later reach the application through instance.
        MainApp.instance = this;
        AdConstants.instance = AdConstants.create(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this.getOrCreateInstance());

        if (!MainApp.analyticsInitialized) {
            MainApp.analyticsInitialized = true;
            setLookerIdentifier(Settings.Secure.getString(this.getContentResolver(), "android_id"));
        }

        // Set to true again on every start.
        PrefsHelper.putBoolean(this, "IS_SHOW_OPENADS", true);

        // Failures in these settings are only logged, and sdkInitialize(this) below runs either way, after
        // them.
        try {
            FacebookSdk.X(true);
            FacebookSdk.W(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            FacebookSdk.Y(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FacebookSdk.sdkInitialize(this);

        // The steps in this block share one try, so an exception skips the steps after it in the
        // block. AppStartup failures are caught separately and do not skip them.
        try {
            AdManager.init(this);
            try {
                AppStartup.init(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initRemoteConfig();
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            MultiDex.install(this);
            PRDownloader.initialize(getApplicationContext());
            if (Utils.Companion.getBoolean("is_enabled_sdkx")) {
                onSdkxEnabled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerActivityCallbacks(this);

        Analytics.INSTANCE.init(this, getString(R.string.analytics_app_id), getString(R.string.analytics_api_key), 20);

        Fresco.initialize(this);

        // The token is requested only once per install, unless a failed request reset the flag.
        if (isFirstFcmTokenRequest()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenFetched(task));
        }

        // Created late in startup, so getDictionaryFactory returns null if it is called through
        // the application before this line.
        dictionaryFactory = createDictionaryFactory();

        // Loads emoji as a downloadable font from the Google Play services font provider, checked
        // against R.array.font_certs. setReplaceAll draws every emoji with that font, and the span
        // indicator is on but transparent, so it is not visible.
        final FontRequestEmojiCompatConfig config = new FontRequestEmojiCompatConfig(
                this,
                new FontRequest("com.google.android.gms.fonts", "com.google.android.gms",
                        "Noto Color Emoji Compat", R.array.font_certs)
        ).setReplaceAll(true)
                .setEmojiSpanIndicatorEnabled(true)
                .setEmojiSpanIndicatorColor(Color.TRANSPARENT)
                .registerInitCallback(new EmojiCompat.InitCallback() {
                    // Both callbacks only defer to the default behavior.
                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                    }

                    @Override
                    public void onInitialized() {
                        super.onInitialized();
                    }
                });
        EmojiCompat.init(config);
        // Its results arrive later through the listener set up in initBilling.
        initBilling();
        // Initialize AppLovin
        initAppLovin(this);

        // Configure privacy
        configurePrivacy(this);
        // Scheduled last, after every other startup step.
        DailyNotification.schedule(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Gives WorkManager its default configuration.
        return new Configuration.Builder().build();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Releases cached ad data when the system reports low memory.
        AdManager.getInstance().clearCache();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
