/*
 * Loads, tracks and shows app open ads kept in the shared AdCache under "app_open", where each key
 * owns a list of AdDataModel slots capped by its adListSize. loadOpenAd checks for room, appends
 * an empty AdDataModel placeholder and passes its index to loadOpenAds, which requests an
 * AppOpenAd whose AppOpenLoadCallback is bound to that placeholder. showAdIfAvailable picks the
 * first slot holding a loaded AppOpenAd, attaches a FullScreenAdCallback carrying a helper that
 * removes that slot, and uses the isShowingAd flag to refuse overlapping shows.
 * logAppOpenImpressionData hooks the paid-event listener that reports revenue.
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.appopenads.AppOpenLoadCallback
import com.selrabex.fotoaikeyboard.appopenads.FullScreenAdCallback
import com.selrabex.fotoaikeyboard.drawing.TextHelper
import com.selrabex.fotoaikeyboard.analytics.AdJsonBuilder

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import org.json.JSONObject

@Keep
object AppOpenAdManager {
    /**
     * Set true just before a show and reset in this object only when no loaded ad is found; while
     * it is true, showAdIfAvailable fails the show at once and starts a load instead.
     */
    var isShowingAd: Boolean = false
    @JvmField
    val TAG: String = "app_open : "
    /**
     * Prefix for the eventName given to each slot before its request is sent.
     */
    private var ADS_APPOPEN = "ads_appopen"
    private var REQUEST = "f_request"
    private var FAIL_TO_LOAD = "f_ftl"
    private var LOAD = "f_load"
    private var SHOW = "f_show"
    private var FAIL_TO_SHOW = "f_fts"
    private var DISMISS = "f_dismiss"
    private var IMPRESSION = "f_impr"
    private var CLICK = "f_click"

    /**
     * Expects the placeholder added by loadOpenAd to sit at index size; the request fills that
     * slot rather than appending a new one.
     */
    private fun loadOpenAds(
        context: Context,
        keyForAdIDFromAdIdModelMap: String,
        size: Int,
        adID: String,
        callback: () -> Any?,
        listener: FullScreenLoadListener?
    ) {
        val cachedAds = AdCache.adCacheByType.get("app_open")
        val list = cachedAds?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList

        // The null check below only catches a missing entry or list for the key; an index past the
        // list end would throw instead.
        val ad = list?.get(size)
        if (ad != null) {
            val isAdAvailable = isAdAvailable(ad)
            // A slot that already holds an unexpired ad is not reloaded, and the listener hears
            // onAdFailToLoad.
            if (!isAdAvailable) {
                // Keys equal to the none or app constants share the bare prefix; any other key is
                // joined to the prefix with an underscore.
                ad.eventName = if (keyForAdIDFromAdIdModelMap != context.resources.getString(R.string.ADLIB_CONST_NONE) && keyForAdIDFromAdIdModelMap != context.resources.getString(R.string.ADLIB_CONST_APP)) {
                    TextHelper.concatThree(ADS_APPOPEN, "_", keyForAdIDFromAdIdModelMap)
                } else {
                    ADS_APPOPEN
                }

                if (adID.isNotEmpty()) {
                    // Marked as loading before the request goes out, while AppOpenAd.load
                    // completes asynchronously through AppOpenLoadCallback.
                    ad.isAdLoading = true

                    val parameters = LinkedHashMap<String, String>().apply {
                        put("ad_unit_name", "AO_$keyForAdIDFromAdIdModelMap")
                        put("ad_unit_id", adID)
                        put("ad_format", "appopen")
                        put("ad_platform", "Admob")
                    }

                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.getNetworkCapabilities(cm.activeNetwork)
                    // Only Wi-Fi or cellular transport counts as online; any other transport, or
                    // no active network, is reported as offline.
                    val status = if (network?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        network?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    ) "online" else "offline"

                    val json = AdJsonBuilder.buildJson(parameters, "network_status", status, parameters)
                    AdUtils.AdEventTracker.invoke(context, "track_ad_request", json)

                    val admobRequest = AdRequest.Builder().build()
                    AppOpenAd.load(
                        context,
                        adID,
                        admobRequest,
                        AppOpenLoadCallback(
                            ad,
                            keyForAdIDFromAdIdModelMap,
                            adID,
                            context,
                            listener,
                            callback
                        )
                    )
                } else {
                    // Without an ID the placeholder is dropped, so it no longer counts toward
                    // adListSize and a later loadOpenAd can try again.
                    list?.removeAt(size)
                    listener?.onAdNoIDFound()
                    if (AdUtils.isDebug) {
                        Log.d("AdLibrary", "$TAG open ads ids are null")
                    }
                }
            } else {
                listener?.onAdFailToLoad()
            }
        } else {
            listener?.onAdNoIDFound()
        }
    }

    /**
     * An ad counts as available only when it is loaded and its loadedTime is still within
     * AdUtils.appOpenExpire.
     */
    private fun isAdAvailable(objectFetched: AdDataModel): Boolean {
        val ad = objectFetched.mAppOpenAd
        return ad != null && AdUtils.isWithinExpiry(
            objectFetched.loadedTime,
            AdUtils.appOpenExpire
        )
    }

    internal fun logAppOpenImpressionData(
        context: Context,
        adId: String,
        adFrom: String,
        ad: AppOpenAd?,
        callback: () -> Any? = {}
    ) {
        if (ad != null) {
            // The listener fires once per paid event reported by the SDK, long after this method
            // returns.
            ad.setOnPaidEventListener { value: AdValue ->
                val params = LinkedHashMap<String, Any>()
                params["ad_unit_name"] = "AO_$adFrom"
                params["ad_unit_id"] = adId
                params["ad_format"] = "appopen"
                params["ad_platform"] = "Admob"

                params["ad_source"] = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
                params["ad_source_unit_id"] = ad.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""

                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                params["network_status"] = if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

                // valueMicros is in millionths of the currency unit, so a 0.0025 USD impression
                // arrives as 2500 in both value and valuemicros.
                params["value"] = value.valueMicros
                params["valuemicros"] = value.valueMicros
                params["currency"] = value.currencyCode

                val json = JSONObject(params)
                AdUtils.AdEventTracker.invoke(context, "paid_ad_impression", json)

                // The caller's callback runs before the revenue tracker receives the same micros
                // amount.
                callback()
                AdUtils.revenueTracker.invoke(value.valueMicros)
            }
        }
    }

    fun isAppOpenAdLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        val cachedAds = AdCache.adCacheByType.get("app_open")
        // Takes the first slot with a loaded ad; when none exists, 0L is passed as the load time.
        val objectFetched = cachedAds?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.find { it.mAppOpenAd != null }

        return AdUtils.isWithinExpiry(
            objectFetched?.loadedTime ?: 0L,
            AdUtils.appOpenExpire
        )

    }

    fun loadOpenAd(
        context: Context,
        keyForAdIDFromAdIdModelMap: String,
        adID: String,
        cachedCallback: () -> Any? = {},
        listener: FullScreenLoadListener?
    ) {
        val cachedAds = AdCache.adCacheByType.get("app_open")
        // Example: one slot cached and adListSize 2 gives size 1 and maxSize 2, so a placeholder
        // goes in at index 1; with no entry for the key both are 0 and nothing loads.
        val size = cachedAds?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.size ?: 0
        val maxSize = AdCache.adCacheByType.get("app_open")?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.adListSize ?: 0

        if (size < maxSize) {
            // A non-Activity context, or a destroyed or finishing Activity, never starts a load.
            if (context is Activity) {
                if (!context.isDestroyed && !context.isFinishing) {
                    // Reserve the slot that the ad being loaded will fill
                    AdCache.adCacheByType.get("app_open")?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.add(size, AdDataModel())
                    loadOpenAds(context, keyForAdIDFromAdIdModelMap, size, adID, cachedCallback, listener)
                }
            }
        }
    }

    fun showAdIfAvailable(
        activity: Activity,
        keyForAdIDFromAdIdModelMap: String,
        adID: String,
        visibleOnScreen: Boolean,
        fullScreenShowListener: FullScreenShowListener
    ) {

        val cachedAds = AdCache.adCacheByType.get("app_open")
        // Picks the first loaded slot in list order, not necessarily the most recently loaded one.
        val ad = cachedAds?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.find { it.mAppOpenAd != null }

        // Removes the shown ad from the cache
        val helper: () -> Unit = {
            val ads = AdCache.adCacheByType.get("app_open")?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList
            if (ads != null && ads.contains(ad)) {
                ads.remove(ad)
            }
        }

        // Even when refused, a load is started to refill the cache; the null listener means its
        // result is not reported to anyone.
        if (isShowingAd) {
            if (AdUtils.isDebug) {
                Log.d("AdLibrary", "$TAG The app open ad is not ready yet.")
            }

            loadOpenAd(activity, keyForAdIDFromAdIdModelMap, adID, {}, null)
            fullScreenShowListener.onAdFailToShow()
            return
        }

        val appOpenAd = ad
        // The callback receives the helper so it can remove this slot from the cache; when no
        // loaded ad exists the safe calls skip this assignment.
        appOpenAd?.mAppOpenAd?.fullScreenContentCallback = FullScreenAdCallback(keyForAdIDFromAdIdModelMap,adID,appOpenAd,activity,visibleOnScreen,helper,fullScreenShowListener,0)

        // Raised before show so a second call arriving during the show is refused.
        isShowingAd = true

        val mAppOpenAd = ad?.mAppOpenAd

        if (mAppOpenAd != null) {
            ad?.mAppOpenAd?.show(activity)
        } else {
            // Nothing was shown, so the flag is lowered here to let the next call try again.
            isShowingAd = false
            fullScreenShowListener.onAdFailToShow()
        }
    }
}
