/*
 * Loads, caches and shows AdMob native ads, keeping a cache for each ad key in
 * AdCache.adCacheByType["native"]: the entry whose keyFrom matches holds cachedAdList and its
 * capacity adListSize. loadAdIntoView is the entry point. It shows a model through
 * NativeAdShowCallback while its loadedTime is within AdUtils.nativeExpire, swaps a stale cached
 * model for a new request through requestNativeAd, or runs a NativeAdLoadTask. requestNativeAd
 * puts an empty placeholder model into the cache before loadNativeAd starts a coroutine job that
 * fills it. populateNativeAdView binds a loaded NativeAd's assets to a NativeAdView.
 */
package com.selrabex.fotoaikeyboard.nativead3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.adtasks2.CachedAdRemover
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlin.jvm.internal.Ref.ObjectRef
import com.selrabex.fotoaikeyboard.analytics.AdJsonBuilder
import com.selrabex.fotoaikeyboard.nativecallbacks.NativeAdReloadListener as NativeAdLoadCompleteListener
import com.selrabex.fotoaikeyboard.oncomplete.OnCompleteCallback
import com.selrabex.fotoaikeyboard.adparams.EventParam
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoadJob as NativeAdLoadRoutine
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as StartMode
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

object NativeAdUtils {

    /**
     * Each asset view is cast to TextView or ImageView, so a layout that puts another view type in
     * that slot throws ClassCastException. Missing rating and price collapse their views with
     * GONE, while a missing icon or advertiser keeps its space with INVISIBLE.
     */
    @JvmStatic @JvmName("populateNativeAdView") internal fun populateNativeAdView(
        context: Context,
        nativeAd: NativeAd,
        adView: NativeAdView?,
        eventParams: EventParam?
    ) {
        if (adView == null) return

        // Set other ad assets.
        if (nativeAd.headline != null) {
            (adView.headlineView as TextView?)?.text = nativeAd.headline
        }

        if (nativeAd.store != null) {
            (adView.storeView as TextView?)?.text = nativeAd.store
        }

        if (nativeAd.callToAction != null) {
            (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
        }

        if (nativeAd.body != null) {
            (adView.bodyView as TextView?)?.text = nativeAd.body
        }


        // The rating Double is put into the ads_lib_rate format through toString, so 4.5 is passed
        // as "4.5".
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as TextView?)?.text = context.resources.getString(
                R.string.ads_lib_rate,
                nativeAd.starRating.toString()
            )
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            (adView.priceView as TextView?)?.text = nativeAd.price
            adView.priceView?.visibility = View.VISIBLE
        }

        if (nativeAd.icon != null) {
            if (AdUtils.isDebug) Log.w(
                "AdLibrary",
                "populateNativeAdView:  icon is not null " + nativeAd.icon
            )
            (adView.iconView as ImageView?)?.setImageDrawable(
                nativeAd.icon!!.drawable
            )
            (adView.iconView as ImageView?)?.scaleType = ImageView.ScaleType.FIT_CENTER
            adView.iconView?.visibility = View.VISIBLE
        } else {
            if (AdUtils.isDebug) {
                Log.w("AdLibrary", "populateNativeAdView:  icon is null")
            }
            adView.iconView?.visibility = View.INVISIBLE
        }


        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // The media content itself is supplied by setNativeAd; here only its scale type and
        // visibility are set.
        if (adView.mediaView != null) {
            adView.mediaView!!.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            adView.mediaView!!.visibility = View.VISIBLE
        }
        // A new AdChoicesView is attached only when the ad carries AdChoices info, so ads without
        // it get no overlay.
        if (nativeAd.adChoicesInfo != null) {
            val adChoiceView = AdChoicesView(context)
            adView.setAdChoicesView(adChoiceView)
        }
        // Registering the ad comes after every asset view is filled, so the SDK sees the finished
        // view.
        adView.setNativeAd(nativeAd)


        if (eventParams != null) {
            // The placeholder uses -1 for wrap and -2 for match, the reverse of LayoutParams.
            val widthValue = (eventParams.width as Number).toInt()
            val width =
                if (widthValue == -1) ViewGroup.LayoutParams.WRAP_CONTENT else if (widthValue == -2) ViewGroup.LayoutParams.MATCH_PARENT else widthValue
            val heightValue = (eventParams.height as Number).toInt()
            val height =
                if (heightValue == -1) ViewGroup.LayoutParams.WRAP_CONTENT else if (heightValue == -2) ViewGroup.LayoutParams.MATCH_PARENT else heightValue

            // These new params replace whatever layout params and margins the view had before.
            val params = FrameLayout.LayoutParams(width, height)
            adView.layoutParams = params
        }
    }


    /**
     * A model that already holds a NativeAd is reported as loaded at once and nothing is
     * requested. A null model goes down the load path, because the safe call makes the check true.
     * dynamicId is passed back unchanged to the common listener so it can tell slots apart.
     */
    @JvmStatic @JvmName("loadNativeAd") internal fun loadNativeAd(
        dynamicId: Int,
        context: Context,
        adCommonModelListener: CommonAdModelListener?,
        adListener: NativeAdListener?,
        adModel: AdDataModel?,
        nativeAdOnCompleteListener: (() -> Any?)?,
        actName: String,
        adIdStr: String,
        adKey: String
    ) {
        if (adModel?.mNativeAd == null) {
            if (adKey != context.resources.getString(R.string.ADLIB_CONST_NONE)) {
                if (adKey == context.resources.getString(R.string.ADLIB_CONST_APP)) {
                }
            }

            if (adIdStr.isNotEmpty()) {
                // linkedMapOf keeps the event fields in insertion order for the payload.
                val extraParams = linkedMapOf(
                    "ad_unit_name" to "NTV_" + adKey,
                    "screen_name" to actName,
                    "ad_unit_id" to adIdStr,
                    "ad_format" to "native",
                    "ad_platform" to "Admob"
                )

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The status is "online" only when the active network has WiFi or cellular
                // transport. No active network gives null capabilities, and other transports such
                // as ethernet also count as "offline".
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                val networkStatus =
                    if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    ) "online" else "offline"

                AdUtils.AdEventTracker.invoke(
                    context,
                    "track_ad_request",
                    AdJsonBuilder.build(
                        extraParams,
                        "network_status",
                        networkStatus,
                        extraParams
                    )
                )
                // The job gets the same adModel, so the ad it loads lands in the model the caller
                // holds, and the listeners and completion callback travel with it.
                CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(StartMode.Default), null, null,
                    NativeAdLoadRoutine(
                        adModel, context, adIdStr, actName, adCommonModelListener, dynamicId,
                        adListener, adKey, nativeAdOnCompleteListener, null
                    ),
                    3
                )
            } else {
                if (AdUtils.isDebug) Log.e(
                    "AdLibrary_error",
                    "loadNativeAdRecyclerview: Ad id not found for $adKey"
                )
                // With an empty ID nothing is requested, and both listeners hear of the failure at
                // once.
                adCommonModelListener?.onFailedData(adModel, dynamicId)
                adListener?.onAdNoIDFound()
            }
        } else {
            adCommonModelListener?.onLoadData(adModel, dynamicId)
            adListener?.onAdLoad()
        }
    }

    /**
     * The filter and hasValidCachedAd use the same test and firstOrNull, so they pick the same
     * model. The result is therefore the first usable model if it has not expired, and null
     * otherwise; the expiry check is repeated for each element tested.
     */
    internal fun findCachedAd(adKey: String): AdDataModel? {
        return AdCache.adCacheByType["native"]?.firstOrNull { it.keyFrom == adKey }
            ?.cachedAdList?.firstOrNull {
                hasValidCachedAd(adKey) && it.mNativeAd != null &&
                    !(it.wantToDestroyObjectAfterImpression && it.isBannerAndNativeInUse)
            }
    }

    @JvmStatic @JvmName("requestNativeAd") internal fun requestNativeAd(
        context: Context,
        actName: String,
        adId: String,
        adKey: String,
        wantToDestroyObjectAfterImpression: Boolean,
        nativeAdOnCompleteListener: (() -> Any?)?,
        listener: NativeAdListener?
    ) {
        // Both lookups go to the same cache entry; an unknown key gives 0 and 0, so nothing is
        // requested and the listener is never called.
        val currentCacheSize =
            AdCache.adCacheByType["native"]
                ?.firstOrNull { it.keyFrom == adKey }?.cachedAdList?.size ?: 0
        val maxCacheSize =
            AdCache.adCacheByType["native"]
                ?.firstOrNull { it.keyFrom == adKey }?.adListSize ?: 0

        // For example, with adListSize 3 and two cached models, a placeholder goes in at index 2
        // with adActualPosition 2; once the list holds 3 the call does nothing.
        if (currentCacheSize < maxCacheSize) {
            val tempAdModel = AdDataModel()
            tempAdModel.adActualPosition = currentCacheSize
            tempAdModel.wantToDestroyObjectAfterImpression = wantToDestroyObjectAfterImpression
            AdCache.adCacheByType["native"]?.firstOrNull { it.keyFrom == adKey }
                ?.cachedAdList?.add(currentCacheSize, tempAdModel)
            // The placeholder has no NativeAd yet, so loadNativeAd always takes its request path,
            // with -1 as the slot id and no common listener.
            loadNativeAd(
                -1,
                context,
                null,
                listener,
                tempAdModel,
                nativeAdOnCompleteListener,
                actName,
                adId,
                adKey
            )
            // With an empty ad ID nothing loads, so the reserved slot is given back.
            if (adId.isEmpty()) {
                // The slot is removed by equals on the placeholder, which has just been inserted.
                AdCache.adCacheByType["native"]?.firstOrNull { it.keyFrom == adKey }?.cachedAdList?.remove(tempAdModel)
            }
        }
    }

    /**
     * Only the first usable model is checked, so a fresh model later in the list does not count if
     * the first one is stale. A missing key or an empty list gives false.
     */
    @JvmStatic @JvmName("hasValidCachedAd") internal fun hasValidCachedAd(adKey: String): Boolean {
        val adDataModel = (AdCache.adCacheByType["native"]
            ?.firstOrNull { it.keyFrom == adKey }?.cachedAdList)?.firstOrNull {
            it.mNativeAd != null && !(it.wantToDestroyObjectAfterImpression && it.isBannerAndNativeInUse)
        }
        return adDataModel != null && AdUtils.isWithinExpiry(
            adDataModel.loadedTime,
            AdUtils.nativeExpire
        )
    }

    /**
     * Nothing happens when the key has no cache entry or the model is not in its list.
     */
    internal fun removeCachedAd(nativeAdModel: AdDataModel?, adKey: String) {
        val cachedAdModels =
            (AdCache.adCacheByType["native"])?.firstOrNull { it.keyFrom == adKey }?.cachedAdList
        if (cachedAdModels != null && cachedAdModels.contains(nativeAdModel)) {
            cachedAdModels.remove(nativeAdModel)
        }
    }

    /**
     * Returns the model's adActualPosition as held in the shared ref when this method returns, or
     * -1 if there is none. Any change the callback makes to it after an asynchronous load does not
     * reach this return value.
     */
    @JvmStatic @JvmName("loadAdIntoView") internal fun loadAdIntoView(
        adLibNativeAdFormatView: NativeAdView?,
        nativeAdListener: NativeAdListener?,
        actName: String,
        context: Context,
        adId: String,
        canClearMemory: Boolean,
        wantToDestroyObjectAfterImpression: Boolean,
        shimmerLayout: FrameLayout,
        adLayout: ViewGroup,
        nativeAdPlaceholder: EventParam?,
        adKey: String,
        isCacheAd: Boolean,
        nativeAdModel: AdDataModel?,
        lambda: LambdaDispatcher
    ): Int {
        // The ref is shared with NativeAdShowCallback, so both work on the same position value.
        val mAdActualPosition: ObjectRef<Int> = ObjectRef()
        mAdActualPosition.element = nativeAdModel?.adActualPosition

        val showCallback = NativeAdShowCallback(
            lambda,
            nativeAdListener, actName, shimmerLayout,
            context, adLibNativeAdFormatView,
            nativeAdPlaceholder, adKey, mAdActualPosition, adId,
            canClearMemory, wantToDestroyObjectAfterImpression, adLayout
        )

        val cachedAdRemover = CachedAdRemover(nativeAdModel, adKey, 4)
        // The holder lets the load task replace the model; a null model starts as an empty
        // AdDataModel.
        val adModelHolder = ObjectRef<AdDataModel>()
        adModelHolder.element = nativeAdModel ?: AdDataModel()
        val loadTask = NativeAdLoadTask(
            cachedAdRemover,
            context,
            actName,
            adId,
            adModelHolder,
            adKey,
            showCallback,
            nativeAdListener
        )

        // With a cached model, a fresh one is shown as is. A stale one is first taken out of the
        // cache, then a replacement is requested and the reload listener passes it to the same
        // show callback. With no model at all, the load task runs.
        if (isCacheAd) {
            if (nativeAdModel != null) {
                if (AdUtils.isWithinExpiry(nativeAdModel.loadedTime, AdUtils.nativeExpire)) {
                    showCallback.invoke(nativeAdModel)
                } else {
                    cachedAdRemover.invoke()
                    requestNativeAd(
                        context,
                        actName,
                        adId,
                        adKey,
                        wantToDestroyObjectAfterImpression,
                        OnCompleteCallback(10),
                        NativeAdLoadCompleteListener(nativeAdListener, adKey, showCallback, 11)
                    )
                }
            } else {
                loadTask.invoke()
            }
        } else {
            // The holder was set just above, so the non-null assertions cannot fail here.
            if (adModelHolder.element!!.mNativeAd != null) {
                if (AdUtils.isWithinExpiry(adModelHolder.element!!.loadedTime, AdUtils.nativeExpire)) {
                    showCallback.invoke(adModelHolder.element!!)
                } else {
                    // A fresh empty model replaces the expired one, so the load task does not
                    // reuse the stale NativeAd.
                    adModelHolder.element = AdDataModel()
                    loadTask.invoke()
                }
            } else {
                loadTask.invoke()
            }
        }
        // On the load paths the model usually has no position yet, so the result is -1 unless the
        // caller passed one in.
        return mAdActualPosition.element ?: -1
    }
}
