/*
 * Collects stateless helpers that screens call for unit conversion, lifecycle liveness checks,
 * connectivity checks, intents for settings, the app's store page and web links, window bar
 * styling, dialogs, preference counters and name parsing. Three mutable fields are shared by every
 * caller: the random holder, isLoadingUrl and isAnimating. openAppSettings and
 * clearSessionAndRestart both create AppConfig.instance with empty fields when it is still null,
 * and only then read it. The one-line members near the end only forward to the main methods under
 * other names, including mask overloads that mimic Kotlin default arguments.
 */
package com.selrabex.fotoaikeyboard.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf as bundleOfPairs
import androidx.fragment.app.FragmentActivity

import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import androidx.activity.result.ActivityResultLauncher
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.core.AppHolder
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.browser.customtabs.CustomTabsClient
import com.selrabex.fotoaikeyboard.insets.LegacyInsetsHelper
import com.selrabex.fotoaikeyboard.insets.ModernInsetsHelper
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.insets.InsetsHelper as InsetsControllerWrapper
import com.selrabex.fotoaikeyboard.util4.KeyboardUtils
import com.selrabex.fotoaikeyboard.util4.getKoinScope

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import org.koin.core.Koin

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppUtils {
    /**
     * Returns a whole-pixel count stored as a Float, unlike toDimensionPixels, which keeps the
     * fractional result.
     */
    @JvmStatic
    fun dpToPixels(
        i: Int,
        context: Context,
    ): Float {
        val scale = context.resources.displayMetrics.density
        // The 0.5 is added and the result is truncated, so it rounds to the nearest pixel. For
        // example, 10 dp at density 2.0 returns 20.
        return (i * scale + 0.5f).toInt().toFloat()
    }

    /**
     * Writes four string extras whose keys come from string resources. A null intent makes every
     * putExtra a skipped safe call, so nothing happens. The default for isFrom is resolved from
     * mContext on each call, because Kotlin evaluates default expressions per call.
     */
    @JvmStatic
    fun putRedirectExtras(
        intent: Intent?,
        mContext: Context,
        isInternalRedirect: String,
        internalExternalValue: String?,
        isFrom: String = ResourceUtils.getString(R.string.key_from_application, mContext),
        extras: String = "",
    ) {
        // The value is the string "true", not a Boolean, so a reader must use getStringExtra
        // rather than getBooleanExtra.
        intent?.putExtra(isFrom, "true")
        intent?.putExtra(
            ResourceUtils.getString(R.string.key_is_internal_redirect, mContext),
            isInternalRedirect,
        )
        intent?.putExtra(
            ResourceUtils.getString(R.string.key_internal_external_value, mContext),
            internalExternalValue,
        )
        intent?.putExtra(
            ResourceUtils.getString(R.string.key_id, mContext),
            extras,
        )
    }

    @JvmField
    val helperLazy =
        AppHolder.createLazy {
            Random.Default
        }

    /**
     * The cast runs on every read and assumes that the holder's value is a Random; any other value
     * throws ClassCastException.
     */
    @JvmStatic
    val helper: Random
        get() = helperLazy.value as Random

    /**
     * Starts true, and openLink sets it to true again on every call.
     */
    @JvmField
    var isLoadingUrl = true

    /**
     * Returns a random Int in [0, max) when max is positive. For example, max 5 gives 0 to 4. A
     * null, zero or negative max falls back to the bound 1, so the result is always 0.
     */
    @JvmStatic
    fun getCachedValue(max: Int?): Int {
        val getOrNull =
            max?.takeIf { getAndroidId ->
                getAndroidId > 0
            }
        val value =
            getOrNull ?: 1
        return helper.nextInt(value)
    }

    // Converts a dp value into pixels for the current display density
    @JvmStatic
    fun toDimensionPixels(
        context: Context,
        value: Float,
    ): Float {
        // The result is not rounded: 10 dp at density 2.625 gives 26.25, where dpToPixels would
        // give 26.0.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            context.resources.displayMetrics,
        )
    }

    /**
     * Runs fragmentProvider and then onPause on the IO dispatcher. Both lambdas therefore run off
     * the main thread and must not touch views. The method returns at once, without waiting for
     * either lambda.
     */
    @JvmStatic
    fun launchInScope(
        fragmentProvider: () -> Any?,
        onPause: (Any?) -> Unit,
    ) {
        val safeScope =
            CoroutineLauncher.scope(
                Dispatchers.IO,
            )
        safeScope.launch {
            onPause(fragmentProvider())
        }
    }

    @JvmStatic
    fun getAvailableInternalMemoryMb(): Int {
        val getBlockDeviceImpl = StatFs(Environment.getDataDirectory().path)
        // Block size times available blocks gives free bytes in Long arithmetic, and dividing by
        // 1,048,576 truncates to whole MiB. For example, 4096-byte blocks × 512,000 free blocks =
        // 2,097,152,000 bytes, which gives 2000.
        return ((getBlockDeviceImpl.blockSizeLong * getBlockDeviceImpl.availableBlocksLong) / (1024 * 1024)).toInt()
    }

    /**
     * Uses the default locale and the Calendar's default time zone, so the same millis can print a
     * different day on another device. A new formatter is made on each call, so no formatter state
     * is shared between threads.
     */
    @JvmStatic
    fun formatDate(millis: Long): String {
        val default =
            Locale.getDefault()
        val instance =
            Calendar.getInstance().apply {
                timeInMillis = millis
            }
        return SimpleDateFormat(
            "dd-MM-yyyy",
            default,
        ).format(instance.time)
    }

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // A null activity counts as not alive, and so does one that is only finishing but not yet
        // destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean {
        // A fragment needs to be added and to have a live host activity. A detached fragment
        // returns false even if its former activity is still running.
        return fragment != null && fragment.isAdded && fragment.activity != null && isActivityAlive(fragment.activity)
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        // Masking isolates the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give false.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Null and Application contexts count as destroyed. So does any context that is not itself an
     * Activity, for example a Service or a ContextWrapper around an activity. The three Activity
     * branches give the same answer, because AppCompatActivity and FragmentActivity are Activity
     * subclasses.
     */
    @JvmStatic
    fun Context?.isActivityDestroyed(): Boolean {
        return when {
            (this == null || this is Application) -> true
            (this is AppCompatActivity) -> this.isDestroyed
            this is FragmentActivity -> this.isDestroyed
            this is Activity -> this.isDestroyed
            else -> true
        }
    }

    @JvmStatic
    fun isPortrait(context: Context): Boolean {
        // Landscape and undefined orientations both return false.
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Returns the same default generator that helper exposes.
     */
    fun random(): kotlin.random.Random = kotlin.random.Random.Default

    fun orZero(value: Int?): Int = value ?: 0

    /**
     * Compares code exactly and case-sensitively against the gdpr_country_codes array, so it
     * matches only codes written with the same case as the array entries.
     */
    @JvmStatic
    fun isCountryInGdpr(
        activity: Activity,
        code: String,
    ): Boolean {
        val array = activity.resources.getStringArray(R.array.gdpr_country_codes)

        return if (code.isNotEmpty()) {
            array.contains(code)
        } else {
            true // Default to GDPR true
        }
    }

    /**
     * Reads the language of the first configuration locale. Any exception while reading it falls
     * back to the default_app_language string resource.
     */
    fun getLanguageCode(context: Context): String {
        return try {
            context.resources.configuration.locales[0].language
        } catch (e: Exception) {
            ResourceUtils.getString(
                R.string.default_app_language,
                context,
            )
        }
    }

    /**
     * Appends the package name to the prefix_play_store resource. If that open throws, it retries
     * once with the prefix_market_store resource. An exception from the retry reaches the caller.
     * A null context returns without doing anything.
     */
    @JvmStatic
    fun openPlayStore(context: Context?) {
        if (context == null) return
        try {
            AppEventsHelper.openUrl(
                context,
                "${
                    ResourceUtils.getString(
                        R.string.prefix_play_store,
                        context,
                    )
                }${context.packageName}",
                shouldPreventShowAppOpenId = true,
            )
        } catch (e: Exception) {
            AppEventsHelper.openUrl(
                context,
                "${
                    ResourceUtils.getString(
                        R.string.prefix_market_store,
                        context,
                    )
                }${context.packageName}",
                shouldPreventShowAppOpenId = true,
            )
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Reports true only when there is an active network whose capabilities list Wi-Fi,
        // cellular or ethernet transport. It checks transports only, so a Wi-Fi link with no
        // working internet still returns true.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    // Broadcast-started screens (app scanning, call end) need a network, as the caller card receiver checks first.
    @JvmStatic
    fun canShowScreens(context: Context): Boolean = isNetworkAvailable(context)

    /**
     * The JVM name keeps this extension from clashing with the static isNetworkAvailable(Context),
     * which has the same JVM signature. The explicit argument resolves to that member, not back to
     * this extension.
     */
    @JvmName("isNetworkAvailableOf")
    fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

    fun hasPhoneStatePermission(context: Context): Boolean {
        // Returns true only when READ_PHONE_STATE is granted; a denied or never-requested
        // permission gives false.
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_PHONE_STATE,
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun openAppSettings(v: ActivityResultLauncher<Intent>?) {
        // A null launcher skips everything, including the ad-module flag.
        if (v != null) {
            // The ad-module flag is set before the settings screen is launched.
            AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            // Creates the shared config on first use
            if (AppConfig.instance == null) {
                val newConfig = AppConfig()
                newConfig.appName = ""
                newConfig.packageName = ""
                newConfig.appKey = ""
                newConfig.routes = HashMap<Any, Any>()
                AppConfig.instance = newConfig
            }
            val config = AppConfig.instance!!
            // The package in the URI comes from the shared AppConfig, not from a Context.
            v.launch(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${config.packageName}"),
                ),
            )
        }
    }

    @JvmStatic
    fun setNavigationBarColor2(
        activity: AppCompatActivity,
        color: Int? = null,
    ) {
        // The color argument is used as a color int, not as a resource id. Only a null argument is
        // resolved, from R.color.color_app_background.
        val colorResId = color ?: ContextCompat.getColor(activity, R.color.color_app_background)
        val window = activity.window
        val decorViewWrapper = SoftwareKeyboardControllerCompat(activity.window.decorView)

        val controller: InsetsControllerWrapper =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ModernInsetsHelper(
                    window.insetsController!!,
                    decorViewWrapper,
                ).apply { this.window = window }
            } else {
                LegacyInsetsHelper(window, decorViewWrapper)
            }

        // Icon Color
        controller.isLoading = false

        activity.window.navigationBarColor = colorResId
    }

    fun openLink(
        activity: MainScreenActivity,
        url: String?,
    ) {
        // The network check runs before URL validation, so an offline device shows the toast even
        // for an invalid URL. A null, empty or invalid URL then returns silently.
        isLoadingUrl = true
        if (!isNetworkAvailable(activity)) {
            ToastHelper.showToast(
                R.string.no_internet_connection_content,
                activity,
            )
        } else {
            if (url == null || StringUtils.isEmpty(url) || !URLUtil.isValidUrl(url)) {
                return
            }
            try {
                val builder = CustomTabsConnection(activity, url)
                val packageName = AppHolder.getCustomTabPackage(activity)
                // With a package from AppHolder.getCustomTabPackage, the custom-tabs service is
                // bound with a CustomTabsConnection built for this URL. Without one, the URL is
                // opened directly.
                if (packageName != null) {
                    CustomTabsClient.bindCustomTabsService(activity, packageName, builder)
                } else {
                    AppEventsHelper.openUrl(
                        activity,
                        url,
                        shouldPreventShowAppOpenId = true,
                    )
                }
            } catch (e: ActivityNotFoundException) {
                try {
                    AppEventsHelper.openUrl(
                        activity,
                        url,
                        shouldPreventShowAppOpenId = true,
                    )
                } catch (ex: Exception) {
                    ToastHelper.showToast(
                        R.string.something_went_wrong,
                        activity,
                    )
                }
            } catch (e: Exception) {
                ToastHelper.showToast(
                    R.string.something_went_wrong,
                    activity,
                )
            }
        }
    }

    @JvmStatic
    @JvmName("setupTransparentStatusBarColor")
    fun setupTransparentStatusBar(
        activity: BaseActivity,
        statusBarColor: Int = android.R.color.transparent,
    ) {
        // Here statusBarColor is a color resource id converted through getColor, unlike the color
        // int that setNavigationBarColor2 takes.
        activity.window?.statusBarColor = ContextCompat.getColor(activity, statusBarColor)

        // Turning off decor fitting lets content draw behind the system bars, which is why the
        // root gets a bottom margin below.
        MediationUtils.setDecorFitsSystemWindows(
            activity.window,
            false,
        )

        val controller: InsetsControllerWrapper =
            run {
                val window = activity.window
                val decorViewWrapper = SoftwareKeyboardControllerCompat(activity.window.decorView)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ModernInsetsHelper(
                        window.insetsController!!,
                        decorViewWrapper,
                    ).apply { this.window = window }
                } else {
                    LegacyInsetsHelper(window, decorViewWrapper)
                }
            }
        controller.isVisible = false
        val rootView = activity.findViewById<View>(android.R.id.content)
        // When the content root or its layout params are null, no margin is changed.
        rootView?.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams?
            lp?.let { params ->
                val resourceId =
                    activity.resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android",
                    )
                val navBarHeight =
                    activity.resources
                        .getDimensionPixelSize(resourceId)
                        .takeIf { resourceId > 0 } ?: 0
                // Only the bottom margin gets the platform navigation_bar_height size. Left, top
                // and right are set to 0, which replaces any margins the root had.
                params.setMargins(0, 0, 0, navBarHeight)
                it.layoutParams = params
            }
        }
    }

    @JvmStatic
    fun postToView(
        editText: AppCompatEditText,
        context: Context,
    ) {
        // Posting defers focus and the keyboard request until the view's queued message runs,
        // after it is attached. The safe cast skips showing the keyboard when the context has no
        // InputMethodManager.
        editText.post {
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun showPermissionDialog(
        context: Context,
        onAction: () -> Unit,
    ) {
        // The dialog cannot be cancelled with back or an outside tap, so only the two buttons
        // close it. onAction runs only for the positive button.
        AlertDialog
            .Builder(
                context,
            ).setTitle(
                ResourceUtils.getString(
                    R.string.permission_title,
                    context,
                ),
            ).setMessage(
                ResourceUtils.getString(
                    R.string.permission_msg,
                    context,
                ),
            ).setCancelable(
                false,
            ).setPositiveButton(
                ResourceUtils.getString(
                    R.string.permission_setting,
                    context,
                ),
            ) { _, _ ->
                onAction()
            }.setNegativeButton(
                ResourceUtils.getString(
                    R.string.permission_cancel,
                    context,
                ),
                DialogDismissListener(),
            ).create()
            .show()
    }

    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun updateRatingDismissLimit(context: Context) {
        // The stored count defaults to 0. Trace from a fresh start: call 1 sees 0 and stores 1,
        // call 2 sees 1 and stores 2, and call 3 sees 2, so it sets the limit flag to true and
        // stops counting.
        val dismissCount =
            PreferenceStore.getCached(
                0,
                ResourceUtils.getString(
                    R.string.pref_key_current_ratting_dismiss_count,
                    context,
                ),
            ) as Int
        if (dismissCount >= 2) {
            PreferenceStore.put(
                true,
                ResourceUtils.getString(
                    R.string.pref_key_user_reached_ratting_dismiss_limit,
                    context,
                ),
            )
        } else {
            PreferenceStore.put(
                false,
                ResourceUtils.getString(
                    R.string.pref_key_user_reached_ratting_dismiss_limit,
                    context,
                ),
            )
            PreferenceStore.put(
                dismissCount + 1,
                ResourceUtils.getString(
                    R.string.pref_key_current_ratting_dismiss_count,
                    context,
                ),
            )
        }
    }

    @JvmStatic
    fun getDisplayMetrics2(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun clearSessionAndRestart(context: Context?) {
        if (context == null) return
        try {
            // The token and its expiry are removed before the splash activity starts, so it starts
            // with neither one stored.
            PreferenceStore.remove(
                ResourceUtils.getString(
                    R.string.pref_key_api_token,
                    context,
                ),
            )
            PreferenceStore.remove(
                ResourceUtils.getString(
                    R.string.pref_key_api_token_expire_time_in_millis,
                    context,
                ),
            )
            // Creates the shared config on first use
            if (AppConfig.instance == null) {
                val newConfig = AppConfig()
                newConfig.appName = ""
                newConfig.packageName = ""
                newConfig.appKey = ""
                newConfig.routes = HashMap<Any, Any>()
                AppConfig.instance = newConfig
            }
            val config = AppConfig.instance!!
            // The splash class is looked up through AppConfig's activity mapping, using the
            // activity_splash string as the key.
            val className =
                config.getActivityClass(ResourceUtils.getString(R.string.activity_splash, context))
            val intent =
                Intent(
                    context,
                    className,
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            // The new activity starts before the cast below. If context is not an Activity, the
            // cast throws after the session was cleared and the splash activity was started, and
            // the exception is only printed.
            context.startActivity(intent)
            (context as Activity).finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard(
        view: View,
        context: Context,
    ) {
        // A view with no window token is not attached, so nothing is hidden.
        if (view.windowToken != null) {
            val imm =
                context.getSystemService(
                    Context.INPUT_METHOD_SERVICE,
                ) as InputMethodManager?
            imm?.hideSoftInputFromWindow(
                view.windowToken,
                0,
            )
        }
    }

    @JvmStatic
    fun setUserConsentGiven(context: Context) {
        // Only sets the consent flag to true; nothing in this object clears it.
        PreferenceStore.put(
            true,
            ResourceUtils.getString(
                R.string.pref_key_is_user_consent,
                context,
            ),
        )
    }

    /**
     * Adds amount to the current time in the given Calendar field. For example, SECOND with 3600
     * gives now plus 3,600,000 ms. If the add throws, for example on an invalid field, the result
     * is 0L, so callers must treat 0 as a failure.
     */
    fun addCalendarMillis(
        field: Int,
        amount: Int,
    ): Long =
        try {
            Calendar
                .getInstance()
                .apply { add(field, amount) }
                .timeInMillis
        } catch (e: Exception) {
            0L
        }

    @JvmField
    var isAnimating = false

    @JvmStatic
    fun hideKeyboard(context: Context) = KeyboardUtils.hideKeyboard(context)

    /** "Square (1:1)" gives ("Square", "1:1"); a name without parentheses gives (name, ""). */
    fun splitRatioName(name: String): Pair<String, String> {
        val open = name.indexOf('(')
        if (open < 0) return Pair(name.trim(), "")
        // The search for ')' starts after '('. A missing ')' takes the rest of the string, so
        // "Wide (16:9" gives ("Wide", "16:9"). Text after ')' is dropped, and the second part is
        // not trimmed: "A ( 1:1 )" gives ("A", " 1:1 ").
        val close = name.indexOf(')', open).takeIf { it >= 0 } ?: name.length
        return Pair(name.substring(0, open).trim(), name.substring(open + 1, close))
    }

    /**
     * Splits in the same way: "f(x)" gives ("f", "x").
     */
    fun parseFunctionCall(name: String): Pair<String, String> = splitRatioName(name)

    /**
     * The import alias keeps this call on the androidx bundleOf instead of resolving back to this
     * member. Values must be types that a Bundle accepts, or androidx throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun bundleOf(params: Array<out Pair<String, Any?>>): Bundle = bundleOfPairs(*params)

    @JvmStatic
    fun buildParams(params: Array<out Pair<String, Any?>>): Bundle = bundleOf(params)

    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    fun getKoin(callbacks: ComponentCallbacks): Koin = callbacks.getKoinScope()

    fun showToast(resId: Int, context: Context) = ToastHelper.showToast(resId, context)

    fun showToast(context: Context, message: String) = ToastHelper.showToast(context, message)

    /**
     * Returns null only for a null path; the File is built without checking that it exists.
     */
    fun getFileFromPath(path: String?): File? = path?.let { File(it) }

    @JvmStatic
    fun showNoInternetDialog(activity: Activity) {
        // Skips dialogs for finishing or destroyed activities, since showing a window on them
        // fails. The OK button has no listener, so it only dismisses.
        if (!isActivityAlive(activity)) return
        AlertDialog
            .Builder(activity)
            .setMessage(ResourceUtils.getString(R.string.no_internet_connection_content, activity))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // Other names the callers use for the members above.
    @JvmField
    val lazyHolder = helperLazy

    /**
     * The caller picks the Calendar field, so the unit is not fixed to seconds here.
     */
    @JvmStatic fun dateAfterSeconds(field: Int, amount: Int) = addCalendarMillis(field, amount)

    @JvmStatic fun computeExpireTime(field: Int, amount: Int) = addCalendarMillis(field, amount)

    @JvmStatic fun getFreeStorageSpace() = getAvailableInternalMemoryMb()

    @JvmStatic fun isActivityActive(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic fun isActivityValid(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic fun isActive(activity: Activity?) = isActivityAlive(activity)

    @JvmStatic fun isFragmentActive(fragment: Fragment?) = isFragmentAlive(fragment)

    @JvmStatic fun isAlive(fragment: Fragment?) = isFragmentAlive(fragment)

    @JvmStatic fun extractMetaData(fragment: Fragment?) = isFragmentAlive(fragment)

    /**
     * Passes the context unchanged to RemoteConfigUtils.
     */
    @JvmStatic fun ensureContext(context: Context?) = RemoteConfigUtils.ensureContext(context)

    @JvmStatic fun fetchAdsControl() = RemoteConfigUtils.fetchAdsControl()

    // Java callers use the default-argument form (activity, color, mask); bit 2 of the mask leaves color at its default.
    @JvmStatic fun setNavigationBarColor2(activity: AppCompatActivity, color: Int?, mask: Int) = setNavigationBarColor2(activity, if (mask and 2 != 0) null else color)

    /**
     * Passes the mask on, so mask 2 with any color still uses the app background color.
     */
    @JvmStatic fun setNavigationBarColor(activity: AppCompatActivity, color: Int?, mask: Int) = setNavigationBarColor2(activity, color, mask)

    /**
     * Behaves the same as setNavigationBarColor, mask included.
     */
    @JvmStatic fun configureWindow(activity: AppCompatActivity, color: Int?, mask: Int) = setNavigationBarColor2(activity, color, mask)

    // Java callers pass only the $default mask: the status bar colour is always the default.
    @JvmStatic @JvmName("setupTransparentStatusBar") fun setupTransparentStatusBarDefault(activity: BaseActivity, mask: Int) = setupTransparentStatusBar(activity)
}
