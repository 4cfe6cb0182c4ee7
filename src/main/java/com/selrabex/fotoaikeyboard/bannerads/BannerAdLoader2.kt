/*
 * Starts a banner request for a placement whose BannerAdDataModel is registered in adCache under
 * adId, and reports the outcome to a BannerAdListener. A request begins only when the model is
 * neither loading nor holding a view. Otherwise the caller gets onAdLoad if a view is held, or
 * onAdFailToLoad while a load runs. A started request marks the model as loading, picks the
 * primary or secondary unit id and logs a request event. It then builds a sized AdView, with an
 * optional bottom-collapsible request, and hands everything to a BannerAdTracker that listens for
 * the result.
 */
package com.selrabex.fotoaikeyboard.bannerads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.all_ads.banner.BannerAdDataModel
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.codec.Utils
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.drawing.TextHelper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import org.json.JSONObject

object BannerAdLoader2 {
    /**
     * An adId absent from this map fails loadBannerAd at once, so its model must be put here
     * first.
     */
    val adCache = LinkedHashMap<String, BannerAdDataModel>()

    fun loadBannerAd(
        context: Context,
        screenName: String,
        adId: String,
        adIds: Pair<String?, String?>,
        placeHolder: String,
        collapsibleAdLoad: Boolean,
        adContainer: FrameLayout?,
        loadFromCache: Boolean,
        isRetryAdObject: Boolean,
        loadPrimaryAd: Boolean,
        callback: BannerAdListener?
    ) {

        val model = adCache[adId]
        // No model means onAdFailToLoad and no other change.
        if (model == null) {
            callback?.onAdFailToLoad()
            return
        }


        // At most one request per model. A new one starts only when nothing is loading and no view
        // is held. This function clears isAdLoading only when no unit id is found.
        if (!model.isAdLoading && model.mBannerAdView == null) {

            var mFrom = adId

            // When adId equals neither the none nor the app string resource, adFrom is the
            // concatTwo result of "ads_banner_" and adId; otherwise it is "ads_banner". For the
            // none id, eventName is then "ads_banner_" followed by that id.
            val adFrom: String = if (mFrom != context.resources.getString(R.string.ADLIB_CONST_NONE) &&
                mFrom != context.resources.getString(R.string.ADLIB_CONST_APP)
            ) {
                TextHelper.concatTwo(
                    "ads_banner_",
                    mFrom
                )
            } else {
                "ads_banner"
            }

            // These resets happen before the unit id is checked, so they stay set even when the
            // no-id branch ends the call.
            model.isAdLoading = true
            model.isAdStatus = 0
            model.oldActName = null
            model.eventName = adFrom + "_" + mFrom
            // true takes adIds.first and false takes adIds.second. A null or empty choice does not
            // fall back to the other id.
            val adUnitId = if (loadPrimaryAd) adIds.first else adIds.second

            if (!adUnitId.isNullOrEmpty()) {


                val from2 = "BNR_"

                val extrasMap = LinkedHashMap<String, Any?>()
                // The request event has no ad_source fields, since no adapter has served anything
                // yet.
                extrasMap["ad_unit_name"] = from2 + mFrom
                extrasMap["screen_name"] = screenName
                extrasMap["ad_unit_id"] = adUnitId
                extrasMap["ad_format"] = "banner"
                extrasMap["ad_platform"] = "Admob"


                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                val status =
                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) == true
                    )
                        "online"
                    else "offline"
                extrasMap["network_status"] = status

                AdUtils.AdEventTracker(
                    context,
                    "track_ad_request",
                    JSONObject(extrasMap)
                )


                val adView = AdView(context)

                // Size comes from BannerAdLoader3.getAdSize for the ad type of placeHolder.
                adView.setAdSize(
                    BannerAdLoader3.getAdSize(
                        context,
                        AdUtils.getAdType(context, placeHolder),
                        null
                    )
                )

                adView.setAdUnitId(adUnitId)

                val adRequest: AdRequest = if (collapsibleAdLoad) {
                    // Collapsible banner anchored to the bottom
                    val extras = Utils.createBundle(
                        "collapsible",
                        "bottom"
                    )
                    // Collapsible requests also give the view a white background.
                    adView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ads_lib_white
                        )
                    )

                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                } else {
                    AdRequest.Builder().build()
                }

                // The view is not added to adContainer here; the container goes to BannerAdTracker
                // along with the model and flags.
                adView.setAdListener(
                    BannerAdTracker(
                        adContainer,
                        adId,
                        screenName,
                        adView,
                        context,
                        model,
                        adUnitId,
                        callback,
                        loadFromCache,
                        loadPrimaryAd,
                        adIds,
                        placeHolder,
                        collapsibleAdLoad, isRetryAdObject
                    )
                )
                // The listener is set before loading, so every result callback reaches it.
                adView.loadAd(adRequest)
            } else {
                model.isAdLoading = false
                if (callback != null) {
                    // No request event is logged on this path.
                    callback.onAdNoIDFound()
                }
            }

        } else {
            // A held view wins even while isAdLoading is true. For example, loading with a view
            // gives onAdLoad, and loading without one gives onAdFailToLoad.
            if (model.mBannerAdView != null) {
                callback?.onAdLoad()
                return
            }
            callback?.onAdFailToLoad()
        }
    }
}
