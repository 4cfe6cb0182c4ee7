/*
 * Builds one paid_ad_impression analytics event per paid callback, from the ad's source names, the
 * screen, the network state and the paid value. It then runs the caller's callback and adds the
 * value to the revenue tracker, in that order.
 */
package com.selrabex.fotoaikeyboard.async2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject

/**
 * Reports paid-impression revenue for one banner (kind 2) or interstitial (any other kind) ad.
 */
class AdEventListener private constructor(
    private val adFrom: String,
    private val actName: String,
    private val adId: String,
    private val responseInfo: () -> ResponseInfo?,
    private val context: Context,
    private val callback: () -> Any?,
    private val kind: Int
) : OnPaidEventListener {

    /**
     * For a banner, adFrom also serves as the screen name, and the kind passed decides the format,
     * so only kind 2 is labelled a banner.
     */
    constructor(adFrom: String, adId: String, adView: AdView, context: Context, callback: () -> Any?, kind: Int) :
        this(adFrom, adFrom, adId, { adView.responseInfo }, context, callback, kind)

    constructor(adFrom: String, actName: String, adId: String, ad: InterstitialAd, context: Context, callback: () -> Any?) :
        this(adFrom, actName, adId, { ad.responseInfo }, context, callback, 1)

    /**
     * The unit id is read from the ad itself, and the callback does nothing.
     */
    constructor(adFrom: String, actName: String, model: InterstitialAdDataModel, ad: InterstitialAd, context: Context) :
        this(adFrom, actName, ad.adUnitId, { ad.responseInfo }, context, {}, 1)

    override fun onPaidEvent(value: AdValue) {
        val banner = kind == 2
        val params = mutableMapOf<String, Any?>()
        // e.g. adFrom Home gives BNR_Home for a banner and INT_Home otherwise.
        params["ad_unit_name"] = (if (banner) "BNR_" else "INT_") + adFrom
        params["screen_name"] = actName
        params["ad_unit_id"] = adId
        params["ad_format"] = if (banner) "banner" else "interstitial"
        params["ad_platform"] = "Admob"
        // Response info is fetched through the lambda at event time; with no info or no loaded
        // adapter, both source fields become empty strings.
        val adapterInfo = responseInfo()?.loadedAdapterResponseInfo
        params["ad_source"] = adapterInfo?.adSourceName ?: ""
        params["ad_source_unit_id"] = adapterInfo?.adSourceId ?: ""
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // online needs an active network with a Wi-Fi or cellular transport; no active network, or
        // one with only another transport such as Ethernet, reports offline.
        params["network_status"] = if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        ) "online" else "offline"
        // Both value keys carry the raw micros, e.g. 1500 for 0.0015 in the reported currency.
        params["value"] = value.valueMicros
        params["valuemicros"] = value.valueMicros
        params["currency"] = value.currencyCode
        AdUtils.AdEventTracker(context, "paid_ad_impression", JSONObject(params))
        callback()
        AdUtils.revenueTracker(value.valueMicros)
    }
}
