/*
 * Takes the result of one interstitial ad request, writes it into the AdDataModel it was made for,
 * and reports it. On success, the model gets the ad, a status of 1, a cleared loading flag and a
 * load time in milliseconds. A matched-request event is then tracked, a paid-event listener is
 * attached and the screen name is saved. On failure, the error is tracked and the model is removed
 * from the interstitial cache list keyed by adFrom. Both paths end with finishCallback and then
 * the optional listener.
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
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.async2.AdEventListener
import com.selrabex.fotoaikeyboard.functions.CompletionCallback
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import org.json.JSONObject
import java.util.Date

/**
 * Each instance serves one load request: the result goes into model, and adFrom, actName and
 * adUnitId label every tracked event.
 */
class InterstitialLoadCallback(
    private val activity: Activity,
    private val listener: FullScreenLoadListener?,
    private val model: AdDataModel,
    private val finishCallback: CompletionCallback,
    private val adFrom: String,
    private val actName: String,
    private val adUnitId: String,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(p0: InterstitialAd) {
        super.onAdLoaded(p0)
        // The model is updated before any callback runs, so code reached through finishCallback or
        // the listener already sees the loaded ad and its load time.
        model.isAdStatus = 1
        model.isAdLoading = false
        model.mAdInterstitialAd = p0
        model.loadedTime = Date().time

        // ad_unit_name is adFrom with an INT_ prefix, so home gives INT_home. The source fields
        // become empty strings when the response has no loaded adapter info.
        val trackModel1 = mutableMapOf<String, Any?>().apply {
            put("ad_unit_name", "INT_$adFrom")
            put("screen_name", actName)
            put("ad_unit_id", adUnitId)
            put("ad_format", "interstitial")
            put("ad_platform", "Admob")
            put(
                "ad_source",
                p0.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            )
            put(
                "ad_source_unit_id",
                p0.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""
            )
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // The status is online only when the active network has a Wi-Fi or cellular transport.
            // No active network, or any other transport alone, gives offline.
            put(
                "network_status",
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )
        }

        AdUtils.AdEventTracker.invoke(  activity,"track_ad_matched_request", JSONObject(trackModel1))
        // The listener is set on the ad stored in the model, so revenue events carry the same
        // adFrom, screen and unit id as the load event.
        model.mAdInterstitialAd?.let { it.onPaidEventListener = AdEventListener(  adFrom, actName, adUnitId, it,  activity, ProviderSwitch(10)) }
        model.oldActName = actName
        finishCallback.invoke()
        listener?.onAdLoad()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)

        val trackModel2 = mutableMapOf<String, Any?>().apply {
            put("ad_unit_name", "INT_$adFrom")
            put("screen_name", actName)
            put("ad_unit_id", adUnitId)
            put("ad_format", "interstitial")
            put("ad_platform", "Admob")
            put(
                "ad_source",
                model.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
            )
            put(
                "ad_source_unit_id",
                model.mAdInterstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            )
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            put(
                "network_status",
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )
            put("status_code", p0.code)
            put("error_msg", p0.message)
        }

        AdUtils.AdEventTracker.invoke(activity,"track_ad_failed_request", JSONObject(trackModel2))

        // Drop the failed ad from the cached list it was registered under
        var from = AdCache.adCacheByType["interstitial"]?.find { it.keyFrom == adFrom }
        // The contains check makes this a no-op when no interstitial entry matches adFrom or when
        // the model is not in its list.
        if (from != null && from.cachedAdList.contains(model)) from.cachedAdList.remove(model)
        finishCallback.invoke()
        listener?.onAdFailToLoad()
    }
}
