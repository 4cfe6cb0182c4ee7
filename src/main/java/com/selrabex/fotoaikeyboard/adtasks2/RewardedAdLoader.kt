/*
 * Starts loading one rewarded ad into the "reward" cache entry whose keyFrom matches the given
 * key. It reserves a fresh model in the entry's list only while the list holds fewer models than
 * the entry's adListSize. It then marks the model as loading, logs a "track_ad_request" event and
 * hands the model to a RewardedAdCallback, which fills it in or removes it when the request ends.
 * An empty ad id instead removes the reserved model and tells the listener that no id was found.
 */
package com.selrabex.fotoaikeyboard.adtasks2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import org.json.JSONObject

abstract class RewardedAdLoader {
    companion object {
        @JvmField
        var enabled = true

        /**
         * Each step looks the cache entry up again by key. If no entry exists, both counts are 0
         * and nothing happens; a full list also returns without any callback. For example, with
         * adListSize 3 and two cached models, index is 2 and the new model is appended at the end.
         */
        @JvmStatic
        fun Activity.loadRewardedAd(
            actName: String,
            keyForAdIDFromAdIdModelMap: String,
            adID: String,
            callback: () -> Any?,
            listener: FullScreenLoadListener?
        ) {
            val adSize = AdCache.adCacheByType["reward"]?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.size ?: 0
            val adListSize = AdCache.adCacheByType["reward"]?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.adListSize ?: 0
            if (adSize < adListSize) {
                val index = adSize
                // Reserve a slot for the ad that is about to be loaded
                AdCache.adCacheByType["reward"]?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.add(index, AdDataModel())
                // Null here means the entry exists but its cachedAdList is null. adSize is then 0,
                // so the check above passes for a positive adListSize, the add does nothing, and
                // the else branch reports onAdNoIDFound.
                val data = AdCache.adCacheByType["reward"]?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.get(index)
                if (data != null) {
                    if (!data.isAdLoading && data.mRewardedAd == null) {
                        if (adID.isNotEmpty()) {
                            // Keys equal to the NONE or APP string resources share the plain
                            // "ads_reward" event name; any other key, such as "home", gives
                            // "ads_reward_home".
                            data.eventName = if (keyForAdIDFromAdIdModelMap != resources.getString(R.string.ADLIB_CONST_NONE) &&
                                keyForAdIDFromAdIdModelMap != resources.getString(R.string.ADLIB_CONST_APP))
                                "ads_reward_$keyForAdIDFromAdIdModelMap" else "ads_reward"

                            // The model is flagged as loading before the request starts. The
                            // callback clears the flag on success and removes the model on
                            // failure.
                            data.isAdLoading = true
                            data.isAdStatus = 0
                            data.oldActName = null

                            val params = mutableMapOf<String, kotlin.Any>()
                            params["ad_unit_name"] = "REW_$keyForAdIDFromAdIdModelMap"
                            params["screen_name"] = actName
                            params["ad_unit_id"] = adID
                            params["ad_format"] = "rewarded"
                            params["ad_platform"] = "Admob"

                            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            // As in the other files, only a Wi-Fi or cellular transport counts as
                            // online; no active network gives offline.
                            val networkType = if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

                            params["network_status"] = networkType

                            AdUtils.AdEventTracker(this, "track_ad_request", JSONObject(params))

                            // The load result arrives later through RewardedAdCallback. It
                            // receives the same model object, so it can fill or remove the
                            // reserved slot.
                            RewardedAd.load(
                                this,
                                adID,
                                AdRequest.Builder().build(),
                                RewardedAdCallback(this, listener, data, callback, keyForAdIDFromAdIdModelMap, actName, adID)
                            )
                        } else {
                            if (AdUtils.isDebug) Log.w(
                                "AdLibrary",
                                "BsUTWEAMAI loadRewardedAd: Ad id not found for $keyForAdIDFromAdIdModelMap"
                            )
                            // Taking the reserved model back out keeps the list size equal to the
                            // number of real requests, so a later call with a valid id can use
                            // this slot.
                            AdCache.adCacheByType["reward"]?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.remove(data)
                            listener?.onAdNoIDFound()
                        }
                    }
                } else {
                    if (AdUtils.isDebug) Log.w(
                        "AdLibrary",
                        "BsUTWEAMAI loadRewardedAd: data is null for $keyForAdIDFromAdIdModelMap"
                    )
                    listener?.onAdNoIDFound()
                }
            }
        }

    }
}

// Kotlin callers name the companion and hand the activity first, as Java callers of the static form do.
fun RewardedAdLoader.Companion.loadRewardedAd(activity: Activity, actName: String, keyForAdIDFromAdIdModelMap: String, adID: String, callback: () -> Any?, listener: FullScreenLoadListener?) =
    activity.loadRewardedAd(actName, keyForAdIDFromAdIdModelMap, adID, callback, listener)
