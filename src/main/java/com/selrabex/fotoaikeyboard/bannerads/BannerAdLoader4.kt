/*
 * Loads an AdMob banner into a container for one screen. It first shows an optional shimmer
 * placeholder, then picks the primary or secondary ad unit id from the pair and reports a request
 * event tagged with the network status. It then sizes an AdView and starts the load. The listener
 * attached last receives every input, including the id pair, so it can handle the outcome. When no
 * id is usable, the placeholder or the container is hidden and the caller's listener gets
 * onAdNoIDFound instead.
 */
package com.selrabex.fotoaikeyboard.bannerads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.codec.Utils
import androidx.core.content.ContextCompat
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import org.json.JSONObject

object BannerAdLoader4 {
    fun loadBanner(
        activity: Activity,
        screenName: String,
        adUnitIdEnum: String,
        isCollapsible: Boolean,
        isAdImageLoading: Boolean,
        refreshAdAfterFailure: Boolean,
        adContainerView: FrameLayout,
        adFromKey: String,
        adRequestModel: Pair<String?, String?>,
        isShimmerEnabled: Boolean,
        isPrimary: Boolean,
        mAdEventListener: BannerAdListener?
    ) {
        var shimmerFrameLayout: ShimmerFrameLayout? = null
        if (isShimmerEnabled) {
            // The placeholder is only built when shimmer is enabled, and it may still come back
            // null, which the next block checks.
            shimmerFrameLayout = BannerAdLoader3.createShimmerPlaceholder(
                activity,
                adUnitIdEnum,
                50
            )
        }
        // The container is emptied before the shimmer is added, so the placeholder is its only
        // child while the banner loads.
        if (shimmerFrameLayout != null) {
            adContainerView.visibility = View.VISIBLE
            adContainerView.removeAllViews()
            adContainerView.addView(shimmerFrameLayout)
            shimmerFrameLayout.startShimmer()
        }

        if (adFromKey == activity.resources.getString(R.string.ADLIB_CONST_NONE)
        ) {
        } else if (adFromKey == activity.resources.getString(R.string.ADLIB_CONST_APP)) {
        }

        // isPrimary chooses the pair slot; for example, Pair("x", null) with isPrimary false
        // yields null, which the blank check below turns into onAdNoIDFound.
        var adId = if (isPrimary)
            adRequestModel.first
        else
            adRequestModel.second
        if (adId.isNullOrBlank()) {
            // With shimmer on, only the placeholder is stopped and hidden, and the container
            // itself stays visible; without shimmer, the container is emptied and set to GONE.
            if (isShimmerEnabled) {
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.hideShimmer()
                    shimmerFrameLayout.invalidate()
                }
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.visibility = View.GONE
                }
            } else {
                adContainerView.removeAllViews()
                adContainerView.visibility = View.GONE
            }
            if (mAdEventListener != null) {
                mAdEventListener.onAdNoIDFound()
            }
            return
        }
        // For example, an adFromKey of "home" gives the tracking name "BNR_home".
        val adUnitName = "BNR_$adFromKey"

        val paramsPreQuery = mutableMapOf<String, Any>() // Map<String, Object>
        paramsPreQuery["ad_unit_name"] = adUnitName
        paramsPreQuery["screen_name"] = screenName
        paramsPreQuery["ad_unit_id"] = adId
        paramsPreQuery["ad_format"] = "banner"
        paramsPreQuery["ad_platform"] = "Admob"


        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // The status is "online" only when the active network has Wi-Fi or cellular transport; a
        // null capabilities object, or any other transport, is reported as "offline".
        paramsPreQuery["network_status"] =
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true)
                "online" else "offline"

        AdUtils.AdEventTracker(activity, "track_ad_request", JSONObject(paramsPreQuery as Map<*, *>))

        var builder: AdRequest.Builder
        val mAdView = AdView(activity)
        mAdView.setAdSize(BannerAdLoader3.getAdSize(activity, AdUtils.getAdType(activity, adUnitIdEnum), null))
        mAdView.adUnitId = adId

        // A collapsible request adds an AdMobAdapter extras bundle built from "collapsible" and
        // "bottom", and the view gets a white background; otherwise a plain request is sent.
        if (isCollapsible) {
            val extras = Utils.createBundle("collapsible", "bottom")
            mAdView.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_white))
            builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            val adRequest = builder.build()
            mAdView.loadAd(adRequest)
        } else {
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        }

        // The listener is assigned only after loadAd has been called, and it gets isPrimary and
        // the full id pair for any follow-up handling.
        mAdView.adListener = FontGridAdapter(
            adFromKey,
            screenName,
            mAdView,
            activity,
            isShimmerEnabled,
            shimmerFrameLayout,
            adContainerView,
            mAdEventListener,
            refreshAdAfterFailure,
            isPrimary,
            adUnitIdEnum,
            isCollapsible,
            isAdImageLoading,
            adRequestModel
        )
    }
}
