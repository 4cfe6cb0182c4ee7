package com.selrabex.fotoaikeyboard.bannerads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.all_ads.banner.BannerAdDataModel
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags
import com.selrabex.fotoaikeyboard.async2.AdEventListener
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import org.json.JSONObject
import java.util.Date

/**
 * BannerAdTracker is an AdListener implementation that handles tracking of banner ad events
 * and performs additional fallback strategies (like retry or cache clearing) on failure.
 */
class BannerAdTracker(
    private val adContainer: FrameLayout?, // Optional container to attach the banner ad
    private val adUnitName: String,       // Name used for tracking purposes
    private val screenName: String,       // Current screen where the banner appears
    private val adView: AdView,           // The actual AdView instance from AdMob
    private val context: Context,         // Context for tracking and resources
    private val adDataModel: BannerAdDataModel, // Holds ad state like status, view, timestamps
    private val adId: String,             // Ad id reported with paid events
    private val listener: BannerAdListener?, // Optional callback for ad load/fail
    private val useCache: Boolean,
    private val retryOnFail: Boolean,     // Whether to attempt a reload on failure
    private val adRequestConfig: Pair<String?, String?>,
    private val adFrom: String,           // Origin or source of the ad
    private val shimmerEnabled: Boolean,  // Whether to show loading shimmer
    private val autoShow: Boolean
) : AdListener() {

    /**
     * Called when the user clicks on the banner ad.
     */
    override fun onAdClicked() {
        // A banner click opens an external page, so app open ads stay off until onAdClosed turns
        // them back on.
        super.onAdClicked()

        // Disable app open ad after a banner click
        AdStateFlags.canShowOpenAd = false
        // The log line is written only when app open logging and ad debug are both enabled.
        if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isDebug) {
            Log.i("firebaseEvents", "appopen setCanShowOpenAd: false")
        }

        // Track banner ad click event
        val param = mutableMapOf<String, Any>()
        // The "BNR_" prefix matches the unit names used by the other banner events.
        param["ad_unit_name"] = "BNR_" + adUnitName
        param["screen_name"] = screenName
        param["ad_unit_id"] = adView.adUnitId
        param["ad_format"] = "banner"
        param["ad_platform"] = "Admob"
        // responseInfo can be null before a response arrives. Empty strings stand in because the
        // map holds only non-null values.
        param["ad_source"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        param["ad_source_unit_id"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        AdUtils.AdEventTracker(context, "track_ad_click", JSONObject(param as Map<*, *>))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Re-enable app open ads once this one is closed
        AdStateFlags.canShowOpenAd = true
        if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isDebug) {
            Log.i("firebaseEvents", "appopen setCanShowOpenAd: true")
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Log failure event
        val param = mutableMapOf<String, Any>()
        param["ad_unit_name"] = "BNR_" + adUnitName
        param["screen_name"] = screenName
        param["ad_unit_id"] = adView.adUnitId
        param["ad_format"] = "banner"
        param["ad_platform"] = "Admob"
        param["ad_source"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        param["ad_source_unit_id"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // Only Wi-Fi or cellular transport counts as "online". No active network gives null
        // capabilities and "offline", and so does any other transport, such as Ethernet.
        param["network_status"] = if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

        param["status_code"] = error.code
        param["error_msg"] = error.message
        AdUtils.AdEventTracker(context, "track_ad_failed_request", JSONObject(param as Map<*, *>))

        // Reset ad state
        adDataModel.loadedTime = 0
        adDataModel.isAdStatus = 2 // Failure status
        adDataModel.isAdLoading = false
        adDataModel.mBannerAdView = null

        // Retry or clear
        if (useCache && retryOnFail) {
            // Retry loading the same banner
            BannerAdLoader2.loadBannerAd(
                context, screenName, adUnitName, adRequestConfig, adFrom,
                shimmerEnabled, adContainer,
                true, autoShow, false,
                listener
            )
        } else {
            // Clear from cache
            if (BannerAdLoader2.adCache.containsKey(adUnitName)) {
                // The cached model's view is cleared before removal, so anyone still holding that
                // model drops the failed view too.
                val dataModel: BannerAdDataModel? = BannerAdLoader2.adCache[adUnitName]
                dataModel?.mBannerAdView = null
                BannerAdLoader2.adCache.remove(adUnitName)
            }
            // The listener hears about the failure only when no reload is attempted.
            listener?.onAdFailToLoad()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()

        // Track impression
        val param = mutableMapOf<String, Any>()
        param["ad_unit_name"] = "BNR_" + adUnitName
        param["screen_name"] = screenName
        param["ad_unit_id"] = adView.adUnitId
        param["ad_format"] = "banner"
        param["ad_platform"] = "Admob"
        param["ad_source"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        param["ad_source_unit_id"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        param["network_status"] = if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"
        AdUtils.AdEventTracker(context, "track_ad_impression", JSONObject(param as Map<*, *>))

        // The listener is called after the impression event has been sent.
        listener?.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Only true is ever written to the tag here. No code in this class clears it.
        adContainer?.tag = true // Mark container as having an active ad

        // Track successful ad load
        val dataParams = mutableMapOf<String, Any>()
        dataParams["ad_unit_name"] = "BNR_$adUnitName"
        dataParams["screen_name"] = screenName
        dataParams["ad_unit_id"] = adView.adUnitId
        dataParams["ad_format"] = "banner"
        dataParams["ad_platform"] = "Admob"
        dataParams["ad_source"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        dataParams["ad_source_unit_id"] = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        dataParams["network_status"] = if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) "online" else "offline"

        AdUtils.AdEventTracker(context, "track_ad_matched_request", JSONObject(dataParams as Map<*, *>))

        // Update ad state to loaded
        adDataModel.isAdStatus = 1 // Success
        adDataModel.isAdLoading = false
        adDataModel.mBannerAdView = adView
        // This is the load time in epoch milliseconds. BannerAdShowCallback compares it against
        // AdUtils.bannerExpire and drops the view once it is too old.
        adDataModel.loadedTime = Date().time

        // Set up paid ad event tracking
        adView.setOnPaidEventListener(
            AdEventListener(
                adUnitName,
                adId,
                adView,
                context,
                ProviderSwitch(10),
                2
            )
        )

        // Notify listener if provided
        listener?.onAdLoad()

        // This is set after onAdLoad, so the listener still sees the previous oldActName.
        adDataModel.oldActName = screenName // Remember current screen
    }
}
