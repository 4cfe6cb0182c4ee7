/*
 * Turns an integer index into the construction of one SDK service, so one Function0 class can act
 * as the initializer for thirty different services. invoke switches on serviceIndex and fetches
 * each dependency at the moment it runs, from locator objects (NetworkLocator, DeviceLocator,
 * SdkServiceLocator, EventsServiceLocator, ConfigLocator and others) or from ContextStore. It
 * returns the assembled object typed as Any?, so callers must cast it. The companion object holds
 * one preset instance for each index from 0 through 29, all with arity 0. The factory keeps no
 * state between calls, and most branches build a new object each time they run, so any
 * single-instance behaviour depends on how callers cache the result.
 */
package com.moloco.sdk.service_locator

import android.app.ActivityManager
import com.selrabex.fotoaikeyboard.coroutinecontext.ContextCombiner
import com.selrabex.fotoaikeyboard.core.ContextStore
import com.selrabex.fotoaikeyboard.core.DownloadDependencies
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherProvider
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher as ScopeFactory
import com.selrabex.fotoaikeyboard.crash.CrashFilterList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.http.HttpClientFactory
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleHolder
import com.selrabex.fotoaikeyboard.reporting.AdEventSink
import com.selrabex.fotoaikeyboard.reporting.MediaFetcher
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as StartMode
import com.selrabex.fotoaikeyboard.storage.FileStorage
import com.moloco.sdk.eventqueue.AcmDefaults
import com.moloco.sdk.internal.SdkRoot
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter
import com.moloco.sdk.internal.http.HttpClientConfig
import com.moloco.sdk.internal.ilrd.IlrdTracker
import com.moloco.sdk.internal.services.AdvertisingIdFetcher
import com.moloco.sdk.internal.services.AppContextHolder
import com.moloco.sdk.internal.services.AppContextProvider
import com.moloco.sdk.internal.services.AppForegroundTracker
import com.moloco.sdk.internal.services.AppInfoProvider
import com.moloco.sdk.internal.services.ConnectivityProvider
import com.moloco.sdk.internal.services.ContextInfoProvider
import com.moloco.sdk.internal.services.ContextStateProvider
import com.moloco.sdk.internal.services.DeviceInfoProvider
import com.moloco.sdk.internal.services.DeviceSignalsProvider
import com.moloco.sdk.internal.services.NetworkService
import com.moloco.sdk.internal.services.ScreenInfoProvider
import com.moloco.sdk.internal.services.SessionTracker
import com.moloco.sdk.internal.services.SharedPreferencesHolder
import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies
import com.moloco.sdk.internal.services.config.RemoteConfigService
import com.moloco.sdk.internal.services.init.InitApi
import com.moloco.sdk.internal.services.init.InitEventTracker
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.PreferencesResetter
import com.moloco.sdk.internal.services.proto.ProtoHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailureMapper
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentWorker

/**
 * Initializers for the SDK's internal services; [serviceIndex] selects the service that
 * [invoke] creates.
 */
class ServiceFactory(arity: Int, @JvmField val serviceIndex: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Resolves dependencies in the order the statements appear, so any locator a branch reads must
     * already be able to supply its value when this runs. A branch that needs another service goes
     * back through a locator rather than calling this factory directly.
     */
    override fun invoke(): Any? {
        // Indexes 0 through 28 each have their own branch. Every other value, including 29,
        // negative numbers or something like 42, falls to else and produces a
        // SharedPreferencesHolder.
        return when (serviceIndex) {
            0 -> {
                // The application context comes from ContextStore.initAppContext(null) at call
                // time. Every context-based branch below reads it the same way, so none of them
                // holds a context captured earlier.
                val context = ContextStore.initAppContext(null)
                AppContextProvider(context)
            }
            1 -> {
                // The analytics bundle joins three separate sources: the persistent request from
                // NetworkLocator, and the tracker and queue from EventsServiceLocator.
                val persistentHttpRequest = NetworkLocator.persistentHttpRequest()
                val eventTracker = EventsServiceLocator.eventTracker()
                val eventQueue = EventsServiceLocator.eventQueueLazy.value
                AnalyticsDependencies(persistentHttpRequest, eventTracker, eventQueue)
            }
            2 -> {
                // The tracker receives the process lifecycle from LifecycleHolder along with the
                // session tracker. Building it therefore also resolves sessionTrackerLazy, which
                // in turn resolves analytics (branch 5 reads analyticsLazy).
                val appLifecycle = LifecycleHolder.instance.lifecycle
                val sessionTracker = SdkServiceLocator.sessionTrackerLazy.value
                AppForegroundTracker(appLifecycle, sessionTracker)
            }
            3 -> {
                val configService = ConfigLocator.configServiceLazy.value
                val networkService = DispatcherLocator.getNetworkService()
                val persistentTransport = PersistentTransportLocator.transportLazy.value
                // Each call builds its own AdEventSink, so the error reporter does not share a
                // sink with the crash reporter in branch 7, even when both use the same network
                // service and transport.
                val adEventSink = AdEventSink(networkService, persistentTransport)
                ErrorReporter(configService, adEventSink)
            }
            4 -> {
                val context = ContextStore.initAppContext(null)
                IlrdTracker(context)
            }
            5 -> {
                val analytics = SdkServiceLocator.analyticsLazy.value
                val networkService = DispatcherLocator.getNetworkService()
                SessionTracker(analytics, networkService)
            }
            // RemoteConfigService is created with no dependencies. Other branches read
            // configuration through ConfigLocator.configServiceLazy instead of this factory.
            6 -> RemoteConfigService()
            7 -> {
                // The crash filter list holds exactly one filter, a DefaultCrashFilter, and is
                // paired with a newly built event sink. The sink is assembled the same way as in
                // branch 3.
                val list = listOf(DefaultCrashFilter())
                val networkService = DispatcherLocator.getNetworkService()
                val persistentTransport = PersistentTransportLocator.transportLazy.value
                val adEventSink = AdEventSink(networkService, persistentTransport)
                val crashFilterList = CrashFilterList(list, adEventSink)
                CrashReporter(crashFilterList)
            }
            8 -> {
                val context = ContextStore.initAppContext(null)
                AdvertisingIdFetcher(context)
            }
            9 -> {
                val context = ContextStore.initAppContext(null)
                AppInfoProvider(context)
            }
            10 -> {
                val context = ContextStore.initAppContext(null)
                AppContextHolder(context)
            }
            11 -> {
                val context = ContextStore.initAppContext(null)
                ContextInfoProvider(context)
            }
            12 -> {
                val context = ContextStore.initAppContext(null)
                ConnectivityProvider(context)
            }
            13 -> {
                val context = ContextStore.initAppContext(null)
                DeviceInfoProvider(context)
            }
            14 -> {
                val context = ContextStore.initAppContext(null)
                ScreenInfoProvider(context)
            }
            15 -> {
                // InitService gets device and app info providers from DeviceLocator, the user
                // tracker from EventsServiceLocator and the HTTP client from NetworkLocator. So
                // building it can trigger the creation of all four.
                val deviceInfoProvider = DeviceLocator.deviceInfoProvider()
                val appInfoProvider = DeviceLocator.appInfoProvider()
                val userTracker = EventsServiceLocator.userTrackerLazy.value
                val httpClient = NetworkLocator.httpClient()
                InitService(deviceInfoProvider, appInfoProvider, userTracker, httpClient)
            }
            16 -> {
                val initService = InitLocator.initServiceLazy.value
                // Mode 0 is Context.MODE_PRIVATE. The "moloco_sdk_init_cache" file is separate
                // from the "moloco_sdk_preferences" file used in the else branch, so resetting one
                // leaves the other untouched.
                val sharedPreferences = ContextStore.initAppContext(null)
                    .getSharedPreferences("moloco_sdk_init_cache", 0)
                // DispatcherProvider and StartMode are two aliases for the same
                // callbacks11.Dispatchers type, so startMode below is this same Default value.
                DispatcherProvider.Default
                val startMode = StartMode.Default
                AcmDefaults.instance
                val preferencesResetter = PreferencesResetter(sharedPreferences, startMode)
                // Each call combines the start mode with a new job from ScopeFactory.createJob(), so
                // every InitApi gets a job of its own rather than one shared with other scopes.
                val scopeHolder = ScopeFactory.createScope(ContextCombiner.combine(startMode, ScopeFactory.createJob()))
                InitApi(initService, preferencesResetter, scopeHolder)
            }
            17 -> {
                val persistentTransport = PersistentTransportLocator.transportLazy.value
                InitEventTracker(persistentTransport)
            }
            18 -> {
                // The media fetcher and the download dependencies each get their own locator
                // lookups for config, connectivity, error reporting and HTTP client.
                // connectivityLazy is read once into a local and its value is taken twice.
                val mediaConfig = MediaLocator.mediaConfig()
                val connectivityLazy = DeviceLocator.connectivityLazy
                val connectivityProvider = connectivityLazy.value
                val errorReporter = SdkServiceLocator.errorReporter()
                val httpClient = NetworkLocator.httpClient()
                val mediaFetcher = MediaFetcher(mediaConfig, connectivityProvider, errorReporter, httpClient)
                val cacheMediaConfig = MediaLocator.mediaConfig()
                val connectivityService = connectivityLazy.value
                val errorReportingService = SdkServiceLocator.errorReporter()
                val downloadHttpClient = NetworkLocator.httpClient()
                // DownloadDependencies is created first and its three services are set through
                // properties afterwards. These assignments must run before the object goes to
                // MediaCache.
                val downloadDependencies = DownloadDependencies(0)
                downloadDependencies.connectivityService = connectivityService
                downloadDependencies.errorReportingService = errorReportingService
                downloadDependencies.httpClient = downloadHttpClient
                val context = ContextStore.initAppContext(null)
                // File storage is built on the same application context used elsewhere. The Byte
                // argument is passed through unchanged.
                val fileStorage = FileStorage(context, 0.toByte())
                MediaCache(cacheMediaConfig, downloadDependencies, mediaFetcher, fileStorage)
            }
            // Returns the result of getConfig rather than a new object. It passes the MediaConfig
            // class together with MediaFailureMapper.DEFAULT_CONFIG, so this value depends on
            // whatever ConfigLocator's config service holds at call time.
            19 -> ConfigLocator.configServiceLazy.value
                .getConfig(MediaConfig::class.java, MediaFailureMapper.DEFAULT_CONFIG)
            // "activity" is the value of Context.ACTIVITY_SERVICE. If getSystemService returns
            // null, the cast to the non-null ActivityManager type throws instead of returning
            // null.
            20 -> ContextStore.initAppContext(null).getSystemService("activity") as ActivityManager
            21 -> {
                val context = ContextStore.initAppContext(null)
                ContextStateProvider(context)
            }
            22 -> ProtoHolder()
            23 -> NetworkService()
            24 -> SdkRoot()
            25 -> {
                // appInfo() and deviceInfo() are each called once here. The client is configured
                // with the values read at creation time, not values re-read for each request.
                val appInfo = DeviceLocator.appInfoProvider().appInfo()
                val deviceInfo = DeviceLocator.deviceInfoProvider().deviceInfo()
                // The third HttpClientConfig argument, 2, is passed as is, and
                // HttpClientFactory.create produces the client.
                HttpClientFactory.create(HttpClientConfig(appInfo, deviceInfo, 2))
            }
            26 -> {
                val context = ContextStore.initAppContext(null)
                val deviceInfoProvider = DeviceLocator.deviceInfoProvider()
                DeviceSignalsProvider(context, deviceInfoProvider)
            }
            27 -> {
                // The persistent request wraps the worker from NetworkLocator.workerLazy. That
                // worker is itself built from the application context, as in branch 28.
                val worker = NetworkLocator.workerLazy.value
                PersistentHttpRequest(worker)
            }
            28 -> {
                val context = ContextStore.initAppContext(null)
                PersistentWorker(context)
            }
            else -> {
                // Reached for index 29 and for any index outside 0 to 28. It opens the private
                // "moloco_sdk_preferences" file.
                val sharedPreferences = ContextStore.initAppContext(null)
                    .getSharedPreferences("moloco_sdk_preferences", 0)
                SharedPreferencesHolder(sharedPreferences)
            }
        }
    }

    /**
     * Every preset passes arity 0, matching Function0. The second argument matches the branch in
     * invoke; for example, httpClient is index 25, so invoking it runs the HttpClientFactory
     * branch.
     */
    companion object {
        @JvmField val appContextProvider: ServiceFactory = ServiceFactory(0, 0)
        @JvmField val analytics: ServiceFactory = ServiceFactory(0, 1)
        @JvmField val appForegroundTracker: ServiceFactory = ServiceFactory(0, 2)
        @JvmField val errorReporter: ServiceFactory = ServiceFactory(0, 3)
        @JvmField val ilrdTracker: ServiceFactory = ServiceFactory(0, 4)
        @JvmField val sessionTracker: ServiceFactory = ServiceFactory(0, 5)
        @JvmField val remoteConfigService: ServiceFactory = ServiceFactory(0, 6)
        @JvmField val crashReporter: ServiceFactory = ServiceFactory(0, 7)
        @JvmField val advertisingIdFetcher: ServiceFactory = ServiceFactory(0, 8)
        @JvmField val appInfoProvider: ServiceFactory = ServiceFactory(0, 9)
        @JvmField val appContextHolder: ServiceFactory = ServiceFactory(0, 10)
        @JvmField val contextInfoProvider: ServiceFactory = ServiceFactory(0, 11)
        @JvmField val connectivityProvider: ServiceFactory = ServiceFactory(0, 12)
        @JvmField val deviceInfoProvider: ServiceFactory = ServiceFactory(0, 13)
        @JvmField val screenInfoProvider: ServiceFactory = ServiceFactory(0, 14)
        @JvmField val initService: ServiceFactory = ServiceFactory(0, 15)
        @JvmField val initApi: ServiceFactory = ServiceFactory(0, 16)
        @JvmField val initEventTracker: ServiceFactory = ServiceFactory(0, 17)
        @JvmField val mediaCache: ServiceFactory = ServiceFactory(0, 18)
        @JvmField val mediaConfig: ServiceFactory = ServiceFactory(0, 19)
        @JvmField val activityManager: ServiceFactory = ServiceFactory(0, 20)
        @JvmField val contextStateProvider: ServiceFactory = ServiceFactory(0, 21)
        @JvmField val protoHolder: ServiceFactory = ServiceFactory(0, 22)
        @JvmField val networkService: ServiceFactory = ServiceFactory(0, 23)
        @JvmField val sdkRoot: ServiceFactory = ServiceFactory(0, 24)
        @JvmField val httpClient: ServiceFactory = ServiceFactory(0, 25)
        @JvmField val deviceSignalsProvider: ServiceFactory = ServiceFactory(0, 26)
        @JvmField val persistentHttpRequest: ServiceFactory = ServiceFactory(0, 27)
        @JvmField val persistentWorker: ServiceFactory = ServiceFactory(0, 28)
        /**
         * Index 29 has no branch of its own in invoke and is served by the else branch.
         */
        @JvmField val sharedPreferencesHolder: ServiceFactory = ServiceFactory(0, 29)
    }
}
