/*
 * Reports the revenue of one shown ad. onPaidEvent gathers the ad unit, screen, mediation source,
 * network state and paid amount into a JSON object and sends it as a "paid_ad_impression" event.
 * It then runs the caller's callback and passes the amount to the revenue tracker. The kind field
 * chooses both the name prefix and how the stored ad object is read.
 */
package com.selrabex.fotoaikeyboard.adtasks2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import org.json.JSONObject

/**
 * One listener serves one loaded ad. Kind 0 requires ad to be a RewardedAd and any other kind
 * requires a NativeAd, or the cast in onPaidEvent throws ClassCastException.
 */
class AdPaidEventListener(
    private val adFrom: String,
    private val actName: String,
    private val adId: String,
    private val ad: Any,
    private val context: Context,
    private val callback: () -> Unit,
    private val kind: Int // 0 = rewarded, otherwise native
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        // For kind 0 and adFrom "home" the unit name becomes "REW_home"; any other kind gives
        // "NTV_home".
        val prefix = if (kind == 0) "REW_" else "NTV_"
        val adFormat = if (kind == 0) "rewarded" else "native"

        val paramBundle = mutableMapOf<String, Any?>()

        paramBundle.put(
            "ad_unit_name", buildString {
                append(prefix)
                append(adFrom)
            }
        )
        paramBundle["screen_name"] = actName
        paramBundle["ad_unit_id"] = adId
        paramBundle["ad_format"] = adFormat
        paramBundle["ad_platform"] = "Admob"

        when (kind) {
            0 -> {
                val rewardedAd = ad as RewardedAd
                // Missing response or adapter info gives an empty string, so both source keys are
                // always present.
                paramBundle["ad_source"] = rewardedAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""

                paramBundle["ad_source_unit_id"] =
                    rewardedAd.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            }

            else -> {
                val nativeAd = ad as NativeAd
                paramBundle["ad_source"] = nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                paramBundle["ad_source_unit_id"] =
                    nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
            }
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only a Wi-Fi or cellular transport counts as online. No active network (null
        // capabilities) or an Ethernet-only network is reported as offline.
        val networkType = if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        ) {
            "online"
        } else {
            "offline"
        }

        paramBundle["network_status"] = networkType
        // The amount stays in micros under both keys, so 1500 means 0.0015 of the currency.
        paramBundle["value"] = value.valueMicros
        paramBundle["valuemicros"] = value.valueMicros
        paramBundle["currency"] = value.currencyCode

        val finalJson = JSONObject(paramBundle)
        AdUtils.AdEventTracker(context, "paid_ad_impression", finalJson)
        callback.invoke()
        AdUtils.revenueTracker(value.valueMicros)
    }
}
