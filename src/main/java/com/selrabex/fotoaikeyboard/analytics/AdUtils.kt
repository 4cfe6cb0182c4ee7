/*
 * Holds process-wide ad settings and callbacks as mutable fields of one singleton, plus stateless
 * helpers that read them. Callback fields start as no-op lambdas, so callers can invoke them
 * before any module assigns a real handler. The time helpers compare the current wall-clock time
 * with a stored millisecond timestamp. getAdType turns a control string into an integer ad type
 * taken from resources. runAdRequest checks the network, the ad-free flag and a local show flag,
 * then either runs the show action or reports why it did not to a BaseListener.
 */
package com.selrabex.fotoaikeyboard.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import org.json.JSONObject
import com.selrabex.common.utilities.ads.BaseListener
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.Date

object AdUtils {

    @JvmField
    var isDebug = true
    var isProductionMode = false
    var nativeExpire: Long = 1
    var rewardExpire: Long = 1
    var appOpenExpire: Long = 4
    var bannerExpire: Long = 1
    var interstitialExpire: Long = 1
    /**
     * A call made before this is reassigned silently does nothing rather than throwing.
     */
    var adActionTracker: (String, String, Boolean) -> Unit = { _, _, _ -> }
    var adReadyCheck: (Boolean) -> Unit = { }
    /**
     * The ad events sink set through the ad module's setEventsBundle; a no-op until then.
     */
    @JvmField
    var AdEventTracker: (Context, String, JSONObject) -> Unit = { _, _, _ -> }
    var revenueTracker: (Long) -> Unit = { }
    var hltvEventCallback: Any? = null
    /**
     * Hours become milliseconds through 3600000; for example ts two hours ago with hours = 4 gives
     * 7,200,000 < 14,400,000, so true. hours = 0 is false for any past ts, and a ts in the future
     * always passes because the difference is negative.
     */
    fun isWithinExpiry(ts: Long, hours: Long): Boolean = (Date().time - ts) < hours * 3600000L

    fun logInfo(message: String) {
        // Logs at warning level, while logTrace uses error level under the same tag.
        if (isDebug) Log.w("firebaseEvents", message)
    }

    fun logTrace(msg: String) {
        if (isDebug) Log.e("firebaseEvents", msg)
    }
    /**
     * Lowercases the input and compares it in order with the string resources; the first match
     * wins and anything unmatched maps to the NONE type. A resource string that holds uppercase
     * letters can never match. Resources are read again on every call.
     */
    fun getAdType(context: Context, bannerAdControl: String): Int {
        val lowerOption = bannerAdControl.lowercase()
        return when (lowerOption) {
            context.resources.getString(R.string.ADLIB_CONST_INTERSTITIAL) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)
            context.resources.getString(R.string.ADLIB_CONST_REWARD) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)
            context.resources.getString(R.string.ADLIB_CONST_REWARD_INTERSTITIAL) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)
            context.resources.getString(R.string.ADLIB_CONST_BANNER) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER)
            context.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER)
            context.resources.getString(R.string.ADLIB_CONST_LARGE_BANNER) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER)
            context.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)
            context.resources.getString(R.string.ADLIB_CONST_BIG_NATIVE) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE)
            context.resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE)
            context.resources.getString(R.string.ADLIB_CONST_MEDIUM_NATIVE) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE)
            context.resources.getString(R.string.ADLIB_CONST_NONE) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_NONE)
            context.resources.getString(R.string.ADLIB_CONST_APPOPEN) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)
            context.resources.getString(R.string.ADLIB_CONST_INLINE_BANNER) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_INLINE_BANNER)
            context.resources.getString(R.string.ADLIB_CONST_COLLAPSIVE) -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_COLLAPSIVE)
            else -> context.resources.getInteger(R.integer.OPTION_AD_TYPE_NONE)
        }
    }

    /**
     * Fixed 50-minute window of 3,000,000 ms: a ts 49 minutes old is valid, and one 50 minutes old
     * is not.
     */
    fun isLoadTimeValid(ts: Long): Boolean = (Date().time - ts) < 50 * 60 * 1000L

    /**
     * The lint check on the network-state permission that getNetworkCapabilities needs is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    fun runAdRequest(
        context: Context,
        feeOption: Boolean,
        getLocalShowAd: Boolean,
        checkInternet: Boolean,
        onShowAd: () -> Unit,
        baseListener: BaseListener?
    ) {
        // The checks run in this order: internet (only when checkInternet is set), then feeOption,
        // then getLocalShowAd. Any exception, including one thrown by onShowAd, goes to
        // onAdException. With a null listener, every outcome except showing is dropped.
        try {
            if (checkInternet) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                // Capabilities are null when there is no active network. Only Wi-Fi or cellular
                // transport counts, so a network with just another transport, such as Ethernet, is
                // reported as no internet.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {

                    if (!feeOption) {
                        if (getLocalShowAd) {
                            onShowAd()
                        } else {
                            baseListener?.onAdDisable()
                        }
                    } else {
                        baseListener?.onAdFree()
                    }
                } else {
                    baseListener?.onAdNoInternet()
                }
            } else {
                // Same decision as above, with no network check.
                if (!feeOption) {
                    if (getLocalShowAd) {
                        onShowAd()
                    } else {
                        baseListener?.onAdDisable()
                    }
                } else {
                    baseListener?.onAdFree()
                }
            }
        } catch (e: Exception) {
            baseListener?.onAdException()
        }
    }
}
