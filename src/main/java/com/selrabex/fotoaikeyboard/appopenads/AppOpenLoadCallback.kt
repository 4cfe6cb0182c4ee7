/*
 * Takes the result of one app-open ad request, writes it into its AdDataModel, and reports it. On
 * success, the model gets the ad, a cleared loading flag and a load time in milliseconds. A debug
 * line is logged when AdUtils.isDebug is set, a matched-request event is tracked, and the
 * impression data logger is given the ad. On failure, the error is tracked and the model is
 * removed from the app_open cache list keyed by adUnitName. The listener runs before
 * finishCallback, which is the reverse of the interstitial path.
 */
package com.selrabex.fotoaikeyboard.appopenads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject
import java.util.Date

/**
 * finishCallback returns Any?, but its result is ignored, so it acts only as a signal that the
 * request has finished.
 */
class AppOpenLoadCallback(
    private val model: AdDataModel,
    private val adUnitName: String,
    private val adUnitId: String,
    private val context: Context,
    private val listener: FullScreenLoadListener?,
    private val finishCallback: () -> Any?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // The model is filled before tracking, so the source fields below read the ad just stored
        // here.
        model.mAppOpenAd = ad
        model.isAdLoading = false
        model.loadedTime = Date().time

        if (AdUtils.isDebug)Log.d("AdLibrary",AppOpenAdManager.TAG + " onAdLoaded.")

        val trackModel1 = mutableMapOf<String, Any?>().apply {
            // ad_unit_name is adUnitName with an AO_ prefix, so splash gives AO_splash. The bare
            // adUnitName is also the cache key used on failure.
            put("ad_unit_name", "AO_$adUnitName")
            put("ad_unit_id", adUnitId)
            put("ad_format", "appopen")
            put("ad_platform", "Admob")
            put("ad_source", model.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
            put("ad_source_unit_id", model.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // The status is online only when the active network has a Wi-Fi or cellular transport.
            // Anything else, including no network at all, is offline.
            put(
                "network_status",
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )
        }

        AdUtils.AdEventTracker.invoke(context,"track_ad_matched_request", JSONObject(trackModel1))
        AppOpenAdManager.logAppOpenImpressionData(context,adUnitId, adUnitName,ad)

        listener?.onAdLoad()
       finishCallback.invoke()
    }


    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        if (AdUtils.isDebug)Log.d("AdLibrary", AppOpenAdManager.TAG + " onAdFailedToLoad: " + loadAdError.message)

        val trackModel2 = mutableMapOf<String, Any?>().apply {
            put("ad_unit_name", "AO_$adUnitName")
            put("ad_unit_id", adUnitId)
            put("ad_format", "appopen")
            put("ad_platform", "Admob")
            // On failure the model may hold an earlier ad or none at all; with none, both source
            // fields are empty strings.
            put("ad_source", model.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
            put("ad_source_unit_id", model.mAppOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            put(
                "network_status",
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) "online" else "offline"
            )
            put("status_code", loadAdError.code)
            put("error_msg", loadAdError.message)
        }

        AdUtils.AdEventTracker.invoke(context,"track_ad_failed_request", JSONObject(trackModel2))

        // Drop the failed ad from the cached list it was registered under
        var from = AdCache.adCacheByType["app_open"]?.find { it.keyFrom == adUnitName }
        // Removal happens only when an app_open entry has keyFrom equal to adUnitName and its list
        // holds this model. Otherwise nothing changes.
        if (from != null && from.cachedAdList.contains(model)) from.cachedAdList.remove(model)

        listener?.onAdFailToLoad()
        finishCallback.invoke()
    }
}
