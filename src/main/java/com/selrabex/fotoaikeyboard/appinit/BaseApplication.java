/*
 * Abstract application base that keeps static app-wide references and runs start-up work in
 * onCreate: it stores the instance, runs AppInitializer, starts a purchase sync, and launches
 * ConsentCheckAction on the IO scope. checkAdConsent decides whether Google Mobile Ads setup is
 * launched or whether the caller's callback simply runs on the main thread. adShownFlag ensures
 * the setup coroutine starts at most once, and later callers get FALSE at once. initAdSdks and
 * initialize both launch FetchPaywallPlans on the same IO scope.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.facebook.appevents.AppEventsUtil;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.adwrapper.AdCallbackWrapper;
import com.selrabex.fotoaikeyboard.common.AppReference;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.app.LifecycleApplication;
import com.selrabex.fotoaikeyboard.app.MobileAdsInitCoroutine;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;

import java.util.ArrayList;

public abstract class BaseApplication extends LifecycleApplication {
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static BaseApplication instance = null;
    /**
     * Read by AdSdkInitializer when it runs.
     */
    public static boolean adsEnabled;
    public static AdCallbackWrapper appSettings;
    public static AppReference remoteConfig;
    public static MyApp application;

    //Initialize and Configure Google Mobile Ads SDK
    public final void checkAdConsent( Function1 callback) {
        // The ads setup path runs only when feature 2 is available and the API 28 flag is set.
        // Otherwise the callback runs on the main thread instead.
        if (DeviceInfoUtils.isFeatureAvailable(2, this) && DeviceInfoUtils.isAtLeastApi28) {
            // Stored consent decides the branch: consented users skip the setup and only get the
            // callback.
            boolean isMobandConsented = AppEventsUtil.isUserConsented(this);
            // Wraps the caller's callback; it is either handed to the setup coroutine or invoked
            // directly with FALSE.
            GifBindAction onConsentObtained = new GifBindAction(7, this, callback);
            ArrayList<String> testDeviceIds = new ArrayList<>();
            // When the user has already consented, callback runs on the main thread.
            if (!isMobandConsented) {
                // getAndSet returns the old value, so only the first call sees false and launches
                // setup; every later call gets FALSE immediately.
                if (adShownFlag.getAndSet(true)) {
                    onConsentObtained.invoke(Boolean.FALSE);
                } else {
                    // The list is built empty here, so the request configuration is applied only
                    // if IDs are added to it.
                    if (!testDeviceIds.isEmpty()) {
                        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                        Intrinsics.checkNotNullExpressionValue(requestConfiguration, "build(...)");
                        MobileAds.setRequestConfiguration(requestConfiguration);
                    }

                    CoroutineDispatcher scope = Dispatchers.IO;
                    // The setup coroutine runs on a scope backed by the default dispatcher and
                    // receives the wrapped callback.
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.DEFAULT), null, null,
                            new MobileAdsInitCoroutine(this, onConsentObtained,  null),
                            3);
                }
            } else {
                ConfigRepository.runOnMain(new BooleanCallbackRunner(0, callback));
            }}
        else {
            ConfigRepository.runOnMain(new BooleanCallbackRunner(0, callback));
        }

    }


    /**
     * Starts FetchPaywallPlans on PurchaseSyncLauncher.ioScope and returns without waiting.
     */
    public final void initAdSdks() {
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope,null,null, new FetchPaywallPlans(this,null),3);
    }

    // The splash's name for the same start-up step (MyApp.init).
    public final void initialize() {
        initAdSdks();
    }

    //onCreate of Application Class
    @Override
    public void onCreate() {
        // The framework requires super.onCreate to run before the rest of the start-up.
        super.onCreate();

        // Assigned before the other start-up steps, so they can already reach the application
        // through the static field.
        instance=this;

        AppInitializer.initialize(this);

        PurchaseSyncLauncher.launchSync(new ProviderSwitch(12), new TaskDispatcher(this,10));

        // Launched last, after AppInitializer and the purchase sync have been started.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope,null,null, new ConsentCheckAction(this,  null),3);
    }
}
