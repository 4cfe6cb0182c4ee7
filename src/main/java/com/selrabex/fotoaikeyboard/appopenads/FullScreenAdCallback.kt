/*
 * Relays the AdMob full-screen events of one shown ad to the app's tracking and ad state, with
 * adType choosing the path: 0 treats the ad as app-open, held in an AdDataModel, and any other
 * value as interstitial, held in an InterstitialAdDataModel. Each event builds a parameter map
 * from the unit name, the id and the loaded adapter's source name and id, wraps it in a JSONObject
 * and hands it to AdUtils.AdEventTracker under an event name. Dismissal and show failure also
 * clear the cached ad and can trigger a reload. For interstitials they also set the shared
 * AdStateFlags.canShowOpenAd back to true, which the shown callback had set to false. adModel and
 * callback are typed Any and cast inside each branch, so adType must match the objects passed, or
 * a ClassCastException is thrown.
 */
package com.selrabex.fotoaikeyboard.appopenads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adtasks2.CachedAdRemover
import com.selrabex.fotoaikeyboard.ads.interstitial.InterstitialAdLoader2
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.functions.Function3
import com.selrabex.fotoaikeyboard.logging.Logger2
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import org.json.JSONObject

/**
 * For adType 0, callback must be a CachedAdRemover. Otherwise it is used as a String key into
 * InterstitialAdLoader2.interstitialModels, and the cast happens only when shouldReload is true.
 * Every listener forwarding is skipped when listener is null.
 */
class FullScreenAdCallback(
    private val adUnitName: String,
    private val adUnitId: String,
    private val adModel: Any,
    private val activity: Activity,
    private val shouldReload: Boolean,
    private val callback: Any,
    private val listener: FullScreenShowListener?,
    private val adType: Int
) : FullScreenContentCallback() {

    // Online means the active network has a Wi-Fi or cellular transport.
    private fun Context.isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When the capabilities come back null, for instance with no active network, the result is
        // offline. Networks that carry only other transports, such as Ethernet, also count as
        // offline.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    /**
     * Both branches report track_ad_dismiss and end with listener.onAdDismissed. The app-open
     * branch first runs the remover callback, and the interstitial branch first nulls its stored
     * ad and resets the open-ad flag.
     */
    override fun onAdDismissedFullScreenContent() {
        when (adType) {
            0 -> {
                // The flag is reset before the reload and the listener run, so it is already false
                // when either of them runs.
                AppOpenAdManager.isShowingAd = false
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "AO_$adUnitName"
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "appopen"
                params["ad_platform"] = "Admob"
                // The safe-call chain falls back to "" when the ad or its response info is null.
                // This keeps every map value non-null, for example when the ad reference was
                // already released.
                params["ad_source"] = (adModel as AdDataModel).mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_dismiss", jsonObject)
                // The reload is requested before the remover callback runs, so the new load starts
                // and the cached entry is cleared within the same callback.
                if (shouldReload) {
                    AppOpenAdManager.loadOpenAd(activity, adUnitName, adUnitId, ProviderSwitch(10), null)
                }
                (callback as CachedAdRemover).invoke()
                listener?.onAdDismissed()
            }

            else -> {
                super.onAdDismissedFullScreenContent()
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "INT_$adUnitName"
                params["screen_name"] = adUnitName
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "interstitial"
                params["ad_platform"] = "Admob"
                // The source fields are read here, before mAdInterstitialAd is nulled below.
                // Moving that null assignment above these lines would report empty sources.
                params["ad_source"] = (adModel as InterstitialAdDataModel).mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] =
                    adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_dismiss", jsonObject)
                adModel.mAdInterstitialAd = null
                // The status values used in this class are 3 once shown, 4 after a show failure
                // and 5 after dismissal.
                adModel.isAdStatus = 5
                if (shouldReload) {
                    // The slot for this key is set to null before a fresh load is requested under
                    // the same key.
                    InterstitialAdLoader2.interstitialModels[callback as String] = null
                    InterstitialAdLoader2.loadInterstitialAd(
                        activity,
                        adUnitName,
                        callback, adUnitId,
                        Logger2(17)
                    )
                }
                adModel.oldActName = null
                // This undoes the false that onAdShowedFullScreenContent set for interstitials.
                // The log line appears only when both debug flags are on.
                AdStateFlags.canShowOpenAd = true
                if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isDebug) {
                    Log.i("firebaseEvents", "appopen setCanShowOpenAd: true")
                }
                listener?.onAdDismissed()
            }
        }
    }

    /**
     * Show failures add network_status, error_code and error_msg to the usual fields and are
     * reported as track_ad_failed_impression.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (adType) {
            0 -> {
                AppOpenAdManager.isShowingAd = false
                val message = AppOpenAdManager.TAG + " onAdFailedToShowFullScreenContent: " + adError.message
                if (AdUtils.isDebug) {
                    Log.d("AdLibrary", message)
                }
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "AO_$adUnitName"
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "appopen"
                params["ad_platform"] = "Admob"
                params["ad_source"] = (adModel as AdDataModel).mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                // Connectivity is sampled when the failure arrives, not when the ad was loaded.
                params["network_status"] = if (activity.isInternetAvailable()) "online" else "offline"
                params["error_code"] = adError.code
                params["error_msg"] = adError.message
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_failed_impression", jsonObject)
                // When the code is 3, the remover callback and the reload are skipped, but the
                // listener is still told of the failure. Any other code, for example 1, runs both.
                if (adError.code != 3) {
                    (callback as CachedAdRemover).invoke()
                    if (shouldReload) {
                        AppOpenAdManager.loadOpenAd(activity, adUnitName, adUnitId, ProviderSwitch(10), null)
                    }
                }
                listener?.onAdFailToShow()
            }

            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                adModel as InterstitialAdDataModel
                // The status is set before the event is built. The ad reference is nulled only
                // after its source fields have been read into the map.
                adModel.isAdStatus = 4
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "INT_$adUnitName"
                params["screen_name"] = adUnitName
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "interstitial"
                params["ad_platform"] = "Admob"
                params["ad_source"] = adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                params["network_status"] = if (activity.isInternetAvailable()) "online" else "offline"
                params["error_code"] = adError.code
                params["error_msg"] = adError.message
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_failed_impression", jsonObject)
                adModel.mAdInterstitialAd = null
                if (shouldReload) {
                    InterstitialAdLoader2.interstitialModels[callback as String] = null
                    // This reload mirrors the one in the dismissal path: the same key, unit and
                    // Logger2 argument are used after the slot is cleared.
                    InterstitialAdLoader2.loadInterstitialAd(activity, adUnitName, callback, adUnitId, Logger2(17))
                }
                adModel.oldActName = null
                // A failed interstitial never reached the shown state, so this just keeps
                // canShowOpenAd true for later app-open shows.
                AdStateFlags.canShowOpenAd = true
                if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isDebug) {
                    Log.i("firebaseEvents", "appopen setCanShowOpenAd: true")
                }
                listener?.onAdFailToShow()
            }
        }
    }

    /**
     * No tracking event is sent here. The app-open branch only forwards to the listener and writes
     * a debug log, and it does not touch isShowingAd.
     */
    override fun onAdShowedFullScreenContent() {
        when (adType) {
            0 -> {
                listener?.onAdShow()
                val message = AppOpenAdManager.TAG + " onAdShowedFullScreenContent."
                if (AdUtils.isDebug) {
                    Log.d("AdLibrary", message)
                }
            }

            else -> {
                super.onAdShowedFullScreenContent()
                // While an interstitial is on screen, canShowOpenAd stays false until dismissal or
                // failure sets it true again.
                AdStateFlags.canShowOpenAd = false
                if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isDebug) {
                    Log.i("firebaseEvents", "appopen setCanShowOpenAd: false")
                }
                adModel as InterstitialAdDataModel
                // The status is updated before the listener is notified, so listener code already
                // sees status 3.
                adModel.isAdStatus = 3
                listener?.onAdShow()
            }
        }
    }

    /**
     * Clicks are reported as track_ad_click without network_status. Only the app-open branch
     * forwards the click to the listener.
     */
    override fun onAdClicked() {
        when (adType) {
            0 -> {
                super.onAdClicked()
                // The listener is notified before the tracking map is built.
                listener?.onAdClick()
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "AO_$adUnitName"
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "appopen"
                params["ad_platform"] = "Admob"
                params["ad_source"] = (adModel as AdDataModel).mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_click", jsonObject)
            }

            else -> {
                super.onAdClicked()
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "INT_$adUnitName"
                params["screen_name"] = adUnitName
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "interstitial"
                params["ad_platform"] = "Admob"
                params["ad_source"] = (adModel as InterstitialAdDataModel).mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_click", jsonObject)
            }
        }
    }

    /**
     * Impressions include network_status, taken when the impression fires. The app-open branch
     * notifies the listener before tracking, and the interstitial branch does so after.
     */
    override fun onAdImpression() {
        when (adType) {
            0 -> {
                super.onAdImpression()
                listener?.onAdImpression()
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "AO_$adUnitName"
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "appopen"
                params["ad_platform"] = "Admob"
                params["ad_source"] = (adModel as AdDataModel).mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                params["network_status"] = if (activity.isInternetAvailable()) "online" else "offline"
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_impression", jsonObject)
            }

            else -> {
                super.onAdImpression()
                val params = mutableMapOf<String, Any>()
                params["ad_unit_name"] = "INT_$adUnitName"
                params["screen_name"] = adUnitName
                params["ad_unit_id"] = adUnitId
                params["ad_format"] = "interstitial"
                params["ad_platform"] = "Admob"
                params["ad_source"] = (adModel as InterstitialAdDataModel).mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = adModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
                params["network_status"] = if (activity.isInternetAvailable()) "online" else "offline"
                val jsonObject = JSONObject(params)
                AdUtils.AdEventTracker(activity, "track_ad_impression", jsonObject)
                // This call is placed after the tracker call, so the impression event is queued
                // before listener code runs.
                listener?.onAdImpression()
            }
        }
    }
}
