/*
 * The application class builds process-wide state when the app starts and offers helpers that
 * screens reach through the static instance. onCreate runs in a fixed order: it publishes the
 * instance and schedules the analytics session-id request. It then gives WebView a per-process
 * data directory, fills the shared AppConfig and its routes, and installs the emoji data. Next it
 * runs a one-time data migration guarded by a preference flag, starts Koin and hands the context
 * to several holders. Last, it may register notifications from remote config, runs two startup
 * tasks and assigns remoteConfig and appSettings. The later helpers (initRoutes,
 * getActivityClasses, isKeyboardEnabled) read state that onCreate or the base class has set up.
 */
package com.selrabex.emojikeyboard

import com.selrabex.fotoaikeyboard.category.EmojiCategories
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.common.utilities.base.utils.guide.EKEnableKeyboardHintActivity
import com.selrabex.common.utilities.caller.activity.CallEndActivity
import com.selrabex.common.utilities.caller.helper.guide.EnableCallerHintActivity
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.activity.SplashActivity
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.EKGuideMeActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObFullScreenAdActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObTwoActivity
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity
import com.selrabex.emojikeyboard.utils.firebase.enableKbNotification.NotificationClickReceiver
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog
import com.selrabex.fotoaikeyboard.analytics.AnalyticsManager
import com.selrabex.fotoaikeyboard.appinit.BaseApplication
import com.selrabex.fotoaikeyboard.di.AppStartupTask
import com.selrabex.fotoaikeyboard.di.ServiceProvider as ComponentInitializer
import com.selrabex.fotoaikeyboard.callback.IZootoCallback
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.contexts.AndroidContexts
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.crash.CrashLogger
import com.selrabex.fotoaikeyboard.di.InjectedComponentHost
import java.util.concurrent.ThreadPoolExecutor as BoundedExecutor
import com.selrabex.fotoaikeyboard.core.AppHolder
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager
import com.selrabex.fotoaikeyboard.notification3.AppContextHolder
import org.koin.core.context.startKoin
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher as IndexedLambda
import com.selrabex.fotoaikeyboard.listener.CompleteListener
import com.selrabex.fotoaikeyboard.migration.KeyboardUtils
import com.selrabex.fotoaikeyboard.notification.IZootoSettings
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.common.AppReference
import com.selrabex.fotoaikeyboard.common.EventRelay
import com.selrabex.fotoaikeyboard.result.ActivityResultRegistration
import kotlinx.coroutines.GlobalScope as AppScope
import com.selrabex.fotoaikeyboard.text2.SentenceUtils
import com.selrabex.fotoaikeyboard.shared2.SetupEnableCoroutine
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.util.SessionIdCallable
import com.selrabex.fotoaikeyboard.adwrapper.AdCallbackWrapper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Acts as InjectedComponentHost by exposing a lazily built component, and as
 * Configuration.Provider so WorkManager reads its configuration from this object.
 */
class MyApp : BaseApplication(),InjectedComponentHost, Configuration.Provider {
    /**
     * SYNCHRONIZED mode runs the ComponentInitializer at most once, even when several threads read
     * the value at the same time.
     */
    val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentInitializer(0))
    /**
     * Every read casts the shared lazy value, so a value of another type would throw
     * ClassCastException here.
     */
    override val injectedComponent: InstaFontManager get() = lazyHolder.value as InstaFontManager;

    override fun onCreate() {
        super.onCreate()
        // Set first so that code reached from the later steps can read MyApp.instance; reading it
        // before this point throws UninitializedPropertyAccessException.
        instance = this
        AppInitializer.initialize(this)

        // Creates the shared AnalyticsManager only when none exists, so an instance made earlier
        // in the process is kept.
        if (AnalyticsManager.instance == null) {
            AnalyticsManager.instance = AnalyticsManager()
        }
        val analyticsManager = AnalyticsManager.instance!!
        val firebaseAnalytics = analyticsManager.firebaseAnalytics.value
        // Request the Firebase session id on the analytics executor
        val sessionIdTask: Task<String> = try {
            // Locking on the FirebaseAnalytics class object makes sure only one executor is ever
            // stored. It has no core threads and at most one thread, which stops after 30 idle
            // seconds, plus a queue of 100. With one task running and 100 queued, the 102nd
            // submission is rejected with a RuntimeException that the catch below handles.
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (FirebaseAnalytics.Wja3o2vx62 == null) {
                    FirebaseAnalytics.Wja3o2vx62 =
                        BoundedExecutor(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100))
                }
                FirebaseAnalytics.Wja3o2vx62
            }
            // Tasks.call runs the callable on that executor and returns a Task that completes with
            // its result or its exception.
            Tasks.call(executor, SessionIdCallable(firebaseAnalytics, 4))
        } catch (e: RuntimeException) {
            firebaseAnalytics.HISPj7KHQ7.zzB(5, "Failed to schedule task for getSessionId", null, null, null)
            // A scheduling failure becomes a failed Task rather than a crash, so the listener
            // attached next still gets called with the exception.
            Tasks.forException(e)
        }
        sessionIdTask.addOnCompleteListener(CompleteListener(analyticsManager, 18))

        // Application.getProcessName exists only from API 28. Android does not let two processes
        // share one WebView data directory, so only a process whose name differs from the package
        // name gets a suffix. setDataDirectorySuffix throws if WebView was already used in this
        // process, which the empty catch absorbs.
        if (DeviceInfoUtils.isAtLeastApi28) {
            try {
                val processName = Application.getProcessName()
                val packageName = packageName
                if (packageName != processName) WebView.setDataDirectorySuffix(processName)
            } catch (ignored: Exception) {

            }
        }
        // Creates an empty AppConfig only if none exists yet, so fields set by earlier code are
        // kept.
        if (AppConfig.instance == null) {
            val newConfig = AppConfig()
            newConfig.appName = ""
            newConfig.packageName = ""
            newConfig.appKey = ""
            newConfig.routes = HashMap()
            AppConfig.instance = newConfig
        }
        val appConfig = AppConfig.instance!!
        // The context, package name and app key must be set before initRoutes, which adds to the
        // same instance.
        appConfig.context = this
        appConfig.packageName = "emoji.keyboard.fonts.stickers.gif.keyboard.moji"
        appConfig.appKey = "emoji.keyboard.fonts.stickers.gif.keyboard.moji"
        initRoutes()

        application = this
        // The emoji library's install: the keyboard's emoji panel and its search read these categories.
        EmojiDataSource.install(this, EmojiCategories())

        // Migrate data from the old app once
        try {
            val migrationPrefs = getSharedPreferences("migration_prefs", Context.MODE_PRIVATE)
            val migrationCompleted = migrationPrefs.getBoolean("migration_from_old_app_completed", false)
            
            // The flag defaults to false, so the first launch that finds no flag runs the
            // migration.
            if (!migrationCompleted) {
                AdContainerFactory.log("Starting migration from old app...")
                
                // The three steps run in this order. If one throws, the later ones are skipped and
                // control goes to the catch with the flag still false.
                KeyboardUtils.migrateAppData(this)
                KeyboardUtils.migrateUserData(this)
                KeyboardUtils.migrateKeyboardData(this)
                
                // Mark migration as completed
                migrationPrefs.edit().putBoolean("migration_from_old_app_completed", true).apply()
                AdContainerFactory.log("Migration completed successfully")
            } else {
                // On launches after a successful migration, this only makes sure
                // AppConfig.instance exists.
                if (AppConfig.instance == null) {
                    val newConfig = AppConfig()
                    newConfig.appName = ""
                    newConfig.packageName = ""
                    newConfig.appKey = ""
                    newConfig.routes = HashMap()
                    AppConfig.instance = newConfig
                }
                AppConfig.instance!!
            }
        } catch (e: Exception) {
            AdContainerFactory.log("Migration from old app failed: $e")
            // Ensure app continues even if migration fails
            if (AppConfig.instance == null) {
                val newConfig = AppConfig()
                newConfig.appName = ""
                newConfig.packageName = ""
                newConfig.appKey = ""
                newConfig.routes = HashMap()
                AppConfig.instance = newConfig
            }
            AppConfig.instance!!
            // Leave migration pending on error so it runs again on next launch
            try {
                val migrationPrefs = getSharedPreferences("migration_prefs", Context.MODE_PRIVATE)
                // Writes false explicitly. A failure here is swallowed, so onCreate goes on to
                // start Koin either way.
                migrationPrefs.edit().putBoolean("migration_from_old_app_completed", false).apply()
            } catch (e2: Exception) {
            }
        }


        // IndexedLambda(this, 29) holds the Koin declaration and is invoked with the
        // KoinApplication as receiver. startKoin may run only once per process.
        val koinDeclaration = IndexedLambda(this, 29)
        startKoin {
            koinDeclaration.invoke(this)
        }
        // These holders get the context after Koin has started and before the notification and
        // startup code that follows.
        AndroidContexts.context = this
        AppHolder.applicationContext = this
        CrashLogger.context = this

        // iZooto notification setup
        if (RemoteConfigUtils.fetchIZootoManager().iZootoControl) {
            // iZootoControl decides whether this block runs at all, and iZootoEnable decides
            // whether notifications are sent.
            val iZootoEnabled = RemoteConfigUtils.fetchIZootoManager().iZootoEnable
            // The configuration map passes a fixed version_code of 76 together with the remote
            // send_notification flag.
            AppContextHolder.configure(
                hashMapOf<String, Any>(
                    "version_code" to 76,
                    "send_notification" to iZootoEnabled
                )
            )
            val settings = IZootoSettings(13, false)
            settings.application = this
            settings.eventRelay = EventRelay(this)
            settings.callback = IZootoCallback(22)
            // isInitialized records whether register finished without throwing, so other code can
            // check it instead of catching.
            try {
                AppContextHolder.register(settings)
                AppContextHolder.isInitialized = true
            } catch (e: Exception) {
                AppContextHolder.isInitialized = false
            }
            val preferenceCache = PreferenceStore.cache
            // Reads the stored enabled flag under the key from R.string.pref_key_enable_izooto,
            // with true as the default when nothing is cached.
            val currentEnabledState = PreferenceStore.getCached(true, ResourceUtils.getString(R.string.pref_key_enable_izooto, this@MyApp)) as Boolean
            // The value is stored and pushed only when it changed. If the remote value is false
            // and the stored one is true, false is saved and setNotificationEnabled(false) is
            // called. If both are false, nothing happens.
            if (iZootoEnabled != currentEnabledState) {
                PreferenceStore.put(iZootoEnabled, ResourceUtils.getString(R.string.pref_key_enable_izooto, this@MyApp))
                AppContextHolder.setNotificationEnabled(iZootoEnabled)
            }
        }

        // Passes two AppStartupTask objects that differ only by index (0 and 1) to
        // SentenceUtils.runTwoActions.
        SentenceUtils.runTwoActions(
            AppStartupTask(this, 0),
            AppStartupTask(this, 1)
        )

        // Initialize manager instances
        AppHolder.admobContext = this
        AppHolder.appContext = this

        // If AppReference throws, appSettings is not assigned and remoteConfig keeps its earlier
        // value, because the exception is swallowed.
        try {
            remoteConfig = AppReference(this, false)
            appSettings = AdCallbackWrapper(this)
        } catch (e: Exception) {
        }

    }

    /**
     * Routes are keyed by class. Activity names come from string resources, and the receiver uses
     * a fixed name.
     */
    // The splash (init) and the paywall after a purchase (initializeApp) refetch the paywall plans.
    fun init() = initAdSdks()

    /**
     * Delegates to init, so both names end in initAdSdks and run the same code.
     */
    fun initializeApp() = init()

    // WorkManager initialises itself on first use from this (the splash schedules its reminders).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Creates an empty AppConfig when none exists, so this method works even if called outside
     * onCreate. Each call passes the same three class keys to addRoute.
     */
    fun initRoutes() {
        if (AppConfig.instance == null) {
            val newConfig = AppConfig()
            newConfig.appName = ""
            newConfig.packageName = ""
            newConfig.appKey = ""
            newConfig.routes = HashMap()
            AppConfig.instance = newConfig
        }
        val config = AppConfig.instance!!
        config.addRoute(SplashActivity::class.java, ResourceUtils.getString(R.string.activity_splash, this))
        config.addRoute(MainScreenActivity::class.java, ResourceUtils.getString(R.string.activity_home, this))
        config.addRoute(NotificationClickReceiver::class.java, "NotificationClickReceiver")
    }

    /**
     * Builds a new list on each call, with the classes in a fixed order, so callers may change the
     * result.
     */
    fun getActivityClasses(): ArrayList<Class<*>> {
        val classes = ArrayList<Class<*>>()
        classes.add(SplashActivity::class.java)
        
        classes.add(PaywallActivity::class.java)
        classes.add(EKGuideMeActivity::class.java)
        classes.add(ObFullScreenAdActivity::class.java)
        classes.add(ObEnableSwitchActivity::class.java)
        classes.add(ObOneActivity::class.java)
        classes.add(ObTwoActivity::class.java)
        classes.add(ObThreeActivity::class.java)
        classes.add(EnableCallerHintActivity::class.java)
        classes.add(CallEndActivity::class.java)
        classes.add(AppScanningActivity::class.java)
        classes.add(EKEnableKeyboardHintActivity::class.java)
        
        // LanguageActivity is added only when AppEventsHelper.hasText returns false for this value.
        val currentLanguage = OyIbF7L6XB.OooOo0(this)
        if (!AppEventsHelper.hasText(currentLanguage)) {
            classes.add(LanguageActivity::class.java)
        }
        return classes
    }

    /**
     * The companion stores the Application object itself, which lives as long as the process,
     * hence the suppressed static-field warning.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        lateinit var instance: MyApp
    }
    /**
     * Shows the dialog at once. The callback may be null, and mContext must be an activity that
     * can still show a dialog.
     */
    fun showDialog(mContext: FragmentActivity, callback: (() -> Unit)?) {
        FeatureDialog(mContext, callback, 1).show()
    }


    fun launchImageGenerator(
        activity: FragmentActivity?,
        imageGeneratorLauncher: ActivityResultRegistration?,
        initialTabIndex: Int
    ) {
        // isAnimating is set before the launch. With a null launcher nothing is launched, and any
        // exception from building or launching the intent is swallowed.
        try {
            AppUtils.isAnimating = true
            val intent = Intent(activity, ImageGenerateActivity::class.java)
            // The tab index travels under the "initial_tab_index" key.
            intent.putExtra("initial_tab_index", initialTabIndex)
            imageGeneratorLauncher?.launch(intent)
        } catch (e: Exception) {
        }
    }

    fun isKeyboardEnabled(): Boolean {
        // The list of enabled input methods is turned into one string and searched for this
        // package's name. If the system call fails, an empty string is searched instead.
        val enabledInputMethodsStr = try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.getEnabledInputMethodList().toString()
        } catch (e: Exception) {
            ""
        }

        val isEnabled = StringUtils.containsPackageName(
            enabledInputMethodsStr, packageName, false
        )

        // SetupEnableCoroutine is launched on GlobalScope with the result and is not awaited, so
        // the return value never depends on it.
        CoroutineLauncher.launch(AppScope, null, null, SetupEnableCoroutine(isEnabled, null), 3)

        return isEnabled
    }

}
