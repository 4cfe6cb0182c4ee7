/*
 * Runs one of three app-startup jobs, chosen by the taskId given to the constructor, each time
 * invoke() is called, and returns Unit.INSTANCE from every branch. Task 0 does the main bootstrap
 * in a fixed order: it stores version preferences, starts the Singular SDK and hands it the saved
 * FCM token, configures the Facebook SDK, wires the Firebase-backed analytics objects, fills the
 * static AnalyticsParams fields and then activates Adapty. Task 1 creates a bitmap cache sized
 * from the heap limit, and any other id only refreshes the analytics language code. The Singular,
 * Facebook and Adapty steps each run in their own try block, so a failure in one is logged or
 * absorbed and the steps after it still run.
 */
package com.selrabex.fotoaikeyboard.di;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.adapty.Adapty;
import com.adapty.models.AdaptyConfig;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OooO0Oo;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.facebook.internal.cWbN6pumKk;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsParams;
import com.selrabex.fotoaikeyboard.analytics3.DeviceInfo2;
import com.selrabex.fotoaikeyboard.analytics3.ErrorLogger;
import com.selrabex.fotoaikeyboard.analytics3.ExceptionReporter;
import com.facebook.appevents.AppEventsLogger;
import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.firebase.DefaultConfig;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.hooks.AnalyticsHooks;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.listeners.EventListeners;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.analytics3.Singular;
import com.selrabex.fotoaikeyboard.safety.CrashGuard;
import com.selrabex.fotoaikeyboard.settings.AnalyticsSettings;
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer;
import com.selrabex.fotoaikeyboard.bootstrap.SdkLauncher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements Function0 so the task can be passed wherever a Kotlin no-argument lambda is expected;
 * one instance always performs the single job picked by its taskId.
 */
public final class AppStartupTask implements Function0 {

    /**
     * Selects the branch in invoke(): 0 and 1 pick specific jobs, and every other value falls
     * through to the default branch.
     */
    public final int taskId;
    public final MyApp application;

    public AppStartupTask(MyApp application, int taskId)
    {
        this.taskId = taskId;
        this.application = application;
    }

    @Override
    public final Object invoke() {

        switch (taskId) {
                case 0:
                {
                    MyApp application = this.application;
        //initiate shared_pre
        PreferenceStore.put(
                "3.0.0_test1",
                ResourceUtils.getString(R.string.pref_key_application_version_name, application));
        PreferenceStore.put(76,
                ResourceUtils.getString
                        (R.string.pref_key_application_version_code, application));

        try {
            // Singular is initialized with the API key and secret from string resources; if this
            // throws, the outer catch logs it and the whole FCM token step below is skipped.
            SdkLauncher.init(application, new com.selrabex.fotoaikeyboard.settings.AppConfig(
                    ResourceUtils.getString(R.string.singular_api_key, application),
                    ResourceUtils.getString(R.string.singular_secret, application)));
            // Reads the FCM token saved under the pref_key_fcm_token key, defaulting to an empty
            // string so Singular's prefs receive a non-null value when no token is stored yet.
            String devicePushToken = PreferenceStore.getSharedPreferences2(application).
                    getString(ResourceUtils.getString(
                            R.string.pref_key_fcm_token, application),
                            "");
            try {
                Singular singular = SdkLauncher.core;
                // When SdkLauncher.core is null the token is not written anywhere and no error is
                // raised.
                boolean isNotNull = singular != null;
                if (isNotNull) {
                    SharedPreferences.Editor editor =
                            singular.getSessionPrefs().edit();
                    editor.putString("fcm_device_token_key", devicePushToken);
                    // commit() writes synchronously, so the token is on disk before the in-memory
                    // device parameters are updated.
                    editor.commit();
                    DeviceInfo2 DeviceInfo2 = singular.parameters;
                    if (DeviceInfo2 != null) {
                        DeviceInfo2.fcmToken = devicePushToken;
                    }
                }
            } catch (RuntimeException runtimeException) {
                // A RuntimeException from the token step is posted to ExceptionReporter's handler
                // and also passed to ErrorLogger; the inner catch ensures ErrorLogger.logException
                // still runs if reporting itself throws.
                try {
                    ExceptionReporter exceptionReporter = ExceptionReporter.getInstance(
                                    SdkLauncher.appContext,
                                    SdkLauncher.debugEnabled);
                    Handler handler = exceptionReporter.handler;
                    if (handler != null) {
                        ActionRunnable useLastSessionID = new ActionRunnable(
                                exceptionReporter, runtimeException, false, 14
                        );
                        // Passing null to removeCallbacksAndMessages drops every callback and
                        // message still pending on that handler before this report is posted.
                        handler.removeCallbacksAndMessages(null);
                        handler.post(useLastSessionID);
                    }
                } catch (RuntimeException ignore) {}
                Singular singular = SdkLauncher.core;
                ErrorLogger.logException(runtimeException);
            }
        } catch (Exception singularCrushedException) {
            Log.e("AppStartupTask", "Singular init failed", singularCrushedException);
        }
        //facebook initialize
        try {
            String fbActivityId = ResourceUtils.getString(
                    R.string.application_id, application);
            FacebookSdk sdkInstance =
                    FacebookSdk.HISPj7KHQ7_2;
            cWbN6pumKk.SJowARcXwM(fbActivityId, "applicationId");
            FacebookSdk.DxDJysLV5r_2 = fbActivityId;
            FacebookSdk.R7N8DF4OVS = ResourceUtils.getString(
                    R.string.client_token, application);

            FacebookSdk.OooOO0 = true;
            String appEventsValue = OooO0Oo.eyd3OXAZgV_2;
            // The app id and client token are assigned to the static FacebookSdk fields before
            // activateApp runs, and auto-logging is switched on after it.
            AppEventsLogger.activateApp(application, null);
            FacebookSdk.OooO00o();
            // Enable the setting with the current time, then cache it or initialize the settings
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            LoggingBehavior appEvents = LoggingBehavior.APP_EVENTS;
            HashSet behaviors = FacebookSdk.Wja3o2vx62_2;
            // The behaviors set is a shared static set, so it is changed while holding its lock;
            // when GRAPH_API_DEBUG_INFO is present, GRAPH_API_DEBUG_WARNING is added too if it is
            // missing.
            synchronized (behaviors) {
                behaviors.add(appEvents);
                if (behaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)
                        && !behaviors.contains(
                        LoggingBehavior.GRAPH_API_DEBUG_WARNING)) {
                    behaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING);
                }
            }
        } catch (Exception e) {
            Log.e("AppStartupTask", "Facebook SDK init failed", e);
        }

        // Unlike the SDK steps above, the analytics wiring from here to the AnalyticsParams
        // assignments has no try block, so an exception here ends task 0 and Adapty is not
        // activated.
        AnalyticsLogger analyticsLogger =
                AnalyticsLogger.componentFactory.getInstance();
        analyticsLogger.firebaseAnalytics = DefaultConfig.getAnalytics();

        // EventLogger.analyticsLibrary is set before AppInitializer.initialize runs; the null
        // checks below read it after that call.
        EventLogger.analyticsLibrary = new AnalyticsHooks(19);

        AppInitializer.initialize(application);

        if (EventLogger.analyticsLibrary != null) {
            AnalyticsSettings.listener = new EventListeners(8);
        }

        // The language code reaches AnalyticsSettings only while an analytics library is set; the
        // default branch of invoke() repeats this step on its own.
        final String languageCode = OyIbF7L6XB.OooOo0(application);

        if (EventLogger.analyticsLibrary != null) {
            AnalyticsSettings.languageCode = languageCode;
        }

        String countryCode = OyIbF7L6XB.OooOo00(application);

        final String appName = application.getResources().getString(R.string.app_name);

        final String langCode = OyIbF7L6XB.OooOo0(application);

        String result = application.getResources().getString(R.string.en);
        String appLanguage = AppEventsHelper.textOrDefault(langCode, result);
        String fcmToken = (String) PreferenceStore.getCached("",
                ResourceUtils.getString(R.string.fcm_token, application));
        // The app stores no install referrer (the INSTALL_REFERRER broadcast, TaskDispatcher 27, only logs its utm
        // fields), so there is none to read here.
        String referrer = null;

        // AnalyticsParams keeps these values in static fields; appVersion uses the same literal
        // written to PreferenceStore at the start, and referrer is stored as an empty string
        // rather than null.
        AnalyticsParams.countryCode = countryCode;
        AnalyticsParams.appName = appName;
        AnalyticsParams.appVersion = "3.0.0_test1";
        AnalyticsParams.language = appLanguage;
        AnalyticsParams.fcmToken = fcmToken;
        AnalyticsParams.referrer = referrer == null ? "" : referrer;

        // Adapty is configured with the public SDK key from resources, observer mode off and IP
        // address collection left enabled.
        try {
            // Activate the Adapty SDK
            AdaptyConfig config = new AdaptyConfig.Builder(
                    ResourceUtils.getString(
                            R.string.adapty_public_sdk_key, application))
                    .withObserverMode(false)
                    .withIpAddressCollectionDisabled(false)
                    .build();

            Adapty.activate(application.getApplicationContext(), config);
        } catch (Exception e) {
            e.getMessage();
            // An Adapty failure only creates an empty AppConfig when none exists. An existing
            // session is kept unchanged.
            if (AppConfig.instance == null) {
                AppConfig session = new AppConfig();
                session.appName = "";
                session.packageName = "";
                session.appKey = "";
                session.routes = new HashMap<>();
                AppConfig.instance = session;
            }
        }

                    return Unit.INSTANCE;
                }

                case 1:
                {
        // The cache limit is the larger of 50 MB and a tenth of the heap limit: with a 256 MB
        // heap, 10% is about 25.6 MB so 50 MB is used; with a 1 GB heap, about 102 MB is used.
        try {
            // Memory limit for the cache
            int memoryLimitBytes = 50 * 1024 * 1024; // 50 MB
            long maxMemory = Runtime.getRuntime().maxMemory();
            int dynamicMemoryLimit = (int) (maxMemory * 0.1); // 10% of max JVM memory
            new HashMap<>();
            new com.selrabex.fotoaikeyboard.cache.BitmapCache
                    (Math.max(memoryLimitBytes, dynamicMemoryLimit));
        } catch (Exception ex) {
            // A failure here applies the same empty AppConfig fallback as the Adapty step in task
            // 0, again only when no instance exists yet.
            if (AppConfig.instance == null) {
                AppConfig session = new AppConfig();
                session.appName = "";
                session.packageName = "";
                session.appKey = "";
                session.routes = new HashMap<>();
                AppConfig.instance = session;
            }
        }
                    return Unit.INSTANCE;
                }

                default:
                {
        // Used for any taskId other than 0 or 1; it only refreshes the analytics language code,
        // under the same null check as task 0.
        MyApp application = this.application;

        String languageCode = OyIbF7L6XB.OooOo0(application);

        if (EventLogger.analyticsLibrary != null) {
            AnalyticsSettings.languageCode = languageCode;
        }
                    return Unit.INSTANCE;
                }
        }
    }

}
