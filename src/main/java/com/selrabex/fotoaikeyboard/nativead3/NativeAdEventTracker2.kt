/*
 * Listens for AdMob callbacks on one native ad unit. Each callback is turned into an analytics
 * event sent through AdUtils.AdEventTracker and passed on to an optional NativeAdListener. The
 * load, failure and impression events share a base set of fields plus a network status check; the
 * click event carries only the base fields. A successful load attaches a paid-event listener to
 * the loaded ad. A failed load either reloads through NativeAdLoader as a non-primary request or
 * reports the failure to an AdLoadListener. After an impression, this unit's entry in the shared
 * NativeAdLoader.adModelMap may be removed.
 */
package com.selrabex.fotoaikeyboard.nativead3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.AdLoadListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.adparams.EventParam
import org.json.JSONObject

/**
 * adUnitName serves two roles: with an NTV_ prefix it is the tracked name, and as is it is the key
 * into NativeAdLoader.adModelMap. adDataModel supplies the ad source fields. adLoader and listener
 * are handed on unchanged to any reload.
 */
class NativeAdEventTracker2 (
    private val adUnitName: String,
    private val screenName: String,
    private val adUnitId: String,
    private val adDataModel: AdDataModel?,
    private val context: Context,
    private val retryOnFailure: Boolean,
    private val fallbackEnabled: Boolean,
    private val adLoader: EventParam,
    private val listener: NativeAdListener?,
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()

        val eventParams = LinkedHashMap<String, Any>()
        eventParams["ad_unit_name"] = "NTV_$adUnitName"
        eventParams["screen_name"] = screenName
        eventParams["ad_unit_id"] = adUnitId
        eventParams["ad_format"] = "native"
        eventParams["ad_platform"] = "Admob"
        // Each ad source field falls back to an empty string when the model, its native ad, the
        // response info or the loaded adapter info is null, so both keys are always present in the
        // event.
        eventParams["ad_source"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        // Online only when the active network runs over Wi-Fi or cellular
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capabilities result is reported as offline, as is any network with neither
        // transport. For example, an Ethernet-only connection fails both hasTransport checks and
        // is tracked as "offline".
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        eventParams["network_status"] = if (networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) "online" else "offline"

        // The matched-request event is sent before the paid listener is attached.
        AdUtils.AdEventTracker(context, "track_ad_matched_request", JSONObject(eventParams))
        // The paid-event listener is attached only when the model already holds a native ad at the
        // time of this callback. With a null model or null ad, no paid tracking is attached here.
        adDataModel?.mNativeAd?.let { nativeAd ->
          AdPaidEventHelper.attachPaidEventListener(
              context,
              screenName,
              adUnitId,
              adUnitName,
              nativeAd,
          )
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        val eventParams = LinkedHashMap<String, Any>()
        eventParams["ad_unit_name"] = "NTV_$adUnitName"
        eventParams["screen_name"] = screenName
        eventParams["ad_unit_id"] = adUnitId
        eventParams["ad_format"] = "native"
        eventParams["ad_platform"] = "Admob"
        eventParams["ad_source"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        eventParams["network_status"] = if (networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) "online" else "offline"
        // The failure event adds the LoadAdError code and message to the same base fields as the
        // load event.
        eventParams["status_code"] = error.code
        eventParams["error_msg"] = error.message

        AdUtils.AdEventTracker(context, "track_ad_failed_request", JSONObject(eventParams))

        // A reload needs both flags. For example, retryOnFailure = true with fallbackEnabled =
        // false takes the else branch. The reload reuses this tracker's model, unit-name key,
        // event param and listener, with musted = true and isPrimary = false.
        if (retryOnFailure && fallbackEnabled) {
            NativeAdLoader.loadNativeAdInternal(
                context = context, actName = screenName, musted = true,
                adModelFromCache = adDataModel, keyForAdIDFromNativeAdIdModelMap = adUnitName, eventParam = adLoader,
                nativeAdListener = listener, isPrimary = false
            )
        } else {
            // A null listener, or one that is not an AdLoadListener, receives no failure callback
            // at all.
            if (listener is AdLoadListener) {
                listener.onAdFailToLoad()
            }
        }

    }
    override fun onAdImpression() {
        super.onAdImpression()
        // The listener is notified with false before the impression event is built and tracked.
        listener?.onAdImpression(false)
        val eventParams = LinkedHashMap<String, Any>()
        eventParams["ad_unit_name"] = "NTV_$adUnitName"
        eventParams["screen_name"] = screenName
        eventParams["ad_unit_id"] = adUnitId
        eventParams["ad_format"] = "native"
        eventParams["ad_platform"] = "Admob"
        eventParams["ad_source"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        eventParams["network_status"] = if (networkCapabilities != null &&
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) "online" else "offline"

        AdUtils.AdEventTracker(context, "track_ad_impression", JSONObject(eventParams))
        // Drop the cached model once shown if it asked to be destroyed after impression
        val adModelMap = NativeAdLoader.adModelMap
        // The entry stays in the shared map when its value is null or its flag is false. Only the
        // entry under this tracker's adUnitName is ever touched here.
        if (adModelMap.containsKey(adUnitName)) {
            val arModelToBeDestroyed = adModelMap[adUnitName]
            if (arModelToBeDestroyed != null) {
                if (arModelToBeDestroyed.wantToDestroyObjectAfterImpression) {
                    adModelMap.remove(adUnitName)
                }
            }
        }
    }
    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClick()

        // Unlike the other three tracked events, the click event has no network_status field.
        val eventParams = LinkedHashMap<String, Any>()
        eventParams["ad_unit_name"] = "NTV_$adUnitName"
        eventParams["screen_name"] = screenName
        eventParams["ad_unit_id"] = adUnitId
        eventParams["ad_format"] = "native"
        eventParams["ad_platform"] = "Admob"
        eventParams["ad_source"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        eventParams["ad_source_unit_id"] = adDataModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        AdUtils.AdEventTracker(context, "track_ad_click", JSONObject(eventParams))
    }

    /**
     * Open and close only relay to the listener; no analytics event is tracked for either.
     */
    override fun onAdOpened() {
        listener?.onAdOpened()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.onAdClosed()
    }

}
