/*
 * Handles the outcome of one rewarded ad request for the cache slot that the loader reserved. Both
 * paths send an analytics event built from the same ad unit, screen and network fields. On success
 * the ad and its load time are stored in the slot's model and a paid-event listener is attached;
 * on failure the slot is taken back out of the "reward" cache list. Each path then notifies both
 * the caller's callback and the optional load listener, in opposite orders.
 */
package com.selrabex.fotoaikeyboard.adtasks2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject
import java.util.Date

/**
 * model is the very object the loader placed in the cache list, so writes to it here are what
 * later readers of the cache see.
 */
class RewardedAdCallback(
    private val activity: Activity,
    private val listener: FullScreenLoadListener?,
    private val model: AdDataModel,
    private val callback: () -> Any?,
    private val adFrom: String,
    private val actName: String,
    private val adId: String
) : RewardedAdLoadCallback() {

    /**
     * Records the error code and message as "track_ad_failed_request", then removes the slot so
     * the loader's size check sees room again. For example, a list of size 2 with limit 2 drops to
     * 1 and allows a new request.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        model.mRewardedAd = null

        val eventParams = mutableMapOf<String, kotlin.Any>()
        eventParams["ad_unit_name"] = "REW_$adFrom"
        eventParams["screen_name"] = actName
        eventParams["ad_unit_id"] = adId
        eventParams["ad_format"] = "rewarded"
        eventParams["ad_platform"] = "Admob"
        eventParams["ad_source"] = model.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = model.mRewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        eventParams["network_status"] = if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

        eventParams["status_code"] = adError.code

        eventParams["error_msg"] = adError.message
        val eventString = JSONObject(eventParams)
        AdUtils.AdEventTracker(activity, "track_ad_failed_request", eventString)

        // Drop the reserved slot of the failed ad from the cache
        AdCache.adCacheByType["reward"]?.find { it.keyFrom == adFrom }?.cachedAdList?.let {
            if (it.contains(model)) {
                it.remove(model)
            }
        }
        // The caller's callback runs before listener.onAdFailToLoad.
        callback.invoke()
        listener?.onAdFailToLoad()
    }

    /**
     * Stores the ad, clears the loading flag and stamps loadedTime in milliseconds since the epoch
     * before anything else, so the slot already reads as filled when the listeners run.
     */
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        model.mRewardedAd = rewardedAd
        model.isAdLoading = false
        model.loadedTime = Date().time

        val eventParams = mutableMapOf<String, kotlin.Any>()
        eventParams["ad_unit_name"] = "REW_$adFrom"
        eventParams["screen_name"] = actName
        eventParams["ad_unit_id"] = adId
        eventParams["ad_format"] = "rewarded"
        eventParams["ad_platform"] = "Admob"
        eventParams["ad_source"] = rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceId ?: ""

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        eventParams["network_status"] = if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

        val eventString = JSONObject(eventParams)
        AdUtils.AdEventTracker(activity, "track_ad_matched_request", eventString)

        // Kind 0 makes the paid listener read rewardedAd as a RewardedAd and name the unit "REW_"
        // plus adFrom; its own callback does nothing.
        rewardedAd.onPaidEventListener = AdPaidEventListener(adFrom, actName, adId, rewardedAd, activity, {}, 0)
        // Here listener.onAdLoad runs before the caller's callback, the reverse of the failure
        // path.
        listener?.onAdLoad()
        callback.invoke()
    }
}
