/*
 * Reports the lifecycle of one AdMob native ad request as analytics events and forwards each stage
 * to the optional listeners and the shared AdDataModel. Every tracked event builds the same base
 * payload (unit name, screen, unit id, format, platform and the serving ad source) and sends it
 * through AdUtils.AdEventTracker under an event-specific name. A failure, and an impression when
 * the model asks for it, can drop the model from the "native" list in AdCache, so a later lookup
 * there no longer finds it. Load completion, on success or failure, clears the model's loading
 * flag and then runs its loaded callback.
 */
package com.selrabex.fotoaikeyboard.nativead3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject

/**
 * AdListener bound to a single request. adUnitName keys the AdCache lookup and, with an "NTV_"
 * prefix, becomes the logged unit name, so "home" is logged as "NTV_home".
 */
class NativeAdEventTracker(
    @JvmField val adPosition: Int,
    @JvmField val context: Context,
    @JvmField val commonAdModelListener: CommonAdModelListener?,
    @JvmField val nativeAdListener: NativeAdListener?,
    @JvmField val adModel: AdDataModel?,
    @JvmField val failedLoadCallback: () -> Unit,
    @JvmField val adUnitName: String,
    @JvmField val screenName: String,
    @JvmField val adUnitId: String
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        val clickCallback = adModel?.mAdClickedCallback
        // The model's own click callback takes precedence. The listener's onAdClick runs only when
        // that callback is null, never both.
        if (clickCallback != null) clickCallback() else nativeAdListener?.onAdClick()
        val map = LinkedHashMap<String, Any>()
        map["ad_unit_name"] = "NTV_$adUnitName"
        map["screen_name"] = screenName
        map["ad_unit_id"] = adUnitId
        map["ad_format"] = "native"
        map["ad_platform"] = "Admob"
        // Source name and id come from the adapter that served the ad. Each falls back to an empty
        // string when the model, the ad or its response info is missing.
        map["ad_source"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        map["ad_source_unit_id"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        AdUtils.AdEventTracker.invoke(context, "track_ad_click", JSONObject(map as Map<*, *>))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        nativeAdListener?.onAdClosed()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val map = LinkedHashMap<String, Any>()
        map["ad_unit_name"] = "NTV_$adUnitName"
        map["screen_name"] = screenName
        map["ad_unit_id"] = adUnitId
        map["ad_format"] = "native"
        map["ad_platform"] = "Admob"
        map["ad_source"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        map["ad_source_unit_id"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // Only a Wi-Fi or cellular transport on the active network counts as online. No active
        // network, or any other transport, is logged as offline.
        val isConnectedBool = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        map["network_status"] = if (isConnectedBool) "online" else "offline"
        
        map["status_code"] = error.code
        map["error_msg"] = error.message
        AdUtils.AdEventTracker.invoke(context, "track_ad_failed_request", JSONObject(map as Map<*, *>))
        // The shared listener hears of the failure with the adPosition given at construction,
        // before the model is taken out of the cache.
        commonAdModelListener?.onFailedData(adModel, adPosition)
        
        // This logic is specific to Native: removing from list if failed
        val cachedList = AdCache.adCacheByType.get("native")?.find { it.keyFrom == adUnitName }?.cachedAdList
        if (cachedList != null && cachedList.contains(adModel)) {
            cachedList.remove(adModel)
        }
        
        nativeAdListener?.onAdFailToLoad()
        // The caller's callback runs before isAdLoading is cleared, so it still sees the model
        // marked as loading.
        failedLoadCallback()
        adModel?.isAdLoading = false
        adModel?.nativeOrBannerAdLoadedCallback?.invoke()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val map = LinkedHashMap<String, Any>()
        map["ad_unit_name"] = "NTV_$adUnitName"
        map["screen_name"] = screenName
        map["ad_unit_id"] = adUnitId
        map["ad_format"] = "native"
        map["ad_platform"] = "Admob"
        map["ad_source"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        map["ad_source_unit_id"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val isConnectedBool = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        map["network_status"] = if (isConnectedBool) "online" else "offline"
        
        AdUtils.AdEventTracker.invoke(context, "track_ad_impression", JSONObject(map as Map<*, *>))
        // Removal after an impression happens only when the model's flag asks for it. The listener
        // then receives the same flag, or null when there is no model.
        if (adModel != null && adModel.wantToDestroyObjectAfterImpression) {
            val cachedList = AdCache.adCacheByType.get("native")?.find { it.keyFrom == adUnitName }?.cachedAdList
            if (cachedList != null && cachedList.contains(adModel)) {
                cachedList.remove(adModel)
            }
        }
        nativeAdListener?.onAdImpression(adModel?.wantToDestroyObjectAfterImpression)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val map = LinkedHashMap<String, Any>()
        map["ad_unit_name"] = "NTV_$adUnitName"
        map["screen_name"] = screenName
        map["ad_unit_id"] = adUnitId
        map["ad_format"] = "native"
        map["ad_platform"] = "Admob"
        map["ad_source"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        map["ad_source_unit_id"] = adModel?.mNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val isConnectedBool = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        map["network_status"] = if (isConnectedBool) "online" else "offline"
        
        AdUtils.AdEventTracker.invoke(context, "track_ad_matched_request", JSONObject(map as Map<*, *>))
        // Paid-event reporting is attached only when the model already holds a NativeAd. With
        // none, the ad is still logged as matched but no paid listener is set.
        adModel?.mNativeAd?.let { AdPaidEventHelper.attachPaidEventListener(context, screenName, adUnitId, adUnitName, it) }
        failedLoadCallback()
        adModel?.isAdLoading = false
        // The loading flag is cleared before this callback, so code run from it sees the model as
        // not loading.
        adModel?.nativeOrBannerAdLoadedCallback?.invoke()
    }

    override fun onAdOpened() {
        nativeAdListener?.onAdOpened()
        // Opening notifies the listener first and then the model's generic callback, if one is
        // set.
        adModel?.callback?.invoke()
    }
}
