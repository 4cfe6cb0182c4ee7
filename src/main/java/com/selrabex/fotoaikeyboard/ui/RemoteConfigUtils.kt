/*
 * Reads app settings from a remote config store as JSON and exposes them as model objects, and
 * offers helpers for launch animations, context fallback, the subscription flow and keyboard
 * setup. Every getter goes through rcHelper to the shared RemoteConfigFetcher, reads one key and
 * parses it with JsonParser on each access, with no caching. Each read falls back to a default
 * model when the key is missing, empty, unparseable or throws. The keyboard helpers check
 * BaseApplication for whether the keyboard is enabled and whether it is the default input method,
 * and pick the next step from that.
 */
package com.selrabex.fotoaikeyboard.ui

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel
import com.selrabex.common.utilities.base.firebase.rc_model.CallerManager
import com.selrabex.common.utilities.base.firebase.rc_model.RCCommonDetailsModel
import com.selrabex.common.utilities.base.firebase.rc_model.RcIZootoManager
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.keyboardsetup.KeyboardActivationChecker
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler
import com.selrabex.fotoaikeyboard.animation.SlideAnimationOptions
import com.selrabex.fotoaikeyboard.appconfig.AppConfig
import com.selrabex.fotoaikeyboard.appinit.BaseApplication
import com.selrabex.fotoaikeyboard.action2.ModuleLambda
import com.selrabex.fotoaikeyboard.utils2.parseActivationCode
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.json.JsonParser
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher
import com.selrabex.fotoaikeyboard.scope.ApplicationScope
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RemoteConfigUtils {


    /**
     * Built from commonDetails on every read, so each access parses configuration_base_data again.
     * The remote zip_password and the R.string.zip_data resource, loaded with the fetcher's app
     * context, are both passed to AppEventsHelper.textOrDefault, and that result goes through
     * parseActivationCode.
     */
    val zipPassword: String
        get() {
            val commonDetailsModel = commonDetails
            return parseActivationCode(AppEventsHelper.textOrDefault(
                commonDetailsModel.zip_password,
                ResourceUtils.getString(
                    R.string.zip_data,
                    RemoteConfigFetcher.getAppContext()
                )
            ))
        }


    // The archive password as TextLoader reads it.
    fun charBufferText(): String = zipPassword

    /**
     * Reads the izooto_manager key. A null remoteConfigManager, a null or empty string, or a null
     * parse result all leave the default RcIZootoManager() as the return value.
     */
    fun fetchIZootoManager(): RcIZootoManager {
        val remoteConfigFetcher = rcHelper
        var result = RcIZootoManager()
        try {
            val raw = remoteConfigFetcher.remoteConfigManager?.getString("izooto_manager")
            if (!raw.isNullOrEmpty()) {
                val parsed = JsonParser.fromJson(RcIZootoManager::class.java, raw)
                if (parsed != null) {
                    result = parsed
                }
            }
        } catch (e: Exception) {
            // On any exception, this creates AppConfig.instance with empty primary, secondary and
            // tertiary values and an empty extras map, but only if no instance exists yet. It then
            // prints the stack trace and returns the default model.
            if (AppConfig.instance == null) {
                AppConfig.instance = AppConfig().apply {
                    primaryValue = ""
                    secondaryValue = ""
                    tertiaryValue = ""
                    extras = HashMap()
                }
            }
            e.printStackTrace()
        }
        return result
    }


    @JvmStatic
    fun fetchAdsControl(): AdsControlModel {
        val remoteConfigFetcher = rcHelper
        var result = AdsControlModel()
        try {
            val raw = remoteConfigFetcher.remoteConfigManager?.getString("ads_control_")
            if (!raw.isNullOrEmpty()) {
                val parsed = JsonParser.fromJson(AdsControlModel::class.java, raw)
                if (parsed != null) {
                    result = parsed
                }
            }
        } catch (e: Exception) {
            if (AppConfig.instance == null) {
                AppConfig.instance = AppConfig().apply {
                    primaryValue = ""
                    secondaryValue = ""
                    tertiaryValue = ""
                    extras = HashMap()
                }
            }
            e.printStackTrace()
        }
        return result
    }

    /**
     * Creates the shared RemoteConfigFetcher on first access and stores it in
     * RemoteConfigFetcher.instance. Later reads return that stored instance.
     */
    val rcHelper: RemoteConfigFetcher
        get() {
            if (RemoteConfigFetcher.instance == null) {
                RemoteConfigFetcher.instance = RemoteConfigFetcher()
            }
            return RemoteConfigFetcher.instance!!
        }

    /**
     * Parses call_sdk_manager again on each property access. Callers that need one consistent
     * value across several reads should hold on to the result.
     */
    val callerManager: CallerManager
        get() {
            val helper = rcHelper
            var result = CallerManager()
            try {
                val raw = helper.remoteConfigManager?.getString("call_sdk_manager")
                if (!raw.isNullOrEmpty()) {
                    val parsed = JsonParser.fromJson(CallerManager::class.java, raw)
                    if (parsed != null) {
                        result = parsed
                    }
                }
            } catch (e: Exception) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = AppConfig().apply {
                        primaryValue = ""
                        secondaryValue = ""
                        tertiaryValue = ""
                        extras = HashMap()
                    }
                }
                e.printStackTrace()
            }
            return result
        }

    /**
     * Backs zipPassword, fetchCommonDetails and getConfig. A failed or empty read returns a fresh
     * default RCCommonDetailsModel rather than null.
     */
    val commonDetails: RCCommonDetailsModel
        get() {
            val helper = rcHelper
            var result = RCCommonDetailsModel()
            try {
                val raw = helper.remoteConfigManager?.getString("configuration_base_data")
                if (!raw.isNullOrEmpty()) {
                    val parsed = JsonParser.fromJson(RCCommonDetailsModel::class.java, raw)
                    if (parsed != null) {
                        result = parsed
                    }
                }
            } catch (e: Exception) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = AppConfig().apply {
                        primaryValue = ""
                        secondaryValue = ""
                        tertiaryValue = ""
                        extras = HashMap()
                    }
                }
                e.printStackTrace()
            }
            return result
        }

    /**
     * The enter animation slides the subscription screen in from below. An exit resource of 0
     * means the outgoing activity has no animation. The result is wrapped in
     * SlideAnimationOptions.
     */
    @JvmStatic
    fun makeSlideAnimation(context: Context): SlideAnimationOptions {
        return SlideAnimationOptions(
            ActivityOptions.makeCustomAnimation(
                context, R.anim.subcription_slide_in_up, 0
            )
        )
    }


    /**
     * An extension on Context, so getSystemService runs on the receiver. The input method picker
     * opens 500 ms after the call, posted on the main looper, even when the call comes from
     * another thread.
     */
    @JvmStatic
    fun Context.scheduleDelayedCheck() {
        Handler(Looper.getMainLooper()).postDelayed({
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }, 500L)
    }

    /**
     * A null argument falls back to BaseApplication.instance. If that is also null, the !! throws
     * a NullPointerException.
     */
    @JvmStatic
    fun ensureContext(context: Context?): Context {
        return context ?: BaseApplication.instance!!
    }

    // Other names the callers use for the members above.
    @JvmStatic fun requireContext(context: Context?) = ensureContext(context)

    @JvmStatic fun resolveContext(context: Context?) = ensureContext(context)

    @JvmStatic fun getThemedContext(context: Context?) = ensureContext(context)

    @JvmStatic fun localizedContext(context: Context?) = ensureContext(context)

    /**
     * These aliases call the getters above, so each call reads and parses the remote config again.
     */
    @JvmStatic fun fetchCommonDetails() = commonDetails

    @JvmStatic fun getConfig() = commonDetails

    @JvmStatic fun fetchCallerDetails() = callerManager

    @JvmStatic fun getAdsControlModel() = fetchAdsControl()

    @JvmStatic fun getAdsControl() = fetchAdsControl()

    @JvmStatic fun fetchAdsControlModel() = fetchAdsControl()

    @JvmStatic fun getAdConfig() = fetchAdsControl()

    @JvmStatic fun getLaunchOptions(context: Context) = makeSlideAnimation(context)

    @JvmStatic fun launchOptions(context: Context) = makeSlideAnimation(context)




    /**
     * checkPlayServices is called twice, with ModuleLambda(16) and then ModuleLambda(17), and only
     * the second result chooses the branch. If it returns true, LambdaHandler receives the
     * activity, openedFrom and onResult for the availability check. If it returns false, a toast
     * is shown and onResult is not called.
     */
    fun MainScreenActivity.showSubscription(
        openedFrom: String = "",
        onResult: (Boolean) -> Unit
    ) {
        val builder = SubscriptionBuilder.instance
        builder.let {
            it.checkPlayServices(this, ModuleLambda(16))
            if (it.checkPlayServices(this, ModuleLambda(17))) {
                it.isSubscriptionAvailable(
                    this,
                    LambdaHandler(this, openedFrom, onResult)
                )
            } else {
                ToastHelper.showToast(this, "Subscription not available")
            }
        }
    }

    /**
     * Nothing happens when BaseApplication.application is null. If the keyboard is not enabled,
     * this opens the system input method settings. If it is enabled but not the default input
     * method, it shows the app's dialog, whose action opens the input method picker.
     */
    @JvmStatic
    fun FragmentActivity.openInputMethodSettings() {
        BaseApplication.application?.let {
            if (!it.isKeyboardEnabled()) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val restartChecker = KeyboardActivationChecker(this, imm)
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_INPUT_METHOD_SETTINGS
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        addCategory(Intent.CATEGORY_DEFAULT)
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    }
                    this.startActivity(intent)

                    BaseApplication.application?.let { app ->
                        if (!app.isKeyboardEnabled()) {
                            // Bring the user back once the keyboard has been enabled in settings
                            ApplicationScope.launch {
                                // The enabled check runs once, one second after settings open. If
                                // the user has not enabled the keyboard by then,
                                // MainScreenActivity is not started. The coroutine runs in
                                // ApplicationScope with this activity as the Intent context.
                                delay(1000)
                                if (BaseApplication.application?.isKeyboardEnabled() == true) {
                                    startActivity(
                                        Intent(this@openInputMethodSettings, MainScreenActivity::class.java)
                                    )
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // A failure to start the settings screen is only printed, so checkAndRestart
                    // below still runs.
                    e.printStackTrace()
                }

                // Runs right after startActivity returns. It does not wait for the user to finish
                // in settings.
                restartChecker.checkAndRestart(false)

            } else {
                BaseApplication.application?.let { app ->
                    if (!KeyboardHelper.isDefaultInputMethod(app)) {
                        BaseApplication.application?.showDialog(this) {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showInputMethodPicker()
                        }
                    }
                }
            }
        }
    }
}
