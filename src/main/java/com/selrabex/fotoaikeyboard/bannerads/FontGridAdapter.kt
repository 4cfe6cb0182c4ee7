/*
 * Reacts to banner ad lifecycle callbacks from a Google Mobile Ads AdView. It reports click,
 * failed-request, impression and matched-request events through AdUtils.AdEventTracker, shows or
 * hides the shimmer placeholder and the container, and forwards each callback to the optional
 * BannerAdListener. On a successful load, the AdView takes over the container and gets a
 * paid-event listener. On a failed load, the adapter either calls loadBanner again or collapses
 * the container. The container and shimmer views passed in are shared with the loader, and this
 * adapter changes them.
 */
package com.selrabex.fotoaikeyboard.bannerads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.async2.AdEventListener
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import com.selrabex.fotoaikeyboard.bannerads.BannerAdLoader4.loadBanner
import org.json.JSONObject

// Adds the ad view to the container
private fun addAdViewToContainer(adView: AdView, container: ViewGroup) {
    container.removeAllViews() // clear previous views if any
    adView.visibility = View.VISIBLE // show the banner
    container.addView(adView) // add the banner ad view
}

// "online" when a Wi-Fi or cellular network is active, else "offline"
private fun getNetworkStatus(context: Context): String {
    // If there is no active network, the capabilities come back null and the status is "offline".
    // Any other transport, such as Ethernet, also reports "offline".
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    return if (networkCapabilities != null &&
        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    ) "online" else "offline"
}

/**
 * The event payloads use kind to build "BNR_$kind" and send adUnitName as screen_name. They take
 * the unit id from adView, while adUnitId and eventParam are only used to repeat the request.
 */
class FontGridAdapter(
    val kind: String,
    val adUnitName: String,
    val adView: AdView,
    val activity: Activity,
    val showShimmer: Boolean,
    val shimmerLayout: ShimmerFrameLayout?,
    val container: FrameLayout,
    val listener: BannerAdListener?,
    val retryOnFailure: Boolean,
    val fallbackEnabled: Boolean,
    val adUnitId: String,
    val isAdaptive: Boolean,
    val isInline: Boolean,
    val eventParam: Pair<String?, String?>
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Click events leave out network_status, unlike the other three events.
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_click",
            JSONObject(buildMap<String, Any?> {
                put("ad_unit_name", "BNR_$kind")
                put("screen_name", adUnitName)
                put("ad_unit_id", adView.adUnitId)
                put("ad_format", "banner")
                put("ad_platform", "Admob")
                // When the ad has no adapter response info, ad_source and ad_source_unit_id are
                // sent as empty strings rather than null.
                put("ad_source", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
                put("ad_source_unit_id", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
            })
        )
        listener?.onAdClick()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_failed_request",
            JSONObject(buildMap<String, Any?> {
                put("ad_unit_name", "BNR_$kind")
                put("screen_name", adUnitName)
                put("ad_unit_id", adView.adUnitId)
                put("ad_format", "banner")
                put("ad_platform", "Admob")
                put("ad_source", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
                put("ad_source_unit_id", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
                put("network_status", getNetworkStatus(activity))
                // status_code and error_msg are added only for failures, on top of the shared
                // payload.
                put("status_code", adError.code)
                put("error_msg", adError.message)
            })
        )
        // A retry needs both retryOnFailure and fallbackEnabled to be true. It reuses the same
        // container, kind, shimmer setting and listener, and onAdFailToLoad is not called on this
        // path.
        if (retryOnFailure && fallbackEnabled) {
            // Load the banner again instead of hiding it
            loadBanner(
                activity, adUnitName, adUnitId, isAdaptive, isInline, false, container,
                kind, eventParam, showShimmer, false, listener
            )
        } else {
            // The shimmer is stopped only when this adapter was told a shimmer is shown. The
            // container is then emptied and set to GONE so the empty slot takes no layout space,
            // and only after that is the listener told.
            if (showShimmer) {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
            }
            container.removeAllViews()
            container.visibility = View.GONE

            listener?.onAdFailToLoad()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_impression",
            JSONObject(buildMap<String, Any?> {
                put("ad_unit_name", "BNR_$kind")
                put("screen_name", adUnitName)
                put("ad_unit_id", adView.adUnitId)
                put("ad_format", "banner")
                put("ad_platform", "Admob")
                put("ad_source", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
                put("ad_source_unit_id", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
                put("network_status", getNetworkStatus(activity))
            })
        )
        listener?.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdUtils.AdEventTracker.invoke(
            activity,
            "track_ad_matched_request",
            JSONObject(buildMap<String, Any?> {
                put("ad_unit_name", "BNR_$kind")
                put("screen_name", adUnitName)
                put("ad_unit_id", adView.adUnitId)
                put("ad_format", "banner")
                put("ad_platform", "Admob")
                put("ad_source", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
                put("ad_source_unit_id", adView.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: "")
                put("network_status", getNetworkStatus(activity))
            })
        )
        // The shimmer is hidden and detached first. addAdViewToContainer then removes every child
        // left in the container, so only the AdView remains.
        if (showShimmer) {
            shimmerLayout?.stopShimmer()
            shimmerLayout?.visibility = View.GONE
            container.removeView(shimmerLayout)
        }
        addAdViewToContainer(adView, container)

        // The paid-event listener is set only after a successful load. Revenue reports are
        // therefore tied to this kind and to the AdView's unit id.
        adView.setOnPaidEventListener(
            AdEventListener(
                kind,
                adView.adUnitId,
                adView,
                activity,
                ProviderSwitch(10),
                2
            )
        )

        // The listener hears about the load only once the AdView is in the container and visible.
        listener?.onAdLoad()
    }

    /**
     * onAdClosed and onAdOpened only pass the call on to the listener and do no tracking or view
     * changes.
     */
    override fun onAdOpened() {
        super.onAdOpened()

        listener?.onAdOpened()
    }
}
