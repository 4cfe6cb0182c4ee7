/*
 * Wraps Firebase Remote Config and turns its JSON values into app model objects. initRemoteConfig
 * must run first: it stores the FirebaseRemoteConfig instance, sets a one-second minimum fetch
 * interval and XML defaults, and adds a real-time update listener. It then starts fetchAndActivate
 * and passes completion to the caller's function. Until then remoteConfigManager is null and each
 * model getter returns a newly constructed default. Each model getter reads one key and parses it
 * with ConfigRepository.parser, falling back to that default on an empty value, a null parse
 * result or an exception, while static helpers read resource strings through the application
 * context.
 */
package com.selrabex.fotoaikeyboard.remoteconfig;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.common.utilities.base.firebase.rc_model.PaywallLifetimePlanManager;
import com.selrabex.common.utilities.base.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.common.utilities.base.firebase.rc_model.RcAppUpdateModel;
import com.selrabex.common.utilities.base.room.db_entities.InstaFontResponse;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.appconfig.AppConfig;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.selrabex.fotoaikeyboard.async.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.configupdate.RemoteConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.ui.ContextHelper;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

public final class RemoteConfigFetcher {

    /**
     * Kotlin's lazy, in its default synchronized mode, builds the ProviderSwitch(13) value on
     * first read and returns that same object afterwards.
     */
    public final Lazy cachedValue = LazyKt.lazy(new ProviderSwitch(13));

    /**
     * volatile makes a write to this static slot from one thread visible to every other thread
     * that reads it.
     */
    public static volatile RemoteConfigFetcher instance;
    public long fetchTimestamp;
    /**
     * Null until initRemoteConfig obtains the Firebase instance; every reader in this class checks
     * for null first.
     */
    public FirebaseRemoteConfig remoteConfigManager;

    /**
     * Returns "" rather than null while initRemoteConfig has not yet set the manager.
     */
    // The home's rating check reads the same value under this name.
    public final String getString(String key) {
        // Delegates entirely, so both names always give the same value for a key.
        return getRemoteString(key);
    }

    public final String getRemoteString(String key) {
        FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
        // With a manager present, the key is read from the activated fetched values, falling back
        // to the XML defaults.
        return remoteConfigManager != null ? remoteConfigManager.getString(key) : "";
    }

    /**
     * This check sits outside the try, so a null listener throws to the caller instead of being
     * swallowed.
     */
    public final void initRemoteConfig(Function1 rcResponseListener) {
        Intrinsics.checkNotNullParameter(rcResponseListener, "rcListener");
        try {
            // Any exception from here on lands in the empty catch, so the later steps are skipped
            // and rcResponseListener is never called.
            this.remoteConfigManager = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
            if (remoteConfigManager != null) {
                // A one-second minimum interval means fetchAndActivate reaches the server unless
                // the previous fetch was under a second ago, rather than reusing a long-cached
                // result.
                remoteConfigManager.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).build());
            }
            FirebaseRemoteConfig remoteConfigManager2 = this.remoteConfigManager;
            if (remoteConfigManager2 != null) {
                // The XML defaults answer reads made before the first fetch activates, and reads
                // of keys the server does not send.
                remoteConfigManager2.setDefaultsAsync(R.xml.remote_config_defaults);
            }
            FirebaseRemoteConfig remoteConfigManager3 = this.remoteConfigManager;
            if (remoteConfigManager3 != null) {
                // A real-time listener bound to this fetcher, receiving config updates pushed
                // while the app runs.
                remoteConfigManager3.addOnConfigUpdateListener(new RemoteConfigUpdateListener(this, 1));
            }
            FirebaseRemoteConfig remoteConfigManager4 = this.remoteConfigManager;
            if (remoteConfigManager4 != null) {
                // The completion listener runs on success and failure alike and hands the finished
                // Task to a CallbackDispatcher holding the caller's function.
                Task activateTask = remoteConfigManager4.fetchAndActivate();
                if (activateTask != null) {
                    activateTask.addOnCompleteListener(new CallbackDispatcher(rcResponseListener, 17));
                }
            }
        } catch (Exception unused) {
        }
    }

    /** Fetches and activates the remote values again once initRemoteConfig has set the manager. */
    public final void fetch() {
        // With no listener attached, callers learn nothing about the outcome, and nothing happens
        // while the manager is still null.
        if (remoteConfigManager != null) {
            remoteConfigManager.fetchAndActivate();
        }
    }

    /**
     * Reads "insta_font_data". With no manager or an empty string, the new default is kept; valid
     * JSON replaces it; if the parser throws, the catch runs and the default is still returned.
     */
    public final InstaFontResponse getInstaFontResponse() {
        Object responseData = new InstaFontResponse();
        try {
            FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
            String jsonString = remoteConfigManager != null ? remoteConfigManager.getString("insta_font_data") : null;
            if (jsonString != null && jsonString.length() != 0) {
                Object createObjectFromJson = ConfigRepository.parser.fromJson(InstaFontResponse.class, jsonString);
                if (createObjectFromJson != null) {
                    responseData = createObjectFromJson;
                }
            }
        } catch (Exception e) {
            // The message is only built and null-checked; the catch also makes sure a blank
            // AppConfig singleton exists and prints the stack trace.
            String msg = "fetchDataFromRcInBackground ERROR:---> " + e.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.primaryValue = "";
                appConfig.secondaryValue = "";
                appConfig.tertiaryValue = "";
                appConfig.extras = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            e.printStackTrace();
        }
        return (InstaFontResponse) responseData;
    }

    /**
     * Follows the same pattern as getInstaFontResponse for the "in_app_update" key, with a new
     * RcAppUpdateModel as the fallback.
     */
    public final RcAppUpdateModel getRcAppUpdateModel() {
        Object responseData = new RcAppUpdateModel();
        try {
            FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
            String jsonString = remoteConfigManager != null ? remoteConfigManager.getString("in_app_update") : null;
            if (jsonString != null && jsonString.length() != 0) {
                Object createObjectFromJson = ConfigRepository.parser.fromJson(RcAppUpdateModel.class, jsonString);
                if (createObjectFromJson != null) {
                    responseData = createObjectFromJson;
                }
            }
        } catch (Exception e) {
            String msg = "fetchDataFromRcInBackground ERROR:---> " + e.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.primaryValue = "";
                appConfig.secondaryValue = "";
                appConfig.tertiaryValue = "";
                appConfig.extras = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            e.printStackTrace();
        }
        return (RcAppUpdateModel) responseData;
    }

    /**
     * Follows the same pattern for "app_redirector", with a new RCAppRedirectorModel as the
     * fallback.
     */
    public final RCAppRedirectorModel getRcAppRedirectorModel() {
        Object responseData = new RCAppRedirectorModel();
        try {
            FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
            String jsonString = remoteConfigManager != null ? remoteConfigManager.getString("app_redirector") : null;
            if (jsonString != null && jsonString.length() != 0) {
                Object createObjectFromJson = ConfigRepository.parser.fromJson(RCAppRedirectorModel.class, jsonString);
                if (createObjectFromJson != null) {
                    responseData = createObjectFromJson;
                }
            }
        } catch (Exception e) {
            String msg = "fetchDataFromRcInBackground ERROR:---> " + e.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.primaryValue = "";
                appConfig.secondaryValue = "";
                appConfig.tertiaryValue = "";
                appConfig.extras = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            e.printStackTrace();
        }
        return (RCAppRedirectorModel) responseData;
    }

    /**
     * Creates a blank AppConfig singleton on first use, then takes the context from its
     * application (the context MyApp puts in config.AppConfig).
     */
    public static Context getAppContext() {
        // instance is only replaced when null, so repeated calls keep the first AppConfig and its
        // values.
        if (AppConfig.instance == null) {
            AppConfig newConfig = new AppConfig();
            newConfig.primaryValue = "";
            newConfig.secondaryValue = "";
            newConfig.tertiaryValue = "";
            newConfig.extras = new HashMap<>();
            AppConfig.instance = newConfig;
        }
        AppConfig appConfig = AppConfig.instance;
        Intrinsics.checkNotNull(appConfig);
        // The context comes from config.AppConfig, a different class from the appconfig.AppConfig
        // built above; its instance must already be set, or reading its context throws
        // NullPointerException.
        return ContextHelper.getAppContext((MyApp) com.selrabex.fotoaikeyboard.config.AppConfig.instance.context);
    }

    /** The API server's base URL, the server setting; callers use it when the app config names none. */
    public static String getApiUrl() {
        // Goes through getAppContext, so the same precondition on config.AppConfig applies.
        return getAppContext().getString(R.string.server_url);
    }

    public static String getDevAnimationUrl() {
        Context appContext = getAppContext();
        // ResourceUtils.getString reads the dev_animation_url resource using the app context.
        String devAnimationCode = ResourceUtils.getString(R.string.dev_animation_url, appContext);
        // The resource value passes through MiscUtilsKt.parseActivationCode; checkNotNull below
        // throws if that yields null, so callers never receive null.
        String replaceFirstOrNull = MiscUtilsKt.parseActivationCode(devAnimationCode);
        Intrinsics.checkNotNull(replaceFirstOrNull);
        return replaceFirstOrNull;
    }

    /**
     * Follows the same pattern for "paywall_lifetime_plan_manager", with a new
     * PaywallLifetimePlanManager as the fallback.
     */
    public final PaywallLifetimePlanManager getPaywallLifetimePlanManager() {
        Object responseData = new PaywallLifetimePlanManager();
        try {
            FirebaseRemoteConfig remoteConfigManager = this.remoteConfigManager;
            String jsonString = remoteConfigManager != null ? remoteConfigManager.getString("paywall_lifetime_plan_manager") : null;
            if (jsonString != null && jsonString.length() != 0) {
                Object createObjectFromJson = ConfigRepository.parser.fromJson(PaywallLifetimePlanManager.class, jsonString);
                if (createObjectFromJson != null) {
                    responseData = createObjectFromJson;
                }
            }
        } catch (Exception e) {
            String msg = "fetchDataFromRcInBackground ERROR:---> " + e.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.primaryValue = "";
                appConfig.secondaryValue = "";
                appConfig.tertiaryValue = "";
                appConfig.extras = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            e.printStackTrace();
        }
        return (PaywallLifetimePlanManager) responseData;
    }
}
