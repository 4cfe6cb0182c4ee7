/*
 * Starts native ad requests and keeps one AdDataModel per name key in a process-wide map.
 * getOrCreateAndLoad makes sure the key holds a model that is not stale, then goes through
 * loadNativeAd, which always asks for the primary ad unit. loadNativeAdInternal returns at once
 * with onAdLoad when the model already carries an ad. Otherwise it picks the primary or secondary
 * unit id from the EventParam, logs a request event and launches NativeAdLoader2 on the IO
 * dispatcher. An empty id ends with onAdNoIDFound and no request event.
 */
package com.selrabex.fotoaikeyboard.nativead3

import android.content.Context
import android.net.ConnectivityManager
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.adparams.EventParam
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedHashMap

object NativeAdLoader {
    /**
     * Models keyed by the string passed as keyForAdIDFromNativeAdIdModelMap. Within this object,
     * only getOrCreateAndLoad replaces an entry, and only when it is stale.
     */
    val adModelMap = LinkedHashMap<String, AdDataModel>()

    fun loadNativeAd(
        context: Context,
        actName: String,
        musted: Boolean,
        adModelFromCache: AdDataModel?,
        keyForAdIDFromNativeAdIdModelMap: String,
        adUnitId: EventParam,
        nativeAdListener: NativeAdListener?
    ) {
        // Always passes isPrimary as true, so a secondary-unit request has to call
        // loadNativeAdInternal directly.
        loadNativeAdInternal(
            context,
            actName,
            musted,
            adModelFromCache,
            keyForAdIDFromNativeAdIdModelMap,
            adUnitId,
            nativeAdListener,
            true
        )
    }

    fun loadNativeAdInternal(
        context: Context,
        actName: String,
        musted: Boolean,
        adModelFromCache: AdDataModel?,
        keyForAdIDFromNativeAdIdModelMap: String,
        eventParam: EventParam,
        nativeAdListener: NativeAdListener?,
        isPrimary: Boolean
    ) {
        // A model that already holds a NativeAd skips the request. A null model also enters this
        // branch and is passed on as null.
        if (adModelFromCache?.mNativeAd == null) {
            // Fills the model with the ad stored under the same key in adModelMap, if that entry
            // has one.
            adModelFromCache?.mNativeAd = adModelMap[keyForAdIDFromNativeAdIdModelMap]?.mNativeAd

            when {
                keyForAdIDFromNativeAdIdModelMap == context.resources.getString(R.string.ADLIB_CONST_NONE) -> { }
                keyForAdIDFromNativeAdIdModelMap == context.resources.getString(R.string.ADLIB_CONST_APP) -> { }
            }

            var adUnitID: String? = ""
            if (isPrimary) adUnitID = eventParam.primaryAdUnitId
            else adUnitID = eventParam.secondaryAdUnitId

            // isNullOrEmpty treats null and "" alike. With isPrimary false and an empty
            // secondaryAdUnitId, the listener gets onAdNoIDFound and no request event is logged.
            if (!adUnitID.isNullOrEmpty()) {

                val map = LinkedHashMap<String, Any>()
                map["ad_unit_name"] = "NTV_$keyForAdIDFromNativeAdIdModelMap"
                map["screen_name"] = actName
                map["ad_unit_id"] = adUnitID
                map["ad_format"] = "native"
                map["ad_platform"] = "Admob"
                 val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                 val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                 val isConnectedBool = capabilities != null && (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR))
                 
                 map["network_status"] = if (isConnectedBool) "online" else "offline"
                // Unlike the tracker's events, this request event carries no ad source fields.
                AdUtils.AdEventTracker.invoke(context, "track_ad_request", JSONObject(map as Map<*, *>))

                val nativeAdLoader2 = NativeAdLoader2(
                    context,
                    adUnitID,
                    adModelFromCache,
                    actName,
                    nativeAdListener,
                    keyForAdIDFromNativeAdIdModelMap,
                    musted,
                    isPrimary, eventParam, null
                )
                // The load runs in a new IO-dispatcher scope that is not tied to any lifecycle, so
                // this method returns before the load finishes.
                CoroutineScope(Dispatchers.IO).launch(block = nativeAdLoader2 as suspend CoroutineScope.() -> Unit)

            } else {
                nativeAdListener?.onAdNoIDFound()
            }
        } else {
            nativeAdListener?.onAdLoad()
        }
    }

    fun getOrCreateAndLoad(
        context: Context,
        actName: String,
        musted: Boolean,
        keyForAdIDFromNativeAdIdModelMap: String,
        adUnitId: EventParam,
        wantToDestroyObjectAfterImpression: Boolean,
        nativeAdListener: NativeAdListener?
    ) {
        var adModelFromCache = adModelMap[keyForAdIDFromNativeAdIdModelMap]

        if (adModelFromCache == null) {
             adModelFromCache = AdDataModel().apply {
                 this.wantToDestroyObjectAfterImpression = wantToDestroyObjectAfterImpression
             }
             adModelMap[keyForAdIDFromNativeAdIdModelMap] = adModelFromCache
        } else {
             // A cached model is reused only while AdUtils.isLoadTimeValid accepts its loadedTime. A stale
             // one is replaced by a new model. A fresh model keeps its existing destroy flag, even
             // if a different flag is passed here.
             if (!AdUtils.isLoadTimeValid(adModelFromCache.loadedTime)) {
                 adModelMap.remove(keyForAdIDFromNativeAdIdModelMap)
                 adModelFromCache = AdDataModel().apply {
                     this.wantToDestroyObjectAfterImpression = wantToDestroyObjectAfterImpression
                 }
                 adModelMap[keyForAdIDFromNativeAdIdModelMap] = adModelFromCache
             }
        }

        // Reads the model back from the map, which now holds either the newly created model or the
        // reused valid one.
        loadNativeAd(context, actName, musted, adModelMap[keyForAdIDFromNativeAdIdModelMap], keyForAdIDFromNativeAdIdModelMap, adUnitId, nativeAdListener)
    }
}
