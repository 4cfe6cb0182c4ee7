/*
 * Turns the Google Mobile Ads callbacks of one banner AdView into analytics events and updates to
 * shared ad state. Click, failure, impression and load each build the same base map: placement
 * name, screen, unit id and mediation source. Failure, impression and load also add an
 * online/offline flag before sending the map through AdUtils.AdEventTracker. A load stores the
 * view on the AdDataModel, clears its per-use callbacks and attaches a paid-event listener. A
 * failure or an impression removes the model from its placement's cached banner list in AdCache,
 * and finishCallback runs only after a load or a failure.
 */
package com.selrabex.fotoaikeyboard.bannerads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.async2.AdEventListener
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import org.json.JSONObject
import java.util.Date

/**
 * adModel may be null; then every model update and cache removal below is skipped, and only
 * logging and listener calls run. index is only passed on to modelListener.
 */
class BannerAdEventHandler(
    private val adModel: AdDataModel?,
    private val adView: AdView,
    private val adFrom: String,
    private val screenName: String,
    private val context: Context,
    private val adId: String,
    private val modelListener: CommonAdModelListener?,
    private val index: Int,
    private val adListener: BannerAdListener?,
    private val finishCallback: (() -> Any?)?
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        // The model's own click callback wins, and adListener.onAdClick runs only when it is null.
        // This is the case after onAdLoaded has cleared it, unless it is set again.
        if (adModel?.mAdClickedCallback != null)
            adModel.mAdClickedCallback?.invoke()
        else
            adListener?.onAdClick()

        val extrasMap = LinkedHashMap<String, Any?>()
        extrasMap["ad_unit_name"] = "BNR_$adFrom"
        extrasMap["screen_name"] = screenName
        extrasMap["ad_unit_id"] = adView.adUnitId
        extrasMap["ad_format"] = "banner"
        extrasMap["ad_platform"] = "Admob"
        // Source name and id come from the adapter that served the ad, and fall back to an empty
        // string when the response or its loaded adapter info is null.
        extrasMap["ad_source"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        extrasMap["ad_source_unit_id"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        AdUtils.AdEventTracker(context, "track_ad_click", JSONObject(extrasMap))
        // This runs on every click after the event is logged, whichever click handler ran above;
        // onAdLoaded sets it to null.
        adModel?.callback?.invoke()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adListener?.onAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        val extrasMap = LinkedHashMap<String, Any?>()
        extrasMap["ad_unit_name"] = "BNR_$adFrom"
        extrasMap["screen_name"] = screenName
        extrasMap["ad_unit_id"] = adView.adUnitId
        extrasMap["ad_format"] = "banner"
        extrasMap["ad_platform"] = "Admob"
        extrasMap["ad_source"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        extrasMap["ad_source_unit_id"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // The status is "online" only when the active network reports Wi-Fi or cellular transport.
        // No active network gives null capabilities and so "offline", as does any other transport
        // such as Ethernet.
        val status =
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true
            ) "online"
            else "offline"
        extrasMap["network_status"] = status
        extrasMap["status_code"] = loadAdError.code
        extrasMap["error_msg"] = loadAdError.message

        AdUtils.AdEventTracker(context, "track_ad_failed_request", JSONObject(extrasMap))

        // The failed view is stored on the model first, so onFailedData sees it attached even
        // though nothing loaded.
        if (modelListener != null) {
            if (adModel != null) {
                adModel.mBannerAdView = adView
            }
            modelListener.onFailedData(adModel, index)
        }
        // Drop this ad from the cached banner list of its placement
        val adList = AdCache.adCacheByType["banner"]
        // The first cache entry whose keyFrom equals adFrom is used, and remove takes only the
        // first element equal to adModel. With no such entry or list, nothing changes.
        val cachedAds: ArrayList<AdDataModel>? =
            adList?.find { it.keyFrom == adFrom }?.cachedAdList
        if (cachedAds != null && cachedAds.contains(adModel)) {
            cachedAds.remove(adModel)
        }
        adListener?.onAdFailToLoad()
        finishCallback?.invoke()
    }

    override fun onAdImpression() {
        super.onAdImpression()

        val extrasMap = LinkedHashMap<String, Any?>()
        extrasMap["ad_unit_name"] = "BNR_$adFrom"
        extrasMap["screen_name"] = screenName
        extrasMap["ad_unit_id"] = adView.adUnitId
        extrasMap["ad_format"] = "banner"
        extrasMap["ad_platform"] = "Admob"
        extrasMap["ad_source"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        extrasMap["ad_source_unit_id"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        val status =
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true
            ) "online"
            else "offline"
        extrasMap["network_status"] = status

        AdUtils.AdEventTracker(context, "track_ad_impression", JSONObject(extrasMap))

        // Drop this ad from the cached banner list of its placement
        val adList = AdCache.adCacheByType["banner"]
        val cachedAds: ArrayList<AdDataModel>? =
            adList?.find { it.keyFrom == adFrom }?.cachedAdList
        // Impressions leave the cache the same way failures do, after the event is sent;
        // finishCallback is not called here.
        if (cachedAds != null && cachedAds.contains(adModel)) {
            cachedAds.remove(adModel)
        }
        adListener?.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        if (adModel != null) {
            // The view is attached before the event and listeners run, so onLoadData and onAdLoad
            // see the model holding it.
            adModel.mBannerAdView = adView
        }

        adModel?.loadedTime = Date().time
        // With these cleared, a later click reaches adListener.onAdClick and no model callback,
        // unless a caller reassigns them after the load.
        adModel?.callback = null
        adModel?.mAdClickedCallback = null
        adModel?.currentActName = null

        adView.visibility = View.VISIBLE

        val extrasMap = LinkedHashMap<String, Any?>()
        extrasMap["ad_unit_name"] = "BNR_$adFrom"
        extrasMap["screen_name"] = screenName
        extrasMap["ad_unit_id"] = adView.adUnitId
        extrasMap["ad_format"] = "banner"
        extrasMap["ad_platform"] = "Admob"
        extrasMap["ad_source"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        extrasMap["ad_source_unit_id"] =
            adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        val status =
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) == true
            ) "online"
            else "offline"
        extrasMap["network_status"] = status

        AdUtils.AdEventTracker(context, "track_ad_matched_request", JSONObject(extrasMap))

        val classSwitcher = ProviderSwitch(10)

        // A new paid-event listener is built and set on the view on every successful load.
        adView.setOnPaidEventListener(
            AdEventListener(
                adFrom,
                adId,
                adView,
                context,
                classSwitcher,
                2
            )
        )

        // Order on load: modelListener, then adListener, then finishCallback last.
        modelListener?.onLoadData(adModel, index)

        adListener?.onAdLoad()

        finishCallback?.invoke()
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adListener?.onAdOpened()
    }
}
