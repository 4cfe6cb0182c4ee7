/*
 * Builds and wires the ad runtime for one placement. The constructor creates the pools, a file
 * store named after the placement id, a device-info record, and the request, event and rendering
 * components. It then links them by registering observers on ReferenceLists held by the shared
 * AdCache instances. It also starts listening for consent preference changes and refreshes consent
 * once. checkInitialization later decides whether the runtime can start: it returns the queue's
 * session directly unless that session is pending, and otherwise checks the loaded result and the
 * Play Services version range before reporting success.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdViewContext;
import com.selrabex.fotoaikeyboard.context.AdContext;
import android.preference.PreferenceManager;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.observer.ReferenceList;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.banner.BannerAdSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public final class AdController {
    public final com.selrabex.fotoaikeyboard.executor.ExecutorPool threadPool;
    public final com.selrabex.fotoaikeyboard.common.AdRenderer imageLoader;
    public final com.selrabex.fotoaikeyboard.common.AdRenderer imageLoaderSecondary;
    public final com.selrabex.fotoaikeyboard.media.AdCache adRequestFactory;
    public final com.selrabex.fotoaikeyboard.media.AdCache adRequestQueue;
    public final AdContext adContext;
    public final com.selrabex.fotoaikeyboard.ad2.AdEventSink adRequestHandler;
    public final com.selrabex.fotoaikeyboard.ad3.AdRequestDispatcher adDisplayer;
    public final com.selrabex.fotoaikeyboard.adcache.SignalCollector adValidator;
    public final com.selrabex.fotoaikeyboard.auxiliaryresource.AuxiliaryResourceCacheDownloadManager adEventReporter;
    public final com.selrabex.fotoaikeyboard.util3.MultiTypeHolder networkConfig;
    public final com.selrabex.fotoaikeyboard.adconfig.AdConfigHolder adLoader;
    public final com.selrabex.fotoaikeyboard.callbacks.AdCallbackRegistry adCallbacks;
    public final com.selrabex.fotoaikeyboard.common.ActivityHolder adCache;
    public final com.selrabex.fotoaikeyboard.common.ReflectedMethods adIdFetcher;
    public final com.selrabex.fotoaikeyboard.state3.ConnectionStateController adStateHolder;
    /**
     * Both fields point back to this controller, so slot lookups through either one reach findSlot
     * on the same instance.
     */
    public final AdController slotRegistry = this;
    public final AdController slotConfigs = this;
    // Strong reference; shared preferences keep their change listeners only weakly.
    private final com.selrabex.fotoaikeyboard.deviceinfo.ConsentPreferenceListener consentListener;

    public AdController(final Context context, final AdPlacement2 adPlacement2) {
        this.threadPool = new com.selrabex.fotoaikeyboard.executor.ExecutorPool(28);
        final com.selrabex.fotoaikeyboard.worker.WorkerPool workerPool = new com.selrabex.fotoaikeyboard.worker.WorkerPool(28);
        final Context applicationContext = context.getApplicationContext();
        this.adRequestFactory = new com.selrabex.fotoaikeyboard.media.AdCache(8);
        // The same bridge holder, built over adRequestFactory, is passed to the file store, both
        // renderers, the request queue, the event reporter and the id fetcher, so they all share
        // one bridge.
        final com.selrabex.fotoaikeyboard.startup.BridgeHolder bridgeHolder = new com.selrabex.fotoaikeyboard.startup.BridgeHolder(this.adRequestFactory, 20);
        final File filesDir = context.getApplicationContext().getFilesDir();
        final String placementId = adPlacement2.placementId;
        final boolean isTest = adPlacement2.isTest;
        final Pattern pattern = com.selrabex.fotoaikeyboard.random.RandomSource.PATTERN;
        final String storeName;
        // Test placements get their own store name, so test and live runs keep separate stores;
        // for placement id "abc" the name is "app-abc-test" when isTest is true and "app-abc"
        // otherwise.
        if (isTest) {
            final Locale locale = Locale.US;
            storeName = com.selrabex.fotoaikeyboard.strings.TextJoiner.concat("app-", placementId, "-test");
        } else {
            final Locale locale = Locale.US;
            storeName = TextHelper.concat("app-", placementId);
        }
        final com.selrabex.fotoaikeyboard.player.wrapper.FileStore fileStore = new com.selrabex.fotoaikeyboard.player.wrapper.FileStore(filesDir, storeName, bridgeHolder);
        final com.selrabex.fotoaikeyboard.storage.StorageHolder storageHolder = new com.selrabex.fotoaikeyboard.storage.StorageHolder();
        storageHolder.fileStore = fileStore;
        // Working copy of the placement; a level of 0 falls back to 1.
        final AdPlacement2 placementCopy = new AdPlacement2(adPlacement2.placementId);
        placementCopy.isTest = adPlacement2.isTest;
        final int level = adPlacement2.level;
        placementCopy.level = level == 0 ? 1 : level;
        placementCopy.primarySetting = adPlacement2.getPrimarySetting();
        placementCopy.secondarySetting = adPlacement2.getSecondarySetting();
        placementCopy.priority = adPlacement2.priority;
        // These defaults stay in place whenever a lookup is skipped or throws, so the device-info
        // record can always be built.
        String simOperatorName = "";
        String versionName = "0";
        String packageName = "";
        try {
            packageName = applicationContext.getPackageName();
            final PackageManager packageManager = applicationContext.getPackageManager();
            try {
                // On older releases the version is read with PackageManager.GET_META_DATA. A missing
                // package keeps versionName at "0".
                final PackageManager versionLookup = applicationContext.getPackageManager();
                // Android 13+ uses the flags-object overload of getPackageInfo.
                versionName = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? versionLookup.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                        : versionLookup.getPackageInfo(packageName, com.selrabex.fotoaikeyboard.startup.PackageInfoFlagsCompat.metaDataFlags())).versionName;
            } catch (PackageManager.NameNotFoundException e) {}
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the operator name is read
            // only when the app holds READ_PHONE_STATE; otherwise it stays blank.
            if (packageManager.checkPermission("android.permission.READ_PHONE_STATE", packageName) == 0) {
                final TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService("phone");
                if (telephonyManager != null) {
                    simOperatorName = telephonyManager.getSimOperatorName();
                }
            }
        } catch (Exception e) {}
        // Collects OS release, model, manufacturer, operator, package name and app version into
        // one record, which is handed to the request handler below.
        final com.selrabex.fotoaikeyboard.media.AdCache deviceInfo = new com.selrabex.fotoaikeyboard.media.AdCache(Build.VERSION.RELEASE, Build.MODEL, Build.MANUFACTURER, simOperatorName, packageName, versionName);
        this.networkConfig = new com.selrabex.fotoaikeyboard.util3.MultiTypeHolder((byte) 0, 10);
        final Random random = new Random();
        final com.selrabex.fotoaikeyboard.telemetry.PointerList pointerList = new com.selrabex.fotoaikeyboard.telemetry.PointerList(1);
        final int priority = placementCopy.priority;
        final ArrayList list = new ArrayList<>();
        final List emptyList = Collections.emptyList();
        final AdCallback adCallback = new AdCallback();
        // The starting payload holds a fresh mutable list and an immutable empty list, and the
        // config holder pairs it with the placement priority taken from the working copy.
        final com.selrabex.fotoaikeyboard.adlayout2.AdPayload adPayload = new com.selrabex.fotoaikeyboard.adlayout2.AdPayload(list, false,
                300000L, false, false, emptyList, adCallback);
        this.adLoader = new com.selrabex.fotoaikeyboard.adconfig.AdConfigHolder(priority, adPayload);
        this.adCache = new com.selrabex.fotoaikeyboard.common.ActivityHolder(applicationContext, 10);
        final com.selrabex.fotoaikeyboard.helpers.MediaHelper mediaHelper = new com.selrabex.fotoaikeyboard.helpers.MediaHelper();
        this.imageLoader = new com.selrabex.fotoaikeyboard.common.AdRenderer(1, this.threadPool, bridgeHolder);
        this.imageLoaderSecondary = new com.selrabex.fotoaikeyboard.common.AdRenderer(3, this.threadPool, bridgeHolder);
        final com.selrabex.fotoaikeyboard.random.RandomSource randomSource = new com.selrabex.fotoaikeyboard.random.RandomSource(random);
        this.adRequestQueue = new com.selrabex.fotoaikeyboard.media.AdCache(storageHolder, randomSource, pointerList, bridgeHolder);
        // The hosts object is filled in before the request handler receives it, and it is also
        // registered on the dispatcher list further down.
        final com.selrabex.fotoaikeyboard.hosts.AdHosts adHosts = new com.selrabex.fotoaikeyboard.hosts.AdHosts();
        adHosts.adCheckHost = "adchk.fivecdm.com";
        adHosts.bidHost = "bc2.fivecdm.com";
        adHosts.errorHost = "er.fivecdm.com";
        final com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider deviceInfoProvider = new com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider(applicationContext, (byte) 0);
        final com.selrabex.fotoaikeyboard.state3.MeteredNetworkChecker meteredNetworkChecker = new com.selrabex.fotoaikeyboard.state3.MeteredNetworkChecker(applicationContext);
        final com.selrabex.fotoaikeyboard.deviceinfo.ConsentPreferenceListener consentListener = new com.selrabex.fotoaikeyboard.deviceinfo.ConsentPreferenceListener(applicationContext,
                this.adRequestFactory);
        this.consentListener = consentListener;
        final com.selrabex.fotoaikeyboard.adapters.AdBridge adBridge = new com.selrabex.fotoaikeyboard.adapters.AdBridge(meteredNetworkChecker, 22);
        // The request handler gets the working placement copy, not the caller's object, so it sees
        // the adjusted level of at least 1.
        this.adRequestHandler = new com.selrabex.fotoaikeyboard.ad2.AdEventSink(adHosts, deviceInfo, placementCopy, this.adCache, adBridge, deviceInfoProvider);
        this.adEventReporter = new com.selrabex.fotoaikeyboard.auxiliaryresource.AuxiliaryResourceCacheDownloadManager(bridgeHolder, this.adRequestQueue, workerPool);
        // This holder is separate from the adCache field; it carries the shared request queue and
        // a new event hub into the image helper and AdContext.
        final com.selrabex.fotoaikeyboard.common.ActivityHolder activityHolder = new com.selrabex.fotoaikeyboard.common.ActivityHolder();
        activityHolder.requestQueue = this.adRequestQueue;
        activityHolder.eventHub = new com.selrabex.fotoaikeyboard.event.AdEventHub(3);
        final com.selrabex.fotoaikeyboard.imageview.ImageLoadHelper imageLoadHelper = new com.selrabex.fotoaikeyboard.imageview.ImageLoadHelper(activityHolder, this.adRequestFactory);
        final com.selrabex.fotoaikeyboard.ad2.AdEventObserver eventObserver = new com.selrabex.fotoaikeyboard.ad2.AdEventObserver(this.adRequestHandler, mediaHelper,
                this.imageLoader, this.imageLoaderSecondary, this.adRequestFactory);
        final com.selrabex.fotoaikeyboard.adconfig.AdConfigHolder adConfigHolder = this.adLoader;
        // AdContext combines the placement copy, this activity holder, the thread pool, the config
        // holder and the event reporter, and the view context and request dispatcher below both
        // receive the same instance.
        this.adContext = new AdContext(placementCopy, activityHolder, this.threadPool, this.adLoader, this.adEventReporter, 11);
        final AdViewContext adViewContext = new AdViewContext(this.adContext, this.adRequestHandler, this.imageLoader, mediaHelper, this.networkConfig, this.adRequestFactory);
        this.adValidator = new com.selrabex.fotoaikeyboard.adcache.SignalCollector(this.threadPool, deviceInfoProvider, this.adRequestFactory);
        this.adDisplayer = new com.selrabex.fotoaikeyboard.ad3.AdRequestDispatcher(this.adContext, eventObserver, this.adValidator);
        this.adCallbacks = new com.selrabex.fotoaikeyboard.callbacks.AdCallbackRegistry();
        final com.selrabex.fotoaikeyboard.state3.ConnectionStateController connectionStateController = new com.selrabex.fotoaikeyboard.state3.ConnectionStateController();
        // The task that receives the state controller is queued on the main looper and runs later
        // on the main thread, not inside this constructor.
        new Handler(Looper.getMainLooper()).post(new com.facebook.ads.eyd3OXAZgV(connectionStateController, 19));
        this.adStateHolder = connectionStateController;
        this.adIdFetcher = new com.selrabex.fotoaikeyboard.common.ReflectedMethods(applicationContext, bridgeHolder, this.adRequestFactory);
        // The thread has to be started before getLooper is called, because a HandlerThread only
        // returns its looper once it is running.
        final HandlerThread handlerThread = new HandlerThread("FetchAdIdHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper());
        // Components are attached as observers on the AdCache ReferenceLists. The config holder
        // here and the hosts object further down share the dispatcher list of adRequestFactory.
        final ReferenceList dispatcher = (ReferenceList) this.adRequestFactory.dispatcher;
        dispatcher.registerReference(adConfigHolder);
        ((ReferenceList) this.adRequestFactory.signalChecker).registerReference(imageLoadHelper);
        // The event observer is registered on three lists of its own cache (dispatcher, emitter
        // and notifier), so it is told about all three kinds of events.
        final com.selrabex.fotoaikeyboard.media.AdCache eventCache = eventObserver.eventCache;
        ((ReferenceList) eventCache.dispatcher).registerReference(eventObserver);
        ((ReferenceList) eventCache.emitter).registerReference(eventObserver);
        ((ReferenceList) eventCache.notifier).registerReference(eventObserver);
        ((ReferenceList) this.adRequestFactory.listeners).registerReference(adViewContext);
        dispatcher.registerReference(adHosts);
        // The validator observes the dispatcher and notifier lists of its own ad manager rather
        // than those of adRequestFactory.
        final com.selrabex.fotoaikeyboard.media.AdCache adManager = this.adValidator.adManager;
        ((ReferenceList) adManager.dispatcher).registerReference(this.adValidator);
        ((ReferenceList) adManager.notifier).registerReference(this.adValidator);
        // Registering only reports changes made later, so the current consent value is read right
        // after this call.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).registerOnSharedPreferenceChangeListener(consentListener);
        consentListener.refreshConsent();
    }
    
    // The slot info that views built from a slot id keep; it holds the slot id.
    public final com.selrabex.fotoaikeyboard.util3.MultiTypeHolder findSlot(String slotId) {
        // Each call creates a new holder, so two lookups with the same id give distinct objects;
        // the id is neither cached nor checked against known slots.
        return new com.selrabex.fotoaikeyboard.util3.MultiTypeHolder((Object) slotId);
    }

    /**
     * Any exception or error thrown during these checks is caught at the end and becomes
     * INITIALIZATION_ERROR_GENERAL with the throwable attached.
     */
    public final BannerAdSession checkInitialization() {
        try {
            final BannerAdSession session = this.adRequestQueue.getSession();
            // A session that is not pending is returned as it is, and the registrations and
            // version check below are skipped.
            if (!session.pending) {
                return session;
            }
            ((ReferenceList) this.adRequestFactory.payloadDispatcher).registerReference(this);
            final com.selrabex.fotoaikeyboard.common.ReflectedMethods networkMonitor = this.adIdFetcher;
            final com.selrabex.fotoaikeyboard.netcallback.DefaultNetworkCallback networkCallback = new com.selrabex.fotoaikeyboard.netcallback.DefaultNetworkCallback(networkMonitor, 3);
            ((ConnectivityManager) networkMonitor.connectivityManager).registerDefaultNetworkCallback(networkCallback);
            final AdResult loadResult = this.adCache.loadResult();
            // A failed load result is turned into a failed session that carries the load's own
            // error.
            if (!loadResult.success) {
                final AdError2 adError2 = (AdError2) loadResult.error;
                return new BannerAdSession(false, adError2, null);
            }
            final int intValue = (Integer) loadResult.versionCode;
            // Versions from 4300000 up to but not including 4400000 are rejected. For example,
            // 4350000 fails with the unsupported-version error, while 4299999 and 4400000 pass.
            if (4300000 <= intValue && intValue < 4400000) {
                final AdError2 adError2 = new AdError2(AdErrorCode.INITIALIZATION_ERROR_UNSUPPORTED_PLAY_SERVICE_VERSION, "Google Play Services version " + intValue + " has a bug.", null);
                return new BannerAdSession(false, adError2, null);
            }
            // All checks passed, so the session reports success with no error.
            return new BannerAdSession(true, null, null);
        }
        catch (Throwable t) {
            final AdError2 adError2 = new AdError2(AdErrorCode.INITIALIZATION_ERROR_GENERAL, null, t);
            return new BannerAdSession(false, adError2, null);
        }
    }
}
