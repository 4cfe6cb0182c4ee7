/*
 * Handles the result of one interstitial load request. On either result it builds an ordered map
 * of analytics fields, sends it to AdUtils.AdEventTracker as a JSON event, then updates the shared
 * InterstitialAdDataModel and calls the optional listener. The data model is state shared with the
 * code that started the load: its status, loading flag and stored ad are written here. On success
 * the stored ad also gets an AdEventListener for paid events before the listener hears onAdLoad.
 */
package com.selrabex.fotoaikeyboard.ads.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.fotoaikeyboard.async2.AdEventListener
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject

/**
 * screenName also builds ad_unit_name as "INT_" plus the name, so "Home" gives "INT_Home".
 */
class InterstitialLoadCallback2
    (
    private val screenName: String,
    private val adUnitId: String,
    private val adDataModel: InterstitialAdDataModel,
    private val activity: Activity,
    val listener: FullScreenLoadListener?,
    val adPlacement: String
) : InterstitialAdLoadCallback() {
    // The source name and id are read from the ad still held in the data model, not from the
    // error, so they are "" when no ad is stored; this happens before the model is cleared below.
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val adNetwork =
            adDataModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""

        val adSourceId =
            adDataModel.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        // LinkedHashMap keeps the fields in the order they are put.
        val adsHashMap = LinkedHashMap<String, Any?>().apply {
            put("ad_unit_name", "INT_$screenName")
            put("screen_name", screenName)
            put("ad_unit_id", adUnitId)
            put("ad_format", "interstitial")
            put("ad_platform", "Admob")
            put("ad_source", adNetwork)
            put("ad_source_unit_id", adSourceId)

            // Online when the active network has a Wi-Fi or cellular transport
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, getNetworkCapabilities returns null, which the check below
            // reports as "offline".
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            put(
                "network_status",
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )

            // Only the failure event carries the SDK error code and message.
            put("status_code", adError.code)
            put("error_msg", adError.message)
        }
        AdUtils.AdEventTracker(activity, "track_ad_failed_request", JSONObject(adsHashMap))
        adDataModel.run {
            // 2 = load failed
            isAdStatus = 2
            isAdLoading = false
            // Dropping the ad leaves no earlier ad in the model after a failed request.
            mAdInterstitialAd = null
        }

        // The listener is called last, so it already sees the model with status 2 and no ad.
        listener?.onAdFailToLoad()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)

        // Here the source details come from the newly loaded ad; a null loadedAdapterResponseInfo
        // gives "".
        val adNetwork =
            interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""

        val adSourceId =
            interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""

        val adsHashMap = LinkedHashMap<String, Any?>().apply {
            put("ad_unit_name", "INT_$screenName")
            put("screen_name", screenName)
            put("ad_unit_id", adUnitId)
            put("ad_format", "interstitial")
            put("ad_platform", "Admob")
            put("ad_source", adNetwork)
            put("ad_source_unit_id", adSourceId)

            // Online when the active network has a Wi-Fi or cellular transport
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            put(
                "network_status",
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )
        }
        AdUtils.AdEventTracker(activity, "track_ad_matched_request", JSONObject(adsHashMap))
        adDataModel.run {
            // 1 = loaded
            isAdStatus = 1
            isAdLoading = false
            mAdInterstitialAd = interstitialAd
        }

        // mAdInterstitialAd was just set to interstitialAd, so the paid-event listener is attached
        // to this ad before the listener learns of the load.
        adDataModel.mAdInterstitialAd?.setOnPaidEventListener(
            AdEventListener(
                adPlacement,
                screenName,
                adDataModel,
                interstitialAd,
                activity
            )
        )
        listener?.onAdLoad()
        // This is set after onAdLoad, so a listener reading oldActName during that call still sees
        // the previous screen.
        adDataModel.oldActName = screenName

    }
}
