/*
 * Runs the app's launch screen and decides where the user goes next. onCreate records how the app
 * was opened, hides the system bars and inflates the splash layout into a ContinueLayoutBinding.
 * It then picks a full Lottie splash or a lighter gradient variant based on device memory,
 * registers three activity-result launchers, saves storage paths and the country code to
 * PreferenceStore, and fetches remote config before running SplashStartupTask(this, 0).
 * Separately, onInit builds a SubscriptionManager and schedules SplashStartupTask(this, 1) after
 * 300 ms. Navigation goes from navigateAfterPermissions to either onboarding or navigateToPaywall,
 * which opens the paywall launcher or the splash interstitial; onCleanup releases the launchers,
 * adLoader and binding.
 */
package com.selrabex.emojikeyboard.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.WindowInsets
import android.widget.FrameLayout
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar
import com.selrabex.common.utilities.base.firebase.rc_model.PaywallLifetimePlanManager
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity
import androidx.activity.enableEdgeToEdge
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController as AdStateTracker
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler
import com.selrabex.fotoaikeyboard.mediation2.AppInitializer
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags
import com.selrabex.fotoaikeyboard.callbacks5.ViewModelLambda as LazyInitializer
import com.selrabex.fotoaikeyboard.callbacks5.SessionDataLogger as OpenEventCallback
import com.selrabex.fotoaikeyboard.callbacks5.SplashResultHandler
import com.selrabex.fotoaikeyboard.callbacks5.SplashRouter
import com.selrabex.fotoaikeyboard.callbacks5.SplashStartupTask
import com.selrabex.fotoaikeyboard.connectivity.AdCollectorProvider
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.contract.StartForResultContract
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import com.selrabex.fotoaikeyboard.insets.InsetsUtils
import com.selrabex.fotoaikeyboard.insets.LegacyInsetsHelper
import com.selrabex.fotoaikeyboard.insets.ModernInsetsHelper
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils
import com.selrabex.fotoaikeyboard.notification.NotificationWorkerStub
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher
import com.selrabex.fotoaikeyboard.result.ActivityResultRegistration
import com.selrabex.fotoaikeyboard.scopes.AppScopes
import com.selrabex.fotoaikeyboard.components.StartupComponent as SplashSettings
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager
import com.selrabex.fotoaikeyboard.startup.BridgeHolder
import com.selrabex.fotoaikeyboard.insets.InsetsHelper as SystemBarsController
import com.selrabex.fotoaikeyboard.ui.AppOpenTracker
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.ui.playLottieOrFallback
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.moloco.sdk.internal.publisher.OooOo
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.Locale
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    /**
     * Null until onCreate builds it and null again after onCleanup, so every later use goes
     * through binding?.let.
     */
    @JvmField var binding: ContinueLayoutBinding? = null
    var currentStep = 0
    /**
     * Created in onInit with this activity as its context; onCleanup clears that context before
     * dropping the reference.
     */
    var adLoader: SubscriptionManager? = null
    /**
     * Set in onCreate and paired with SplashResultHandler index 2; before that, and after
     * onCleanup, ?.launch calls do nothing.
     */
    var notificationLauncher: ActivityResultRegistration? = null
    /**
     * Paired with SplashResultHandler index 1; navigateAfterPermissions launches
     * ObEnableSwitchActivity through it.
     */
    @JvmField var onboardingLauncher: ActivityResultRegistration? = null
    /**
     * Paired with SplashResultHandler index 0; navigateToPaywall launches PaywallActivity through
     * it.
     */
    var paywallLauncher: ActivityResultRegistration? = null
    /**
     * Set in onCreate from the hasText check on OyIbF7L6XB.OooOo0; stays false if that check
     * throws.
     */
    @JvmField var isFirstLaunch = false
    /**
     * Defaults to false; navigateToPaywall opens the paywall only while this is true.
     */
    @JvmField var isPaywallEnabled = false
    /**
     * Alias for this activity, used as the Context in intents and helper calls.
     */
    val self = (this)
    @JvmField val appContext: SplashActivity = this
    /**
     * Main-looper handler; onCleanup removes timeoutRunnable from it.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val splashDelayMs = 50L

    /**
     * Constructs a PaywallLifetimePlanManager and discards the instance, so only its constructor's
     * effects matter.
     */
    init {
        PaywallLifetimePlanManager()
    }

    /**
     * onCleanup removes this task from mainHandler, so it must be the same instance that was
     * posted there.
     */
    @JvmField val timeoutRunnable = SplashStartupTask(this, 28)
    /**
     * LazyThreadSafetyMode.NONE does no locking; the LazyInitializer index (0 here, 1 for
     * analytics) is what tells the two lazies apart, and getConfig reads this one.
     */
    @JvmField val viewModel = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, 0))
    val analytics = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, 1))

    companion object {
        // Every constant below aliases this value, so each one equals 0.
        const val DEFAULT_CODE = 0
        // The names the handlers read it under.
        const val REQUEST_CODE = DEFAULT_CODE
        const val REQUEST_MAIN = DEFAULT_CODE
        const val INIT_MARKER = DEFAULT_CODE
        const val SPLASH_KEY = DEFAULT_CODE
        const val THEME_MODE = DEFAULT_CODE
        const val initMarker = DEFAULT_CODE
        const val defaultCode = DEFAULT_CODE
        const val stableFlag = DEFAULT_CODE
    }

    /**
     * Any exception in this block skips the 300 ms SplashStartupTask(this, 1) post. The catch only
     * installs an empty AppConfig when none exists, so later AppConfig.instance reads are
     * non-null.
     */
    override fun onInit() {
        try {
            MyApp.instance
            MiscUtils.getAppInstance().init()
            val loader = SubscriptionManager()
            adLoader = loader
            // The context must be set before updatePlanDetails runs on this loader.
            loader.context = self
            adLoader?.updatePlanDetails(AnalyticsHandler(4))
            // Posted on a fresh Handler, not mainHandler, so the removeCallbacks in onCleanup does
            // not cancel it.
            Handler(Looper.getMainLooper()).postDelayed(SplashStartupTask(this, 1), 300L)
        } catch (e: Exception) {
            e.message
            if (AppConfig.instance == null) {
                val appConfig = AppConfig()
                appConfig.appName = ""
                appConfig.packageName = ""
                appConfig.appKey = ""
                appConfig.routes = HashMap()
                AppConfig.instance = appConfig
            }
        }
    }

    /**
     * Order matters. The loader's context is cleared before the loader reference is dropped, each
     * launcher is unregistered before it is nulled, and the pending timeoutRunnable is removed
     * before the binding is released.
     */
    override fun onCleanup() {
        adLoader?.context = null
        adLoader = null
        paywallLauncher?.let { it.unregister() }
        paywallLauncher = null
        onboardingLauncher?.let { it.unregister() }
        onboardingLauncher = null
        notificationLauncher?.let { it.unregister() }
        notificationLauncher = null
        mainHandler.removeCallbacks(timeoutRunnable)
        binding = null
    }

    /**
     * Throws ClassCastException if the viewModel lazy produces anything other than a
     * NotificationWorkerStub.
     */
    override fun getConfig(): AdViewModel {
        return viewModel.value as NotificationWorkerStub
    }

    /**
     * The paywall opens only when OyIbF7L6XB.OooOoo0 returns false and isPaywallEnabled is true;
     * in every other case the splash interstitial is shown, with SplashRouter(this, 0) as its
     * dismiss callback.
     */
    fun navigateToPaywall() {
        if ((!OyIbF7L6XB.OooOoo0(this)) && isPaywallEnabled) {
            val paywallIntent = Intent(self, PaywallActivity::class.java)
            paywallIntent.putExtra(ResourceUtils.getString(R.string.open_from, this), ResourceUtils.getString(R.string.splash, this))
            paywallIntent.putExtra(ResourceUtils.getString(R.string.fromSplash, this), true)
            // Defaults to false when unset. On the first pass the try-limited-version extra is
            // added and the flag is stored as true, so later passes send the intent without that
            // extra.
            val isFirstSplashPaywallLaunch = PreferenceStore.getCached(false, ResourceUtils.getString(R.string.pref_key_is_splash_paywall_first_launch, this)) as Boolean
            if (!isFirstSplashPaywallLaunch) {
                paywallIntent.putExtra(ResourceUtils.getString(R.string.intent_key_try_limited_version, this), true)
                PreferenceStore.put(true, ResourceUtils.getString(R.string.pref_key_is_splash_paywall_first_launch, this))
            }
            // If paywallLauncher is null, nothing launches here and no fallback runs.
            paywallLauncher?.launch(paywallIntent)
        } else {
            this.showSplashAd(SplashRouter(this, 0) as () -> Unit)
        }
    }

    fun navigateAfterPermissions() {
        // The keyboard must be both enabled and the default input method; if either check fails,
        // onboarding runs instead of the paywall.
        if (KeyboardHelper.isImeEnabled(this) && KeyboardHelper.isDefaultInputMethod(this)) {
            navigateToPaywall()
        } else {
            onboardingLauncher?.let { launcher ->
                launcher.launch(Intent(self, ObEnableSwitchActivity::class.java).apply {
                    putExtra(ResourceUtils.getString(R.string.key_is_open_from, this@SplashActivity), ResourceUtils.getString(R.string.activity_splash, this@SplashActivity))
                })
            }
        }
    }

    /**
     * keyResId is resolved to a string, and that string is the PreferenceStore key.
     */
    fun savePreference(keyResId: Int, value: Any) {
        PreferenceStore.put(value, ResourceUtils.getString(keyResId, this))
    }

    fun showSplashAd(adDismissedCallBack: () -> Unit) {
        SplashAdController.showSplashInterstitialAd(this, true, adDismissedCallBack)
        // adStatus is set once the show call returns, not inside adDismissedCallBack.
        AdStateTracker.adStatus = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad cache map is cleared before any ad work in this screen.
        AdModuleController.with().clearAdsCacheMap()

        // Resolve where the app was opened from for the open event
        val extras = intent.extras
        // Missing extras, or a key_is_from value matching none of the keys, both fall back to the
        // app-icon event. For example, an extra equal to key_open_from_deeplink yields
        // event_from_deep_link.
        val from = if (extras != null) {
            val moduleName = extras.getString(ResourceUtils.getString(R.string.key_is_from, this@SplashActivity))
            if (moduleName == ResourceUtils.getString(R.string.key_open_from_sticky_notification, this@SplashActivity)) {
                ResourceUtils.getString(R.string.event_from_sticky_notification, this@SplashActivity)
            } else if (moduleName == ResourceUtils.getString(R.string.key_open_from_speed_notification, this@SplashActivity)) {
                ResourceUtils.getString(R.string.event_from_sticky_notification, this@SplashActivity)
            } else if (moduleName == ResourceUtils.getString(R.string.key_open_from_deeplink, this@SplashActivity)) {
                ResourceUtils.getString(R.string.event_from_deep_link, this@SplashActivity)
            } else if (moduleName == ResourceUtils.getString(R.string.key_open_from_caller, this@SplashActivity)) {
                ResourceUtils.getString(R.string.event_from_caller, this@SplashActivity)
            } else {
                ResourceUtils.getString(R.string.event_from_app_icon, this@SplashActivity)
            }
        } else ResourceUtils.getString(R.string.event_from_app_icon, this@SplashActivity)

        val openEventCallback = OpenEventCallback(3, null)
        // Runs on ioScope, so the splash does not wait for the open event to be tracked.
        AppScopes.ioScope.launch { AppOpenTracker(this@SplashActivity, openEventCallback, from).trackAppOpen() }

        enableEdgeToEdge()
        window?.let { currentWindow ->
            val bridgeHolder = BridgeHolder(currentWindow.decorView)
            val controller: SystemBarsController
            // On API 30 and above the helper wraps window.insetsController with !!, which throws
            // if it is null; older versions use LegacyInsetsHelper on the window itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val modernHelper = ModernInsetsHelper(currentWindow.insetsController!!, bridgeHolder)
                controller = modernHelper
                modernHelper.window = currentWindow
            } else {
                controller = LegacyInsetsHelper(currentWindow, bridgeHolder)
            }
            controller.isVisible = false
        }
        // Lets the layout draw under a transparent status bar without window limits.
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = 0
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // On API 30 and above the navigation bar is hidden through WindowInsetsController; older
        // versions get the sticky-immersive flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars())
                InsetsUtils.applyImmersiveMode(windowInsetsController)
            }
        } else window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        AdManager.configureAds(self)

        // Each required view is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so layout edits must keep all six IDs.
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val rootLayout = rootView as ConstraintLayout
        val flBanner = ViewFinder.findChildViewById(R.id.fl_banner, rootView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fl_banner))
        val imgSplash = ViewFinder.findChildViewById(R.id.img_splash, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.img_splash))
        val ivAppIcon = ViewFinder.findChildViewById(R.id.ivAppIcon, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivAppIcon))
        val lottieAnimationView = ViewFinder.findChildViewById(R.id.lottie_animation_view, rootView) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.lottie_animation_view))
        val pbSplash = ViewFinder.findChildViewById(R.id.pbSplash, rootView) as CustomEmojiProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pbSplash))
        val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, rootView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_title))

        // Later code casts each binding field to its concrete type: ivNoFound to an image,
        // tvContent to a Lottie view, buttonTitle to an image, extraView to a text view and
        // tvTitle to a progress bar.
        binding = ContinueLayoutBinding(rootLayout, flBanner, imgSplash, ivAppIcon, lottieAnimationView, pbSplash, tvTitle, 6)
        setContentView(rootLayout)

        EventLogger.logScreenOpen(R.string.screen_splash, this@SplashActivity)
        EventLogger.logScreenEvent(R.string.screen_splash, this@SplashActivity)

        // The StartupComponent service from AppInitializer is cast and switched on before the
        // splash content is set up.
        val splashSettings = AppInitializer.getInstance().getService(SplashSettings::class.java) as SplashSettings
        splashSettings.enabled = true

        // Converts 8 dp to pixels and truncates the result; for example, at a density of 2.75 this
        // gives 22 px, which becomes the height of both progress bars in the low-memory branch.
        val progressWidth = (8 * resources.displayMetrics.density).toInt()

        // Devices passing hasModerateMemory get the background image, the Lottie animation, the
        // icon, the title and the progress bar. Other devices get a gradient background with the
        // icon and text hidden.
        if (DeviceInfoUtils.hasModerateMemory(self)) {
            binding?.let { currentBinding ->
                OooOo.setImageResource(currentBinding.ivNoFound as AppCompatImageView, R.drawable.splash_screen_bg_image)
                val splashLottie = currentBinding.tvContent as LottieAnimationView
                // playLottieOrFallback receives the asset name and DEFAULT_CODE, and playAnimation
                // is then called on the same view.
                splashLottie.playLottieOrFallback(self, "splash_screen_new_lottie", DEFAULT_CODE)
                splashLottie.playAnimation()
                (currentBinding.buttonTitle as AppCompatImageView).show()
                (currentBinding.extraView as AppCompatTextView).show()
                (currentBinding.tvTitle as CustomEmojiProgressBar).show()
            }
        } else {
            binding?.let { currentBinding ->
                (currentBinding.ivNoFound as AppCompatImageView).setBackgroundResource(R.drawable.splash_screen_bg_image_gradient)
                val appIconView = currentBinding.buttonTitle as AppCompatImageView
                OooOo.setImageResource(appIconView, R.drawable.app_icon)
                appIconView.hide()
                (currentBinding.extraView as AppCompatTextView).hide()
                // The progress bar is hidden, but its bars are still resized and its status text
                // is shown.
                binding?.let { progressBinding ->
                    val pb = progressBinding.tvTitle as CustomEmojiProgressBar
                    pb.hide()
                    val bgBar = pb.bgBar
                    bgBar.layoutParams = bgBar.layoutParams.apply { height = progressWidth }
                    val fillBar = pb.fillBar
                    fillBar.layoutParams = fillBar.layoutParams.apply { height = progressWidth }
                    pb.txtStatus.show()
                }
            }
        }


        // registerForActivityResult must run before the activity reaches STARTED, which is why all
        // three launchers are registered here in onCreate.
        paywallLauncher =  registerForActivityResult(StartForResultContract(3), SplashResultHandler(self, 0) as ActivityResultCallback<ActivityResult>)

        onboardingLauncher =  registerForActivityResult(StartForResultContract(3), SplashResultHandler(self, 1) as ActivityResultCallback<ActivityResult>)

        notificationLauncher =  registerForActivityResult(StartForResultContract(3), SplashResultHandler(self, 2) as ActivityResultCallback<ActivityResult>)

        // Registers the back-press handling with onBackPressedDispatcher using
        // LambdaDispatcher(14).
        AdStateFlags.addCallback(onBackPressedDispatcher, null, LambdaDispatcher(14), 3)

        // Store app storage paths, falling back to internal storage
        try {
            if (getExternalFilesDir(null) == null) {
                getExternalFilesDir(null)
            }
            val externalFilesDir = getExternalFilesDir(null)!!
            if (AppEventsHelper.hasText(externalFilesDir.absolutePath)) {
                PreferenceStore.put(getExternalFilesDir(null)!!.absolutePath, "app_root_path")
            } else if (AppEventsHelper.hasText(filesDir.absolutePath)) {
                PreferenceStore.put(filesDir.absolutePath, "app_root_path")
            }
            PreferenceStore.put(getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath, "app_root_dcim_path")
            PreferenceStore.put(getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath, "app_root_picture_path")
        } catch (ex: Exception) {
            if (AppEventsHelper.hasText(filesDir.absolutePath)) {
                PreferenceStore.put(filesDir.absolutePath, "app_root_path")
                PreferenceStore.put(filesDir.absolutePath, "app_root_dcim_path")
                PreferenceStore.put(filesDir.absolutePath, "app_root_picture_path")
            }
        }

        // The network country ISO is lowercased with Locale.ROOT; if the service lookup or cast
        // throws, the R.string._in value is stored instead.
        val countryCode = try {
            (getSystemService("phone") as TelephonyManager).networkCountryIso.lowercase(Locale.ROOT)
        } catch (ex: Exception) {
            ResourceUtils.getString(R.string._in, this)
        }
        PreferenceStore.put(countryCode, ResourceUtils.getString(R.string.pref_country_code, this))


        // The RemoteConfigFetcher singleton is created on first use and then fetched. Exceptions
        // are swallowed, so a failure leaves isFirstLaunch at its earlier value.
        try {
            // First launch means the value read from OyIbF7L6XB.OooOo0 fails the AppEventsHelper.hasText
            // check.
            isFirstLaunch = !AppEventsHelper.hasText(OyIbF7L6XB.OooOo0(this))
            if (RemoteConfigFetcher.instance == null) {
                RemoteConfigFetcher.instance = RemoteConfigFetcher()
            }
            RemoteConfigFetcher.instance!!.fetch()
        } catch (ex: Exception) {
        }

        // onCreate already runs on the UI thread, so runOnUiThread executes this task immediately,
        // before the session id is set below.
        runOnUiThread(SplashStartupTask(this, 0))


        // The session id is handed to the ad data collector as the last step of onCreate.
        AdCollectorProvider.getAdDataCollector().setSessionId(OyIbF7L6XB.OooOo0O(this))
    }

}
