/*
 * Handles the Google Mobile Ads full-screen lifecycle for a rewarded ad (FullScreenAdCallback) and
 * an interstitial ad (FullScreenAdCallback2). Each lifecycle event is turned into a JSON analytics
 * event and sent through AdUtils.AdEventTracker. The event carries the unit name prefixed REW_ or
 * INT_, the screen, the unit id, the format and the ad source taken from the loaded adapter
 * response. Both classes share the global AdStateFlags.fullScreenAdDismissed flag, which is
 * cleared when content shows and set on dismissal or show failure. On dismissal or failure each
 * class invokes its CachedAdRemover, reloads when isReload is true, and then notifies its
 * listener.
 */
package com.selrabex.fotoaikeyboard.adtasks2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.ads.interstitial.CachedInterstitialAdLoader
import com.selrabex.fotoaikeyboard.ads2.RewardAdListener
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.app.AdCallbackListener
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch

import org.json.JSONObject

/**
 * Rewarded-ad callback. The dismiss and show-failure paths cast adCallback to RewardAdListener, so
 * a caller passing any other AdCallbackListener gets a ClassCastException at that point.
 */
class FullScreenAdCallback(
    private val adUnitName: String,
    private val screenName: String,
    private val adUnitId: String,
    private val adModel: AdDataModel,
    private val activity: Activity,
    private val isReload: Boolean,
    private val callback: CachedAdRemover,
    private val adCallback: AdCallbackListener
) : FullScreenContentCallback() {

    /**
     * The steps run in a fixed order: set the flag, track the event, start the optional reload,
     * run the remover, notify the listener, and finally set RewardedAdLoader.enabled.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdStateFlags.fullScreenAdDismissed = true
        // Each ad_source value falls back to an empty string when mRewardedAd, its responseInfo or
        // its loaded adapter info is null, because the map holds non-null Any values.
        val params = mutableMapOf<String, Any>(
            "ad_unit_name" to "REW_$adUnitName",
            "screen_name" to screenName,
            "ad_unit_id" to adUnitId,
            "ad_format" to "rewarded",
            "ad_platform" to "Admob",
            "ad_source" to (adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                ?: ""),
            "ad_source_unit_id" to (adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                ?: "")
        )
        AdUtils.AdEventTracker.invoke(activity, "track_ad_dismiss", JSONObject(params))
        // The reload is requested with a null final argument and starts before the remover runs or
        // the listener is notified.
        if (isReload) RewardedAdLoader.loadRewardedAd(
            activity,
            screenName,
            adUnitName,
            adUnitId,
            ProviderSwitch(10),
            null
        )
        callback.invoke()
        // After the first dismissal the result is reported through the result callback instead
        if (RewardedAdLoader.enabled) {
            (adCallback as RewardAdListener).resultCallback.invoke(4)
        } else {
            (adCallback as RewardAdListener).onAdDismissed()
        }
        // This is set only after the branch above has read the flag, so the current dismissal is
        // handled according to the flag's earlier value. Nothing in this class sets it back to
        // false.
        RewardedAdLoader.enabled = true
    }

    /**
     * Failure ordering differs from dismissal: the remover runs before the optional reload, and
     * the listener hears onAdFailToShow last. No result code is sent here.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        val message = "onAdFailedToShowFullScreenContent: ${p0.message}"
        // The message is logged only in debug builds; the tracked event below is sent in every
        // build.
        if (AdUtils.isDebug) {
            Log.d("BsUTWEAMAI", message)
        }
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_failed_impression",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "REW_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "rewarded")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                )
                // The device counts as online only when the active network has capabilities and
                // includes Wi-Fi or cellular transport. For example, with no active network
                // getNetworkCapabilities receives null and returns null, which gives "offline". An
                // ethernet-only connection also reports "offline", since only those two transports
                // are checked.
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val netCaps = cm.getNetworkCapabilities(cm.activeNetwork)
                put(
                    "network_status",
                    if (netCaps != null &&
                        (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) "online" else "offline"
                )
                // The code and message come directly from the AdError the SDK passed to this
                // callback.
                put("error_code", p0.code)
                put("error_msg", p0.message)
            })
        )
        // The flag is set to true even though nothing was shown, so state readers treat a failed
        // show the same as a dismissal.
        AdStateFlags.fullScreenAdDismissed = true
        callback.invoke()
        if (isReload) RewardedAdLoader.loadRewardedAd(
            activity,
            screenName,
            adUnitName,
            adUnitId,
            ProviderSwitch(10),
            null
        )
        (adCallback as RewardAdListener).onAdFailToShow()
    }

    /**
     * Clearing the flag marks a full-screen ad as currently on screen until dismissal or failure
     * sets it again.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdStateFlags.fullScreenAdDismissed = false
    }

    /**
     * The impression event carries the same fields as the failure event, including network_status,
     * but has no error fields.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_impression",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "REW_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "rewarded")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                )
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val netCaps = cm.getNetworkCapabilities(cm.activeNetwork)
                put(
                    "network_status",
                    if (netCaps != null &&
                        (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) "online" else "offline"
                )
            })
        )
    }

    /**
     * The click event has no network_status or error fields, unlike the impression and failure
     * events.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_click",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "REW_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "rewarded")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                )
            })
        )
    }

}

/**
 * Interstitial-ad callback. The listener is nullable and every notification uses a safe call, so
 * with a null listener the tracking, flag, status and reload steps still run and notifications are
 * skipped.
 */
class FullScreenAdCallback2(
    private val listener: FullScreenShowListener?,
    private val adUnitName: String,
    private val screenName: String,
    private val adUnitId: String,
    private val adModel: AdDataModel,
    private val activity: Activity,
    private val callback: CachedAdRemover,
    private val isReload: Boolean
) : FullScreenContentCallback() {
    /**
     * Writes status 3 to the shared ad model on show; the failure path writes 4 and dismissal
     * leaves the value as set here.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdStateFlags.fullScreenAdDismissed = false
        listener?.onAdShow()
        adModel.isAdStatus = 3
    }

    /**
     * The order is: track, set the flag, run the remover, start the optional reload, and notify
     * the listener last.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_dismiss",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "INT_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "interstitial")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                        ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                        ?: ""
                )
            })
        )
        AdStateFlags.fullScreenAdDismissed = true
        callback.invoke()
        // The reload goes through CachedInterstitialAdLoader with a null final argument, so this
        // callback is not notified of the reload's outcome.
        if (isReload) CachedInterstitialAdLoader.loadCachedInterstitialAd(
            activity,
            screenName,
            adUnitName,
            adUnitId,
            ProviderSwitch(11),
            null
        )
        listener?.onAdDismissed()
    }

    /**
     * Status 4 is written before anything else, so the ad model reflects the failure even if
     * building the event throws.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        adModel.isAdStatus = 4
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_failed_impression",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "INT_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "interstitial")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                        ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                        ?: ""
                )
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val netCaps = cm.getNetworkCapabilities(cm.activeNetwork)
                put(
                    "network_status",
                    if (netCaps != null &&
                        (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) "online" else "offline"
                )
                put("error_code", p0.code)
                put("error_msg", p0.message)
            })
        )
        AdStateFlags.fullScreenAdDismissed = true
        // On this path the reload is requested before the remover runs, the reverse of the
        // dismissal order.
        if (isReload) CachedInterstitialAdLoader.loadCachedInterstitialAd(
            activity,
            screenName,
            adUnitName,
            adUnitId,
            ProviderSwitch(10),
            null
        )
        callback.invoke()
        listener?.onAdFailToShow()
    }

    /**
     * The listener is notified only after the impression event has been handed to the tracker.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_impression",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "INT_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "interstitial")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                        ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                        ?: ""
                )
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val netCaps = cm.getNetworkCapabilities(cm.activeNetwork)
                put(
                    "network_status",
                    if (netCaps != null &&
                        (netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) "online" else "offline"
                )
            })
        )
        listener?.onAdImpression()
    }

    /**
     * The listener hears the click before the click event is built and tracked.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClick()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_click",
            JSONObject(mutableMapOf<String, Any>().apply {
                put("ad_unit_name", "INT_$adUnitName")
                put("screen_name", screenName)
                put("ad_unit_id", adUnitId)
                put("ad_format", "interstitial")
                put("ad_platform", "Admob")
                put(
                    "ad_source",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                        ?: ""
                )
                put(
                    "ad_source_unit_id",
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId
                        ?: ""
                )
            })
        )
    }

}
