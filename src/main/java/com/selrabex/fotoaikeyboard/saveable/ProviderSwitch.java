/*
 * Maps an event number, fixed at construction, to one action run by invoke. Some events supply
 * shared objects: the ad module controller, a FirebaseAnalytics instance, Glide request options,
 * shared preferences, a subscription builder, billing and contact helpers. Others start
 * remote-config loading or only return Unit or null. Events 12, 13 and 20 lazily fill static
 * singletons (RemoteConfigFetcher.instance, AppConfig.instance, AnalyticsHolder.instance) on first
 * use, and later calls reuse them. Unhandled numbers end the process.
 */
package com.selrabex.fotoaikeyboard.saveable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.NavigationCell;
import com.selrabex.common.utilities.debug.collector.AdDataCollector;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.locals.LocalProviders;
import com.selrabex.fotoaikeyboard.locals.LocalSavedStateKey;
import com.selrabex.fotoaikeyboard.caller.lookup.ContactLookupHelper;
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.providers.StaticProvider;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ProviderSwitch implements Function0 {
    /**
     * Set once in the constructor and read by every invoke; 7, 8, 9, 21, negatives and anything
     * above 28 fall to the default branch.
     */
    public final int event;

    public ProviderSwitch(int i) {
        this.event = i;
    }

    @Override
    public final Object invoke() {
        switch (this.event) {
            // Events 0 to 2 read a composition-local holder and return null, not Unit.
            case 0:
                ProvidableCompositionLocal placeholder = LocalSaveableRegistry.instance;
                return null;
            case 1:
                ProvidableCompositionLocal placeholder2 = LocalSavedStateKey.instance;
                return null;
            case 2:
                ProvidableCompositionLocal placeholder3 = LocalProviders.instance;
                return null;
            case 3:
                // Event 3 always throws, so invoking it means the lifecycle owner local was
                // required but absent.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return AdModuleController.Companion.with();
            case 5:
                // Events 5, 6, 10, 11, 14, 16 and 24 to 26 and 28 yield Unit, with at most one
                // static field read.
                LinkedHashMap linkedHashMap = AdCache.adCacheByType;
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                // The fetcher is created on first need, then told to load remote config with
                // ModuleLambda(8) as its callback before any value is read from it.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
                Intrinsics.checkNotNull(remoteConfigFetcher);
                remoteConfigFetcher.initRemoteConfig(new ModuleLambda(8));
                // Builds the same empty-field config as event 20, so whichever event runs first
                // creates it and the other reuses it, keeping its fields.
                if (AppConfig.instance == null) {
                    final AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap();
                    AppConfig.instance = appConfig;
                }
                AppConfig appConfig2 = AppConfig.instance;
                Intrinsics.checkNotNull(appConfig2);
                // Repeats the creation check so the fetcher is non-null before its static getter
                // is used.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                Intrinsics.checkNotNull(RemoteConfigFetcher.instance);
                // Overwrites appName, which a fresh config holds as an empty string, with the
                // value the fetcher's getter returns at this moment.
                appConfig2.appName = RemoteConfigFetcher.getDevAnimationUrl();
                return Unit.INSTANCE;
            case 13:
                // Checked once without the lock and again inside it, so concurrent first calls
                // build one FirebaseAnalytics instance; AppInitializer is initialized before its
                // context is read.
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            AppInitializer appInitializer = AppInitializer.getInstance();
                            appInitializer.initialize();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(appInitializer.context);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(firebaseAnalytics);
                return firebaseAnalytics;
            case 14:
                int num = NavigationCell.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 15:
                return StaticProvider.INSTANCE;
            case 16:
                Lazy lazyHolder = ImageLoader.lazyRequestOptions;
                return Unit.INSTANCE;
            case 17:
                // Fresh options on each call that bypass Glide's memory cache and let Glide choose
                // the disk cache strategy automatically.
                RequestOptions glideRequestOptions = new RequestOptions().skipMemoryCache(true);
                DiskCacheStrategy centerCropOptions = DiskCacheStrategy.AUTOMATIC;
                return glideRequestOptions.diskCacheStrategy(centerCropOptions);
            case 18:
                return AdDataCollector.Companion.getAdControllerInstance();
            case 19:
                return new ContactLookupHelper();
            case 20:
                if (AppConfig.instance == null) {
                    AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap();
                    AppConfig.instance = appConfig;
                }
                AppConfig appConfig3 = AppConfig.instance;
                Intrinsics.checkNotNull(appConfig3);
                // A context of a type other than MyApp fails this cast. Before MyApp.onCreate sets the config's
                // context (the start's consent check reads the store on IO), the application itself serves.
                Context context = (MyApp) (appConfig3.context != null ? appConfig3.context : BaseApplication.instance);
                // With no context available this returns null rather than preferences, so callers
                // must handle null.
                return context != null ? context.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE) : null;
            case 22:
                return SubscriptionBuilder.Companion.getInstance();
            case 23:
                return new BillingHelper();
            case 24:
                int num2 = EKDIYActivity.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 25:
                int num3 = EKImageCropActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            case 26:
                int num4 = MyView.UNUSED_INDEX;
                return Unit.INSTANCE;
            case 27:
                int num5 = MainScreenActivity.DEFAULT_FLAG;
                // Returns the remote ads-control flag for the bottom-menu interstitial on the home
                // screen.
                return RemoteConfigUtils.fetchAdsControl().getController().getHomeScreen().getBottomMenuInterstitialEnabled();
            case 28:
                int num6 = MainScreenActivity.DEFAULT_FLAG;
                return Unit.INSTANCE;
            default:
                int num7 = MainScreenActivity.DEFAULT_FLAG;
                // Any unlisted event halts the process with status 1; the throw is reached only if
                // System.exit returns.
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
