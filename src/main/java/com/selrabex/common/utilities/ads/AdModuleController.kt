/*
 * Acts as the single entry point for loading, showing, querying and clearing native, banner,
 * interstitial, rewarded and app-open ads. Most public methods hand a lambda and the caller's
 * listener to AdUtils.runAdRequest, and that lambda calls a private "Now" worker or a loader.
 * State is shared with the loaders through AdCacheStore.adCacheByType, which maps a type key
 * ("native", "banner", "interstitial", "reward") to groups of AdsCachedModel, each holding a list
 * of AdDataModel items and matched by keyFrom. Non-caching paths use separate maps:
 * BannerAdLoader2.adCache, InterstitialAdLoader2.interstitialModels and NativeAdLoader.adModelMap.
 * App-open loading and showing are gated by flags in AdStateFlags, which the setters at the end
 * write. Expiry checks read AdUtils fields at call time, so setAdExpireTimes also applies to ads
 * that are already cached.
 */
package com.selrabex.common.utilities.ads

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager
import com.selrabex.common.utilities.ads.all_ads.banner.BannerAdDataModel
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.adcache2.AdCache as AdCacheStore
import com.selrabex.fotoaikeyboard.ads.interstitial.CachedInterstitialAdLoader
import com.selrabex.fotoaikeyboard.ads.interstitial.InterstitialAdLoader2
import com.selrabex.fotoaikeyboard.ads2.RewardAdListener
import com.selrabex.fotoaikeyboard.adtasks2.RewardedAdLoader as AdTaskLoader
import com.selrabex.fotoaikeyboard.adtasks2.loadRewardedAd
import com.selrabex.fotoaikeyboard.adtasks2.CachedAdRemover
import com.selrabex.fotoaikeyboard.adtasks2.FullScreenAdCallback
import com.selrabex.fotoaikeyboard.adtasks2.FullScreenAdCallback2
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.app.AdCallbackListener
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags
import com.selrabex.fotoaikeyboard.async2.MultiCallback
import com.selrabex.fotoaikeyboard.bannerads.BannerAdLoader2
import com.selrabex.fotoaikeyboard.bannerads.BannerAdLoader3
import com.selrabex.fotoaikeyboard.bannerads.BannerAdLoader4
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks
import com.selrabex.fotoaikeyboard.utility.EventType
import com.selrabex.fotoaikeyboard.appopenads.FullScreenAdCallback as AppOpenFullScreenCallback
import com.selrabex.fotoaikeyboard.analytics.AdJsonBuilder
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoader
import com.selrabex.fotoaikeyboard.nativead3.NativeAdPaywallTask
import com.selrabex.fotoaikeyboard.nativead3.NativeAdUtils
import com.selrabex.fotoaikeyboard.nativecallbacks.NativeAdReloadListener as DownloadedThemeDaoImpl
import com.selrabex.fotoaikeyboard.nativecallbacks.NativeAdCallbackWrapper
import com.selrabex.fotoaikeyboard.adparams.EventParam
import com.selrabex.fotoaikeyboard.functions.UnaryCallback
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Reached through with(), which returns one lazily created instance. The configuration setters
 * return that instance so calls can be chained, and every other method works on static stores
 * rather than instance fields.
 */
@Keep
class AdModuleController {
    @Keep
    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the first with() call from any thread
         * creates the instance exactly once.
         */
        private val instance: AdModuleController by lazy { AdModuleController() }

        fun with() = instance

        /**
         * Shows a cached interstitial in four steps. It finds the first AdDataModel that holds an
         * interstitial in the "interstitial" group for the key. If that ad is still within
         * interstitialExpire, it attaches a full-screen callback and shows the ad. If the ad has
         * expired, it runs the cache remover, reloads the ad when loadAgain is set, and reports a
         * failure. If no ad is found, it logs and reports a failure.
         */
        private fun showInterstitialAdNow(
            activity: Activity,
            actName: String,
            keyForAdIDFromInterstitialAdIdModelMap: String,
            adID: String,
            loadAgain: Boolean,
            adSpace: FullScreenShowListener?
        ) {

            // A missing bucket or no entry for the key gives a null adData, which leads to onAdFailToShow.
            val cachedAdArrayList =
                AdCacheStore.adCacheByType["interstitial"]
            // Only the first group with a matching keyFrom is searched, and only the first item in
            // it that holds an interstitial is used. Any later loaded items stay cached for the
            // next call.
            val adData = cachedAdArrayList?.find { it.keyFrom == keyForAdIDFromInterstitialAdIdModelMap }
                ?.cachedAdList
                ?.find { it.mAdInterstitialAd != null }

            // The remover is built before the null check, so it can be passed both to the expired
            // branch and to the show callback. It is invoked only when adData is non-null.
            val clearCacheOfAd = CachedAdRemover(adData, keyForAdIDFromInterstitialAdIdModelMap, 3)

            if (adData != null) {
                // oldActName is cleared only when it equals the current actName. A different
                // stored name is left unchanged.
                if(actName == adData.oldActName){
                    adData.oldActName = null
                }
                val interstitialExpire = AdUtils.interstitialExpire
                // A false result means the ad is older than the interstitial lifetime currently
                // stored in AdUtils. Such an ad is never shown.
                if (!AdUtils.isWithinExpiry(adData.loadedTime, interstitialExpire)) {
                    // The stale entry is removed before the optional reload starts. This stops the
                    // reload and the stale entry from both sitting in the group.
                    clearCacheOfAd.invoke()
                    if (loadAgain)
                        CachedInterstitialAdLoader.loadCachedInterstitialAd(
                            activity,
                            actName,
                            keyForAdIDFromInterstitialAdIdModelMap,
                            adID,
                            ProviderSwitch(11),
                            null
                        )
                    // The listener is told the show failed even when a reload was just started.
                    // The reloaded ad is for a later call, not this one.
                    adSpace?.onAdFailToShow()
                } else {
                    // The Google Mobile Ads SDK delivers full-screen events only to a callback
                    // attached before show(). Setting the callback after show would lose the
                    // dismiss and fail events that this callback handles.
                    adData.mAdInterstitialAd?.fullScreenContentCallback =
                        FullScreenAdCallback2(adSpace,
                            keyForAdIDFromInterstitialAdIdModelMap,
                            actName,
                            adID,
                            adData,
                            activity,
                            clearCacheOfAd,
                            loadAgain
                        )
                    adData.mAdInterstitialAd?.show(activity)
                }
            }else{
                // The message is logged only when isProductionMode is true. In every case the
                // listener still receives onAdFailToShow.
                val msg = "Wja3o2vx62 showInterstitialAd: Ad id not found for $keyForAdIDFromInterstitialAdIdModelMap"
                if(AdUtils.isProductionMode){
                    Log.e("AdLibrary_error",msg)
                }
                adSpace?.onAdFailToShow()
            }
        }

        /**
         * Shows a cached rewarded ad, following the same pattern as the interstitial path but on
         * the "reward" group. An expired ad is cleared in place, and a reload always starts,
         * whatever loadAgain is. Both failure paths treat adFinishListener as a RewardAdListener.
         */
        private fun showRewardAdNow(
            activity: Activity,
            actName: String,
            keyForAdIDFromAdIdModelMap: String,
            adID: String,loadAgain: Boolean,adFinishListener: AdCallbackListener
        ) {

            val cachedAd = AdCacheStore.adCacheByType["reward"]

            val cachedAdsModel =
                cachedAd?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }

            val adData = cachedAdsModel?.cachedAdList?.find { it.mRewardedAd != null }

            if (adData != null) {
                // The expired item is not removed from the list. Its ad and loadedTime are reset
                // instead, so the next find { mRewardedAd != null } skips it and isAdRewardLoaded
                // sees loadedTime 0L.
                if (!AdUtils.isWithinExpiry(adData.loadedTime, AdUtils.rewardExpire)) {
                    adData.mRewardedAd = null
                    adData.loadedTime = 0L
                    (adFinishListener as RewardAdListener).onAdFailToShow()
                    // Unlike the interstitial path, this reload does not depend on loadAgain. In
                    // this method, loadAgain reaches only the full-screen callback in the show
                    // branch.
                    AdTaskLoader.loadRewardedAd(
                        activity,
                        actName,
                        keyForAdIDFromAdIdModelMap,
                        adID,ProviderSwitch(6) as () -> Unit, null
                    )
                } else {
                    // The remover is created only on the show path, where the full-screen callback
                    // receives it for use after the ad is displayed.
                    val clearCacheOfAd = CachedAdRemover(adData, keyForAdIDFromAdIdModelMap, 0)
                    adData.mRewardedAd!!.fullScreenContentCallback = FullScreenAdCallback(
                        keyForAdIDFromAdIdModelMap,
                        actName,
                        adID,
                        adData,
                        activity,
                        loadAgain,
                        clearCacheOfAd,
                        adFinishListener
                    )
                    // show(Activity, listener) is the SDK's rewarded-ad call. The second argument
                    // is the object that receives the earned-reward event.
                    adData.mRewardedAd!!.show(activity, MultiCallback(15))
                }
            }else{
                (adFinishListener as RewardAdListener).onAdFailToShow()
            }

        }

        /**
         * Places a banner from BannerAdLoader2.adCache into the frame. The entry is single-use:
         * after one call it is dropped from the map whether the banner was shown or not, so every
         * later show needs another loadBannerAdsWithoutCaching first.
         */
        private fun showBannerAdsWithoutCachingNow(
            context: Context,
            actName: String,
            bannerAdControl: String,
            keyForAdIDFromBannerAdIdModelMap: String,
            bannerAdFrameLayout: FrameLayout?,
            showBannerAd: Boolean,
            loadOnlyFirstTime: Boolean,
            adSpace: BannerAdListener?
        ) {
            val adCacheMap = BannerAdLoader2.adCache
            val adData = adCacheMap[keyForAdIDFromBannerAdIdModelMap]
            // With no entry for the key, the method fails at once and the map is left untouched.
            if (adData == null) {
                adSpace?.onAdFailToLoad()
                return
            }

            val adView = adData.mBannerAdView
            // All four conditions must hold: a frame exists, a view exists, loading has finished,
            // and isAdStatus is 1. For example, an entry still loading (isAdLoading true) falls to
            // the failure branch even if its view is already set.
            if (bannerAdFrameLayout != null && adView != null && !adData.isAdLoading && adData.isAdStatus == 1) {
                bannerAdFrameLayout.visibility = View.VISIBLE
                bannerAdFrameLayout.removeAllViews()
                // The view is attached before the map entry is cleared. After this call, the frame
                // is the only holder of the banner view that this method knows of.
                bannerAdFrameLayout.addView(adView)
                adSpace?.onAdLoad()
                if (adCacheMap.containsKey(keyForAdIDFromBannerAdIdModelMap)) {
                    adCacheMap[keyForAdIDFromBannerAdIdModelMap]?.mBannerAdView =
                        null
                    adCacheMap.remove(keyForAdIDFromBannerAdIdModelMap)
                }
            } else {
                // The failure branch also removes the entry, including one that is still loading.
                // Calling this too early therefore discards that load's model.
                adSpace?.onAdFailToLoad()

                if (adCacheMap.containsKey(keyForAdIDFromBannerAdIdModelMap)) {
                    adCacheMap[keyForAdIDFromBannerAdIdModelMap]?.mBannerAdView =
                        null
                    adCacheMap.remove(keyForAdIDFromBannerAdIdModelMap)
                }
            }
        }

        /**
         * The SDK passes a null error when the inspector closes without a problem, so ovs receives
         * (null, null) in that case and the message and code otherwise.
         */
        private fun invokeAdInspectorCallback(ovs: ((String?, Int?) -> Unit)?, e: AdInspectorError?) {
            ovs?.invoke(e?.message, e?.code)
        }

        /**
         * Binds a list item's native ad to the row's frame. Outside a paywall, it builds a
         * DialogCallbacks and puts its view into the frame. On a paywall, it reuses a NativeAdView
         * already in the frame. The ad is then populated only if it exists and is still within
         * nativeExpire; otherwise the item is reset.
         */
        private fun showNativeAdInListNow(
            context: Activity,
            adData: AdDataModel?,
            canPauseAd: Boolean,
            isPaywall: Boolean,
            customAdditionalAdView: ViewGroup,
            bundle: EventParam?,
            nativeAdFrameLayout: FrameLayout,
            adSpace: NativeAdListener?
        ) {

            // The frame is made visible before any check, so even the branches that show no ad
            // leave it visible.
            nativeAdFrameLayout.visibility = View.VISIBLE

            // Inflate ad view only when not paywall
            val kOo: DialogCallbacks? = if (!isPaywall) {
                DialogCallbacks(context, customAdditionalAdView, canPauseAd)
            } else {
                null
            }

            kOo?.let {
                nativeAdFrameLayout.removeAllViews()
                nativeAdFrameLayout.addView(it.view)
                it.refresh()
            }

            // The view from DialogCallbacks is cast straight to NativeAdView. On the paywall path,
            // the first NativeAdView child is used, and the value is null if the frame has none.
            val nativeAdView: NativeAdView? = kOo?.let {
                it.view as NativeAdView
            } ?: run {
                (0 until nativeAdFrameLayout.childCount)
                    .mapNotNull { nativeAdFrameLayout.getChildAt(it) }
                    .filterIsInstance<NativeAdView>()
                    .firstOrNull()
            }

            when {
                // When there is no ad, only refresh() runs. adSpace gets no callback here or in
                // the expired branch, only in the success branch.
                adData?.mNativeAd == null -> {
                    kOo?.refresh()
                }

                AdUtils.isWithinExpiry(adData.loadedTime, AdUtils.nativeExpire) -> {
                    kOo?.show()
                    // This branch is reached only after the first branch has ruled out a null
                    // mNativeAd.
                    NativeAdUtils.populateNativeAdView(context, adData.mNativeAd!!, nativeAdView, bundle)
                    adSpace?.onAdLoad()
                }

                else -> {
                    // The expired item is cleared in place rather than removed.
                    // wantToDestroyObjectAfterImpression set to true makes loadAndShowNativeAd
                    // skip this item while it is still marked in use.
                    adData.mNativeAd = null
                    adData.oldActName = null
                    adData.loadedTime = 0L
                    adData.wantToDestroyObjectAfterImpression = true
                    kOo?.refresh()
                }
            }
        }


        /**
         * Puts a list item's inline banner into a recycled row. An optional shimmer placeholder
         * appears first. The banner is attached only if it exists and is within bannerExpire.
         * Otherwise the row is hidden and the item's banner fields are reset.
         */
        private fun showInlineBannerAdsInListNow(
            context: Context,
            adData: AdDataModel?,
            showShimmerEffect: Boolean,
            bannerAdControl: String,
            bannerAdFrameLayout: FrameLayout,
            backgroundColor: Int,
            adSpace: BannerAdListener?
        ) {
            // The shimmer stays null when no shimmer is requested, so the later stopShimmer calls
            // are skipped through the safe calls.
            var shimmerFrameLayout: ShimmerFrameLayout? = null

            if (showShimmerEffect) {
                shimmerFrameLayout =
                    BannerAdLoader3.createShimmerPlaceholder(context, bannerAdControl, backgroundColor)
                bannerAdFrameLayout.visibility = View.VISIBLE
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(shimmerFrameLayout)
                shimmerFrameLayout.startShimmer()
            } else {
                // Without the shimmer the recycled row is still emptied and shown before the banner.
                bannerAdFrameLayout.visibility = View.VISIBLE
                bannerAdFrameLayout.removeAllViews()
            }

            val bannerView = adData?.mBannerAdView
            // The null check is repeated together with the bannerView check below so the compiler
            // can smart-cast bannerView to a non-null View.
            val isAdValid = adData?.mBannerAdView != null &&
                    AdUtils.isWithinExpiry(adData.loadedTime, AdUtils.bannerExpire)

            if (isAdValid && bannerView != null) {
                // An Android View can have only one parent, and addView throws if the child is
                // still attached elsewhere. A banner reused from another row must be detached
                // first.
                if (bannerView.parent != null) {
                    (bannerView.parent as ViewGroup).removeView(bannerView)
                }
                // The shimmer remains a child of the frame after this and is only set to GONE, so
                // the frame holds two children.
                bannerAdFrameLayout.addView(bannerView)

                if (showShimmerEffect) {
                    shimmerFrameLayout?.stopShimmer()
                    shimmerFrameLayout?.visibility = View.GONE
                }

                // Once marked in use, the item is skipped by the ready-ad searches in
                // loadInlineBannerAdsInList and showBannerAds.
                adData?.isBannerAndNativeInUse = true
                adSpace?.onAdLoad()
            } else {
                if (showShimmerEffect) {
                    shimmerFrameLayout?.stopShimmer()
                    shimmerFrameLayout?.visibility = View.GONE
                }

                // No failure callback fires on this path. The caller sees only a GONE frame, and
                // the next call with the same adData finds a null banner view.
                bannerAdFrameLayout.visibility = View.GONE
                adData?.apply {
                    mBannerAdView = null
                    oldActName = null
                    loadedTime = 0L
                }
            }
        }

        /**
         * Shows an interstitial from InterstitialAdLoader2.interstitialModels, outside the cached
         * groups. The model is looked up under actName, while adFrom is passed only to the
         * full-screen callback.
         */
        private fun showInterstitialAdExcludeCacheNow(
            activity: Activity,
            actName: String,
            adFrom: String,
            loadAgain: Boolean,
            adSpace: FullScreenShowListener?
        ) {

            val adData = InterstitialAdLoader2.interstitialModels[actName] as InterstitialAdDataModel?

            if (adData == null) {
                adSpace?.onAdFailToShow()
                return
            }

            val interstitialAdObj = adData.mAdInterstitialAd

            // The ad is shown only when it is loaded, not loading, and has isAdStatus 1. Any other
            // state reports onAdFailToShow without touching the model.
            if (interstitialAdObj != null && !adData.isAdLoading && adData.isAdStatus == 1) {
                // The unit id is read from the loaded ad object itself, so the callback reports
                // the id that was actually served.
                val adUnitId = interstitialAdObj.adUnitId
                interstitialAdObj.fullScreenContentCallback = AppOpenFullScreenCallback(
                    actName,
                    adUnitId,
                    adData,
                    activity,
                    loadAgain,
                    adFrom,
                    adSpace,
                    1
                )
                interstitialAdObj.show(activity)
            } else {
                adSpace?.onAdFailToShow()
            }

        }

        /**
         * Starts an app-open load when the app pauses, if gating allows. The activity's exact
         * class must not be in preventActivityList, and both AdStateFlags open-ad flags must be
         * true. When gating blocks the load, the listener is not called.
         */
        private fun loadAppOpenInOnPauseNow(
            preventActivityList: List<Class<*>>,
            activity: Activity,
            adID: String,
            keyForAdIDFromAdIdModelMap: String,
            cacheSize: Int,
            enableRetry: Boolean,
            adSpace: FullScreenLoadListener?
        ) {

            // Proceed only if ad should be shown based on all state flags
            if (!preventActivityList.contains(activity::class.java) &&
                AdStateFlags.canShowOpenAd &&
                AdStateFlags.canShowOpenAdAfterAd
            ) {
                // Load the ad
                AdCacheStore.loadAppOpenAds(
                    activity,
                    adID,
                    keyForAdIDFromAdIdModelMap,
                    cacheSize,
                    enableRetry,
                    1,
                    adSpace
                )
            }
        }

        /**
         * Shows an app-open ad on resume, subject to gating. The ad is skipped for prevented
         * activities, when either flag is false, or in landscape.
         * preventOpenAdForSystemDialogAndShare works as a one-shot skip. For example, after
         * setControlOnPreventOpenAdForSystemDialogAndShare(true), the next portrait resume clears
         * the flag and shows nothing, and the resume after that shows the ad.
         */
        private fun showAppOpenInResumeNow(
            preventActivityList: List<Class<*>>,
            activity: Activity,
            adID: String,
            keyForAdIDFromAdIdModelMap: String,
            isPaywall: Boolean,
            adSpace: FullScreenShowListener?
        ) {

            // Exit early if any condition prevents showing the ad
            if (preventActivityList.contains(activity::class.java) ||
                !AdStateFlags.canShowOpenAd ||
                !AdStateFlags.canShowOpenAdAfterAd ||
                activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                // This early return happens before the one-shot flag is read. A landscape resume
                // therefore leaves the skip pending for a later portrait resume.
                return
            }

            if (AdStateFlags.preventOpenAdForSystemDialogAndShare) {
                AdStateFlags.preventOpenAdForSystemDialogAndShare = false

                if (AdStateFlags.wantToShowLogOfOpenAd && AdUtils.isProductionMode) {
                    Log.i("firebaseEvents", "appopen setPreventOpenAdForSystemDialogAndShare: false")
                }
            } else {
                // With no adSpace, a fallback listener object is passed instead of null.
                AppOpenAdManager.showAdIfAvailable(activity, keyForAdIDFromAdIdModelMap, adID, isPaywall, adSpace ?: EventType(17))
            }

        }


    }


    /**
     * Works only when deviceIds is non-empty. It first registers the test devices and then, if
     * showAdInspector is true, opens the inspector. With an empty list, nothing happens even if
     * showAdInspector is true.
     */
    fun loadAdOpenInspector(
        activity: Activity,
        showAdInspector: Boolean,
        deviceIds: ArrayList<String> = ArrayList(),
        ovs: ((String?, Int?) -> Unit)? = null
    ): AdModuleController {
        if (deviceIds.isNotEmpty()) {
            // The configuration is built from a fresh builder, so any other request-configuration
            // settings made earlier are replaced by the builder's defaults.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
                .setTestDeviceIds(deviceIds).build())

            if (showAdInspector) {
                MobileAds.openAdInspector(activity) { error -> invokeAdInspectorCallback(ovs, error) }
            }
        }
        return this
    }

    /** Set ad life time for all network's ad type
     * Optional function, you can call this func to set your expire time of ads(in milliseconds)
     */
    fun setAdExpireTimes(
        nativeExpire: Long,
        rewardExpire: Long,
        bannerExpire: Long,
        interstitialExpire: Long,
        appOpenExpire: Long
    ): AdModuleController {
        // Each value is read again at show and status time against the stored loadedTime. For
        // example, isAdRewardLoaded compares against rewardExpire, so a shorter lifetime can turn
        // an already cached ad stale immediately.
        AdUtils.nativeExpire = nativeExpire
        AdUtils.rewardExpire = rewardExpire
        AdUtils.bannerExpire = bannerExpire
        AdUtils.interstitialExpire = interstitialExpire
        AdUtils.appOpenExpire = appOpenExpire
        return this
    }

    /** Set event callback used to track events
     */
    fun setEventsBundle(eventCallback: (Context, String, JSONObject) -> Unit): AdModuleController {
        if (AdUtils.isProductionMode)
            Log.d("TAG", "setEventsBundleNew call: ")
        // Replaces any earlier tracker. trackShowEvents invokes this function directly.
        AdUtils.AdEventTracker = eventCallback
        return this
    }

    /** Set event callback for hltv events
     */
    fun setHltvEventCallback(eventCallback: UnaryCallback): AdModuleController {
        // Stored only. Nothing in this class reads it back.
        AdUtils.hltvEventCallback = eventCallback
        return this
    }

    /**
     * Binds an already loaded list item to its row. The work runs through runAdRequest with the
     * fourth flag false, and adSpace is also handed to that gate.
     */
    fun showNativeAdInList(
        activity: Activity,
        adData: AdDataModel?,
        setAdListener: Boolean = true,
        isCollection: Boolean = true,
        isPaywall: Boolean = false,
        canPauseAd: Boolean = true,
        nativeAdFrameLayout: FrameLayout, //framelayout in which ad is to be added..
        customAdditionalAdView: ViewGroup,
        bundle: EventParam? = null,
        adSpace: NativeAdListener? = null
    ) {
        AdUtils.runAdRequest(activity, isCollection, setAdListener, false, {
            showNativeAdInListNow(activity, adData, canPauseAd, isPaywall, customAdditionalAdView, bundle,
                nativeAdFrameLayout, adSpace)
        }, adSpace)
    }

    /**
     * Fills a list item with a native ad. It ensures a "native" group exists for the key, then
     * tries to claim a cached ad that is loaded and not in use. If none is found, it starts a
     * fresh load through NativeAdUtils.loadNativeAd using the same adData and callback.
     */
    fun loadNativeAdInList(
        context: Context,
        actName: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        adID: String,
        adData: AdDataModel?,
        viewHeight: Int,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        callback: CommonAdModelListener? = null,
        adSpace: NativeAdListener? = null
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, true, {
            // The bucket is created on first use, so the lookups below can assume it exists unless
            // clearAdsCacheMap runs in between.
            if (!AdCacheStore.adCacheByType.containsKey("native")) {
                AdCacheStore.adCacheByType["native"] = ArrayList<AdsCachedModel>()
            }

            // Retrieve or create the cached ad list for the given key
            val nativeAdObject = AdCacheStore.adCacheByType["native"]
            val cachedAdsList =
                (nativeAdObject as? ArrayList<*>)?.filterIsInstance<AdsCachedModel>()
                    ?.find { it.keyFrom == keyForAdIDFromNativeAdIdModelMap }

            // The new group starts empty with keyFrom set to the key. The search below then finds
            // no ready ad, and a load starts.
            if (cachedAdsList == null) {
                val list = AdCacheStore.adCacheByType["native"]
                if (list != null) {
                    list.add(AdsCachedModel(1, keyForAdIDFromNativeAdIdModelMap, arrayListOf()))
                }
            }

            val enableRetry = ProviderSwitch(5) as () -> Unit

            val cachedAd = AdCacheStore.adCacheByType["native"]
            val adList: ArrayList<AdDataModel>? =
                cachedAd?.find { it.keyFrom == keyForAdIDFromNativeAdIdModelMap }
                    ?.cachedAdList

            // Find the first loaded ad that is not in use
            val readyAd = adList?.find { ad ->
                ad.mNativeAd != null && !ad.isBannerAndNativeInUse
            }
            if (readyAd != null) {
                // The item is claimed and tagged with actName before copying, so the copy and the
                // callback both see it as in use by this screen.
                readyAd.isBannerAndNativeInUse = true
                readyAd.currentActName = actName

                AdCacheStore.copyAdData(
                    adData,
                    readyAd
                )

                // The callback receives the caller's adData and the same viewHeight the caller
                // passed in.
                callback?.onLoadData(adData, viewHeight)
                adSpace?.onAdLoad()
                // The claimed item leaves the cache only after the listeners have run.
                NativeAdUtils.removeCachedAd(readyAd, keyForAdIDFromNativeAdIdModelMap)
            } else {
                // Load a new ad
                NativeAdUtils.loadNativeAd(
                    viewHeight, context, callback, adSpace, adData, enableRetry,
                    actName, adID, keyForAdIDFromNativeAdIdModelMap
                )
            }
        }, adSpace)
    }

    /**
     * The banner counterpart of loadNativeAdInList. A cached banner is claimed only if its
     * bannerAdType equals bannerAdControl. For example, with bannerAdControl set to the inline
     * constant, a cached adaptive banner is left in the group and a new inline load starts.
     */
    fun loadInlineBannerAdsInList(
        context: Context,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        adID: String,
        adSpace: BannerAdListener? = null,
        adData: AdDataModel? = null,
        viewHeight: Int = -1,
        bannerAdControl: String = context.resources.getString(R.string.ADLIB_CONST_INLINE_BANNER),
        backgroundColor: Int = 50,
        callback: CommonAdModelListener? = null
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, true, {
            if (!AdCacheStore.adCacheByType.containsKey("banner")) {
                AdCacheStore.adCacheByType["banner"] = ArrayList<AdsCachedModel>()
            }

            // Retrieve or create the cached ad list for the given key
            val bannerAdObject = AdCacheStore.adCacheByType["banner"]
            val cachedAdsList =
                (bannerAdObject as? ArrayList<*>)?.filterIsInstance<AdsCachedModel>()
                    ?.find { it.keyFrom == keyForAdIDFromBannerAdIdModelMap }

            if (cachedAdsList == null) {
                val list = AdCacheStore.adCacheByType["banner"]
                if (list != null) {
                    list.add(AdsCachedModel(1, keyForAdIDFromBannerAdIdModelMap, arrayListOf()))
                }

            }

            // This value goes only to BannerAdLoader3.loadBanner in the load branch.
            val enableRetry = ProviderSwitch(5) as () -> Unit

            val cachedAd = AdCacheStore.adCacheByType["banner"]
            val adList: ArrayList<AdDataModel>? =
                 cachedAd?.find { it.keyFrom == keyForAdIDFromBannerAdIdModelMap }
                    ?.cachedAdList

            // Find the first valid ad that is not in use
            val readyAd = adList?.find { ad ->
                ad.mBannerAdView != null
                        && !ad.isBannerAndNativeInUse
                        && bannerAdControl == ad.bannerAdType
            }
            // Handle ready ad case
            if (readyAd != null) {
                // Marking the item as in use keeps showBannerAds and later list rows from picking
                // the same banner view.
                readyAd.isBannerAndNativeInUse = true
                readyAd.currentActName = actName

                AdCacheStore.copyAdData(
                    adData,
                    readyAd
                )

                callback?.onLoadData(adData, viewHeight)
                adSpace?.onAdLoad()
                // The claimed item is removed from the group after the listeners run, so the cache
                // no longer offers it.
                BannerAdLoader3.removeCachedBannerAd(readyAd, keyForAdIDFromBannerAdIdModelMap)
            } else {
                // Load a new ad
                BannerAdLoader3.loadBanner(
                    context, actName, keyForAdIDFromBannerAdIdModelMap, adID,
                    bannerAdControl, adSpace, adData, viewHeight, backgroundColor,
                    enableRetry, callback
                )
            }
        }, adSpace)
    }

    /**
     * Loads or reuses a native ad and binds it into the frame, returning the Int that
     * NativeAdUtils.loadAdIntoView produces. It returns -1 without building any view when the
     * remote switch is off (onAdDisable) or on a paywall (onAdFree). The disable check runs first,
     * so a disabled paywall screen gets onAdDisable only.
     */
    fun loadAndShowNativeAd(
        context: Context,
        actName: String,
        adID: String,
        isEnabledFromUIRemote: Boolean = true,
        isPaywall: Boolean = false,
        setAdListener: Boolean,
        isCollection: Boolean,
        useExistingAdView: Boolean = false,
        canPauseAd: Boolean,
        nativeAdFrameLayout: FrameLayout, //framelayout in which ad is to be added..
        customAdditionalAdView: ViewGroup,
        bundle: EventParam?,
        keyForAdIDFromNativeAdIdModelMap: String,
        adSpace: NativeAdListener?
    ): Int {
        if (!isEnabledFromUIRemote) {
            adSpace?.onAdDisable()
            return -1
        }

        if (isPaywall) {
            adSpace?.onAdFree()
            return -1
        }

        var historyId: Int

        // With useExistingAdView set, no new view is built, and the frame's existing NativeAdView
        // child, if any, is used below.
        val kOo: DialogCallbacks? = if (!useExistingAdView) {
            DialogCallbacks(context, customAdditionalAdView, setAdListener)
        } else {
            null
        }

        kOo?.let {
            nativeAdFrameLayout.visibility = View.VISIBLE
            nativeAdFrameLayout.removeAllViews()
            // prepare() is called only when setAdListener is false, and always before the view is
            // added to the frame and refreshed.
            if (!setAdListener) {
                it.prepare()
            }
            nativeAdFrameLayout.addView(it.view)
            it.refresh()
        }

        val nativeAdView: NativeAdView? = kOo?.let {
            it.view as NativeAdView
        } ?: run {
            (0 until nativeAdFrameLayout.childCount)
                .mapNotNull { nativeAdFrameLayout.getChildAt(it) }
                .firstOrNull { it is NativeAdView } as? NativeAdView
        }

        // A cached native ad is passed in only when one exists for the key. Otherwise adData is
        // null and loadAdIntoView receives null.
        val cachedAdsList = AdCacheStore.adCacheByType["native"]
        val cachedAdsModel = cachedAdsList?.find { it.keyFrom == keyForAdIDFromNativeAdIdModelMap }
        val adData = cachedAdsModel?.cachedAdList?.find {
            // hasValidCachedAd(key) gives the same result for every item, so it acts as an on or
            // off switch for the whole search. Items marked both for destruction after impression
            // and in use are excluded.
            NativeAdUtils.hasValidCachedAd(keyForAdIDFromNativeAdIdModelMap) && it.mNativeAd != null &&
                !(it.wantToDestroyObjectAfterImpression && it.isBannerAndNativeInUse)
        }

        historyId = NativeAdUtils.loadAdIntoView(nativeAdView,
            adSpace, actName, context, adID,
            setAdListener, canPauseAd, nativeAdFrameLayout, customAdditionalAdView, bundle,
            keyForAdIDFromNativeAdIdModelMap , isCollection, adData,
            LambdaDispatcher(kOo, 8))

        return historyId
    }

    /**
     * Starts loading a single native ad for the key through NativeAdLoader, gated by runAdRequest
     * with setAdListener and isEnabledFromUIRemote as the two flags.
     */
    fun preloadSingleNativeAllAd(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        adUnitId: EventParam,
        isEnabledFromUIRemote: Boolean = true,
        setAdListener: Boolean,
        canPauseAd: Boolean = true,
        isCollection: Boolean = true,
        adSpace: NativeAdListener? = null
    ) {

        AdUtils.runAdRequest(context, setAdListener, isEnabledFromUIRemote, true, {
            NativeAdLoader.getOrCreateAndLoad(context,
                actName,
                canPauseAd,
                keyForAdIDFromNativeAdIdModelMap,
                adUnitId,
                isCollection,
                adSpace)

        }, adSpace)

    }

    /**
     * Shows a single native ad, loading it if needed. A fresh DialogCallbacks view always goes
     * into the frame first, and the NativeAdPaywallTask presents a model into it. With
     * loadMoreIfPreviousNotAvailable, a stale entry is dropped and reloaded, unless canShowLoader
     * is set, in which case the method reports onAdFailToLoad. Without it, a stale or empty model
     * is always reloaded.
     */
    fun showSingleNativeAllAd(
        context: Context,
        actName: String,
        isEnabledFromUIRemote: Boolean,
        isPaywall: Boolean,
        isCollection: Boolean,
        setAdListener: Boolean,
        loadMoreIfPreviousNotAvailable: Boolean,
        canPauseAd: Boolean,
        nativeAdFrameLayout: FrameLayout, //framelayout in which ad is to be added..
        customAdditionalAdView: ViewGroup,
        bundle: EventParam?,
        keyForAdIDFromNativeAdIdModelMap: String,
        adUnitId: EventParam,
        canShowLoader:Boolean,
        adSpace: NativeAdListener?
    ) {

        AdUtils.runAdRequest(context, isPaywall, isEnabledFromUIRemote, true, {

            val adView = DialogCallbacks(context, customAdditionalAdView, setAdListener)
            nativeAdFrameLayout.visibility = View.VISIBLE
            nativeAdFrameLayout.removeAllViews()
            nativeAdFrameLayout.addView(adView.view)
            adView.refresh()

            // kk is invoked with a model once an ad is ready, either straight away below or
            // through the load wrappers.
            val kk = NativeAdPaywallTask(adView, adSpace, nativeAdFrameLayout, context, bundle, 0)
            // The ref is shared with NativeAdCallbackWrapper. Pointing ov.element at a new model
            // before a load lets the wrapper read the model that is actually loading.
            val ov = Ref.ObjectRef<AdDataModel?>()
            val adModelMap = NativeAdLoader.adModelMap
            val adDataModel =
                if (adModelMap.containsKey(keyForAdIDFromNativeAdIdModelMap)) {
                    adModelMap[keyForAdIDFromNativeAdIdModelMap]
                } else {
                    // The fallback model is not stored in adModelMap here, so any storing is left
                    // to the loader.
                    AdDataModel()
                }

            ov.element = adDataModel

            if (loadMoreIfPreviousNotAvailable) {
                // This branch checks only that an entry exists, not that it holds an ad. A missing
                // loadedTime is read as 0L.
                if (adModelMap[keyForAdIDFromNativeAdIdModelMap] != null) {
                    if (AdUtils.isLoadTimeValid(adModelMap[keyForAdIDFromNativeAdIdModelMap]?.loadedTime ?: 0L)) {
                        kk(adModelMap[keyForAdIDFromNativeAdIdModelMap])
                    } else {
                        // The stale entry is removed before the reload, so isSingleNativeAdLoaded
                        // returns false until the new ad arrives.
                        adModelMap.remove(keyForAdIDFromNativeAdIdModelMap)
                        if (!canShowLoader) {
                            //if loader then ad will load automatically
                            NativeAdLoader.getOrCreateAndLoad(
                                context,
                                actName,
                                isCollection,
                                keyForAdIDFromNativeAdIdModelMap,
                                adUnitId,
                                canPauseAd,
                                DownloadedThemeDaoImpl(kk, keyForAdIDFromNativeAdIdModelMap, adSpace)
                            )
                        } else {
                            // With canShowLoader set, a stale entry is discarded without a new
                            // load, and the listener hears a load failure.
                            adSpace?.onAdFailToLoad()
                        }
                    }
                } else {
                    if (!canShowLoader) {
                        //if loader then ad will load automatically
                        NativeAdLoader.loadNativeAd(
                            context,
                            actName,
                            isCollection,
                            ov.element,
                            keyForAdIDFromNativeAdIdModelMap,
                            adUnitId,
                            NativeAdCallbackWrapper(kk, ov, adSpace, 11)
                        )
                    } else {
                        adSpace?.onAdFailToLoad()
                    }
                }
            } else {
                // Without the reload option, an empty or expired model is always replaced by a
                // fresh load, whatever canShowLoader is.
                if (adDataModel?.mNativeAd != null) {
                    if (AdUtils.isLoadTimeValid(ov.element?.loadedTime ?: 0L)) {
                        kk(ov.element)
                    } else {
                        adModelMap.remove(keyForAdIDFromNativeAdIdModelMap)
                        // A new model replaces the stale one in the shared ref before loading, so
                        // the wrapper does not present the expired object.
                        var adModel = AdDataModel()
                        ov.element = adModel
                        NativeAdLoader.loadNativeAd(
                            context,
                            actName,
                            isCollection,
                            adModel,
                            keyForAdIDFromNativeAdIdModelMap,
                            adUnitId,
                            NativeAdCallbackWrapper(kk, ov, adSpace, 11)
                        )
                    }
                } else {
                    NativeAdLoader.loadNativeAd(
                        context,
                        actName,
                        isCollection,
                        ov.element,
                        keyForAdIDFromNativeAdIdModelMap,
                        adUnitId,
                        NativeAdCallbackWrapper(kk, ov, adSpace, 11)
                    )
                }
            }
        }, adSpace)
    }

    /**
     * Delegates to the same removal that loadNativeAdInList applies after claiming an item.
     */
    fun removeNativeAdItem(adCached: AdDataModel?, keyForAdIDFromAdIdModelMap: String) {
        NativeAdUtils.removeCachedAd(
            adCached,
            keyForAdIDFromAdIdModelMap
        )
    }

    fun removeBannerRemoveAdItem(adCached: AdDataModel?, keyForAdIDFromNativeAdIdModelMap: String) {
        BannerAdLoader3.removeCachedBannerAd(adCached, keyForAdIDFromNativeAdIdModelMap)
    }

    /**
     * Empties the list of the group for adFrom but keeps the group, so later loads find the group
     * and refill it. With no bucket or group, nothing changes.
     */
    fun removeItemOfNativeAd(adFrom: String) {
        val cachedAdArrayList =
            AdCacheStore.adCacheByType["native"]
        cachedAdArrayList?.find { it.keyFrom == adFrom }?.apply { cachedAdList = arrayListOf() }
    }

    /**
     * Fills the "reward" cache for the key with up to cacheSize ads, gated by runAdRequest with
     * canPauseAd and isCollection as the two flags.
     */
    fun loadCachedRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        cacheSize: Int = 1,
        enableRetry: Boolean = true,
        adSpace: FullScreenLoadListener? = null
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, true, {
            AdCacheStore.loadRewardedAds(cacheSize, 1, activity, adSpace, actName, keyForAdIDFromMap, adID,enableRetry)
        }, adSpace)
    }

    /**
     * Preloads banners of type bannerAdControl into the "banner" group for the key.
     * loadInlineBannerAdsInList and showBannerAds later claim those banners only when their type
     * matches.
     */
    fun preLoadCachedBanner(
        context: Context,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        cacheSize: Int,
        enableRetry: Boolean = true,
        listener: BannerAdListener? = null,
        bannerAdControl: String = context.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        backgroundColor: Int = 50
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, true, {
            AdCacheStore.loadBannerAds(
                context, actName
                , keyForAdIDFromBannerAdIdModelMap, bannerAdControl, adID, backgroundColor,
                cacheSize, 1, enableRetry, listener
            )
        }, listener)
    }

    /**
     * Preloads native ads into the "native" group for the key given by
     * keyForAdIDFromBannerAdIdModelMap. canShowCache and cacheSize are handed to the store's
     * loader.
     */
    fun preLoadCachedNative(
        context: Context,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        adID: String,
        enableRetry: Boolean = true,
        cacheSize: Int,
        canShowCache: Boolean = true,
        listener: NativeAdListener? = null
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, true, {
            AdCacheStore.loadNativeAds(
                context, actName
                , keyForAdIDFromBannerAdIdModelMap, adID, enableRetry, cacheSize, 1, canShowCache, listener
            )
        }, listener)
    }

    /**
     * The view reference is nulled on the model before removal, so any other holder of the same
     * BannerAdDataModel object also loses the view.
     */
    fun setBannerAdAsNullObjectAndRemove(adFrom: String){
        val adCacheMap = BannerAdLoader2.adCache
        if (adCacheMap.containsKey(adFrom)) {
            adCacheMap[adFrom]?.mBannerAdView =
                null
            adCacheMap.remove(adFrom)
        }
    }
    /**
     * The native ad is nulled on the shared model before the key is removed, so
     * isSingleNativeAdLoaded turns false at once.
     */
    fun setNativeAdAsNullObjectAndRemove(adFrom: String){
        val adCacheMap = NativeAdLoader.adModelMap
        if (adCacheMap.containsKey(adFrom)) {
            adCacheMap[adFrom]?.mNativeAd =
                null
            adCacheMap.remove(adFrom)
        }
    }

    /**
     * Loads a non-cached interstitial into InterstitialAdLoader2 for later use by
     * showInterstitialAdExcludeCache.
     */
    fun loadInterstitialAdExcludeCache(
        activity: Activity,
        actName: String,
        adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adUnitId: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        adSpace: FullScreenLoadListener?
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, true, {
            InterstitialAdLoader2.loadInterstitialAd(activity, actName, adFrom, adUnitId, adSpace)
        }, adSpace)
    }

    /**
     * Fills the "interstitial" cache group for the key. Unlike the reward variant, retry is off by
     * default.
     */
    fun loadCachedInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        cacheSize: Int = 1,
        enableRetry: Boolean = false,
        adSpace: FullScreenLoadListener? = null
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, true, {
            AdCacheStore.loadInterstitialAds(
                cacheSize, 1,
                activity, adSpace, actName, keyForAdIDFromInterstitialAdIdModelMap, adID, enableRetry
            )
        }, adSpace)
    }

    /**
     * Shows the first cached interstitial for the key. The listener is required, and it is given
     * both to the gate and to the worker.
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        loadAgain: Boolean = false,
        fullScreenShowListener: FullScreenShowListener
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, false, {
            showInterstitialAdNow(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, adID, loadAgain,
                fullScreenShowListener)
        }, fullScreenShowListener)
    }

    /**
     * Shows the interstitial that loadInterstitialAdExcludeCache stored, passing loadAgain and
     * adFrom through to the full-screen callback.
     */
    fun showInterstitialAdExcludeCache(
        activity: Activity,
        actName: String,
        adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        loadAgain: Boolean = false,
        adSpace: FullScreenShowListener?
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, false, {
            showInterstitialAdExcludeCacheNow(activity, actName, adFrom, loadAgain, adSpace)
        }, adSpace)
    }

    /**
     * Shows a cached rewarded ad. An expired ad triggers a reload inside the worker even when
     * loadAgain is false.
     */
    fun showRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        loadAgain: Boolean = false,
        adFinishListener: AdCallbackListener
    ) {
        AdUtils.runAdRequest(activity, canPauseAd, isCollection, false, {
            showRewardAdNow(activity, actName, keyForAdIDFromAdIdModelMap, adID, loadAgain, adFinishListener)
        }, adFinishListener)
    }

    /**
     * Picks a cached banner for the frame and returns BannerAdLoader3.showBannerAd's result. It
     * returns -1 with onAdDisable when remotely disabled, or -1 with onAdFree on a paywall, and in
     * those cases it does not touch the cache.
     */
    fun showBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        bannerAdControl: String,
        adIds: String,
        isEnabledFromUIRemote: Boolean,
        isPaywall: Boolean,
        bannerAdFrameLayout: FrameLayout,
        showShimmerEffect: Boolean,
        canPauseAd: Boolean,
        backgroundColor: Int,
        adSpace: BannerAdListener?
    ): Int {

        var adData: AdDataModel? = null
        if (!isEnabledFromUIRemote) {
            adSpace?.onAdDisable()
            return -1
        }

        if (isPaywall) {
            adSpace?.onAdFree()
            return -1
        }

        val bannerAdObject = AdCacheStore.adCacheByType["banner"]
         // Only the first group for the key is searched. The item must hold a view, be free, and
         // match bannerAdControl. Otherwise null is handed on and BannerAdLoader3 decides what to
         // do.
         val cachedAdsList = bannerAdObject?.firstOrNull { ad -> ad.keyFrom == keyForAdIDFromBannerAdIdModelMap }
        // Find the first valid ad that is not in use
            adData = cachedAdsList?.cachedAdList?.find { ad ->
                ad.mBannerAdView != null && !ad.isBannerAndNativeInUse && bannerAdControl == ad.bannerAdType
            }

        return BannerAdLoader3.showBannerAd(
            activity, actName, keyForAdIDFromBannerAdIdModelMap, bannerAdControl, adIds,
            bannerAdFrameLayout, showShimmerEffect, canPauseAd, backgroundColor,adData, adSpace
        )
    }

    /**
     * Binds a list item's inline banner to its row, gated by runAdRequest with the fourth flag
     * false.
     */
    fun showInlineBannerAdsInList(
        context: Context,
        adData: AdDataModel?,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        bannerAdControl: String = context.resources.getString(R.string.ADLIB_CONST_INLINE_BANNER),
        showShimmerEffect: Boolean = true,
        backgroundColor: Int = 50,
        adSpace: BannerAdListener?
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, false, {
            showInlineBannerAdsInListNow(context, adData, showShimmerEffect, bannerAdControl, bannerAdFrameLayout,
                backgroundColor, adSpace)
        }, adSpace)
    }

    /**
     * Many log calls in this class run only when this is true.
     */
    fun setIsProductionMode(isProductionMode: Boolean): AdModuleController {
        AdUtils.isProductionMode = isProductionMode
        return this
    }

    /**
     * Makes sure a fresh BannerAdDataModel sits under adFrom, then always calls
     * BannerAdLoader2.loadBannerAd. For example, a missing entry is created, an entry failing
     * isLoadTimeValid is replaced, and a valid one is kept as is.
     */
    fun loadBannerAdsWithoutCaching(
        context: Context,
        actName: String,
        adFrom: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        bannerAdControl: String,
        showBannerAd: Boolean = false,
        isCollection: Boolean = true,
        canPauseAd: Boolean = false,
        showShimmerEffect: Boolean = false,
        enableRetry: Boolean = true,
        bannerAdFrameLayout: FrameLayout?,
        adUnitId: Pair<String?, String?>,
        adSpace: BannerAdListener?
    ) {
        AdUtils.runAdRequest(context, canPauseAd, isCollection, true, {
            val adCacheMap = BannerAdLoader2.adCache
            val adData = adCacheMap[adFrom]
            // Make sure an entry exists and drop an expired one before loading
            if (adData == null) {
                if (adCacheMap[adFrom] == null) {
                    adCacheMap[adFrom] = BannerAdDataModel()
                }
            } else if (!AdUtils.isLoadTimeValid(adData.loadedTime)) {
                // The expired model is dropped rather than reset, so a new object replaces it in
                // the map.
                adCacheMap.remove(adFrom)
                if (adCacheMap[adFrom] == null) {
                    adCacheMap[adFrom] = BannerAdDataModel()
                }
            }
            BannerAdLoader2.loadBannerAd(
                context, actName, adFrom, adUnitId, bannerAdControl, showBannerAd,
                bannerAdFrameLayout, enableRetry, showShimmerEffect, true, adSpace
            )
        }, adSpace)
    }

    /**
     * Shows the banner that loadBannerAdsWithoutCaching prepared. shouldCache goes to the gate in
     * the position where other methods pass isCollection.
     */
    fun showBannerAdsWithoutCaching(
        context: Context, actName: String, bannerAdControl: String,
        keyForAdIDFromBannerAdIdModelMap: String, bannerAdFrameLayout: FrameLayout?, showBannerAd: Boolean, loadOnlyFirstTime: Boolean,
        shouldCache: Boolean, canPauseAd: Boolean, adSpace: BannerAdListener?
    ) {
        AdUtils.runAdRequest(context, canPauseAd, shouldCache, false, {
            showBannerAdsWithoutCachingNow(context, actName, bannerAdControl, keyForAdIDFromBannerAdIdModelMap,
                bannerAdFrameLayout, showBannerAd, loadOnlyFirstTime, adSpace)
        }, adSpace)
    }

    /**
     * Delegates to BannerAdLoader4, gated by persistentBanner and loadOnlyFirstTime.
     * loadOnlyFirstTime is passed both to the gate and to the loader.
     */
    fun runtimeLoadBannerAdsWithLegacyClass(
        activity: Activity,
        actName: String,
        bannerAdControl: String,
        shouldLoadAd: Boolean,
        loadOnlyFirstTime: Boolean,
        persistentBanner: Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,
        adIds: Pair<String?, String?>,
        showBannerAd: Boolean,
        canPauseAd: Boolean,
        adSpace: BannerAdListener?
    ) {
        AdUtils.runAdRequest(activity, persistentBanner, loadOnlyFirstTime, true, {
            BannerAdLoader4.loadBanner(
                activity, actName, bannerAdControl, shouldLoadAd, loadOnlyFirstTime, canPauseAd, bannerAdFrameLayout, keyForAdIDFromBannerAdIdModelMap, adIds, showBannerAd, true,adSpace
            )
        }, adSpace)
    }

    /**
     * Runs the same copy that the load methods do after claiming a ready item.
     */
    fun setDataInListItem(adData: AdDataModel?, readyAd : AdDataModel?){

        AdCacheStore.copyAdData(
            adData,
            readyAd
        )
    }

    /**
     * After clear(), the store gets a new map, so any code still holding the old map sees it
     * empty. The non-caching maps in BannerAdLoader2, InterstitialAdLoader2 and NativeAdLoader are
     * not touched.
     */
    fun clearAdsCacheMap() {
        AdCacheStore.adCacheByType.clear()
        AdCacheStore.adCacheByType = LinkedHashMap()
    }

    fun getBannerAdLoadedItem(keyFromMap: String, bannerAdControl: String): AdDataModel? {
        val cachedAd = AdCacheStore.adCacheByType["banner"]
        // The inner predicate ignores the item, so the result is the group's first item when
        // hasCachedBannerAd reports true for this key and control, and null otherwise.
        return cachedAd?.find { it.keyFrom == keyFromMap }
            ?.cachedAdList
            ?.find { BannerAdLoader3.hasCachedBannerAd(keyFromMap, bannerAdControl) }
    }

    fun getNativeAdLoadedItem(keyForAdIDFromNativeAdIdModelMap: String): AdDataModel? {
        return NativeAdUtils.findCachedAd(keyForAdIDFromNativeAdIdModelMap)
    }

    /**
     * Runs the callback now unless a native ad for the key is still loading. In that case the
     * callback is stored on the first loading item, replacing any callback stored there earlier,
     * and is left for that item to run.
     */
    fun initNativeAdLoadingCallback(keyFromMap: String, callback: () -> Any?) {
        if (NativeAdUtils.hasValidCachedAd(keyFromMap)) {
            callback.invoke()
        } else {
            val cachedAd = AdCacheStore.adCacheByType["native"]
            // Hand the callback to an ad that is still loading, if any
            val loadingAd = cachedAd?.find { it.keyFrom == keyFromMap }
                ?.cachedAdList
                ?.find { it.isAdLoading }
            if (loadingAd != null) {
                loadingAd.nativeOrBannerAdLoadedCallback = callback
                return
            }
            // With neither a valid ad nor a load in progress, the callback still runs immediately.
            callback.invoke()
        }
    }

    fun isAdRewardLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        val cachedAd = AdCacheStore.adCacheByType["reward"]
        val adData = cachedAd?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }
            ?.cachedAdList
            ?.find { it.mRewardedAd != null }
        // A missing ad is checked as loadedTime 0L, the same value that the expired-reward path in
        // showRewardAdNow writes.
        return AdUtils.isWithinExpiry(adData?.loadedTime ?: 0L, AdUtils.rewardExpire)
    }

    fun isAppOpenLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        return AppOpenAdManager.isAppOpenAdLoaded(keyForAdIDFromAdIdModelMap)
    }

    fun isBannerAdLoaded(keyForAdIDFromNativeAdIdModelMap: String, bannerAdControl: String): Boolean {
        return BannerAdLoader3.hasCachedBannerAd(keyForAdIDFromNativeAdIdModelMap, bannerAdControl)
    }

    fun isIntAdLoadingStatus(keyForAdIDFromAdIdModelMap: String): Int {
        val cachedAd = AdCacheStore.adCacheByType["interstitial"]
        val adData = cachedAd?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }
            ?.cachedAdList
            ?.find { it.mAdInterstitialAd != null }
        // Returns -1 when there is no bucket, no group, or no item holding an interstitial. Items
        // without an ad are skipped.
        return adData?.isAdStatus ?: -1
    }

    fun isInterstitialAdExcludeCachingLoaded(adFrom: String): Boolean {
        // True whenever the ad object exists. Expiry, isAdLoading and isAdStatus are not checked
        // here, although the show path requires them.
        val adData = InterstitialAdLoader2.interstitialModels[adFrom] as InterstitialAdDataModel?
        return adData?.mAdInterstitialAd != null
    }

    fun isNativeAdLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        return NativeAdUtils.hasValidCachedAd(keyForAdIDFromAdIdModelMap)
    }

    fun isSingleNativeAdLoaded(adFrom: String): Boolean {
        // Only presence of the ad is checked, not isLoadTimeValid, which showSingleNativeAllAd
        // applies before showing.
        val adData = NativeAdLoader.adModelMap[adFrom]
        return adData?.mNativeAd != null
    }

    fun nativeAdStatus(keyForAdIDFromAdIdModelMap: String): Int {
        val cachedAd = AdCacheStore.adCacheByType["native"]
        val adData = cachedAd?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }
            ?.cachedAdList
            ?.firstOrNull()
        return adData?.isAdStatus ?: -1
    }

    fun loadAppOpenInOnPause(
        activity: Activity,
        adID: String,
        keyForAdIDFromAdIdModelMap: String,
        canLoadAppOpenInPause: Boolean = true,
        isFree: Boolean,
        openAdLoadLimit: Int,
        isRetryEnable: Boolean,
        preventActivityList: List<Class<*>>,
        adSpace: FullScreenLoadListener? = null
    ) {

        // Logging runs before the gate, so the state is printed even when the load is later
        // skipped.
        if( AdStateFlags.wantToShowLogOfOpenAd)
        {
            AdUtils.logTrace("ads_appopen onPause: start-------------------");
            AdUtils.logInfo("ads_appopen onPause: isAdFree -> ${!isFree}");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.getOpenAdEnableInOnResume -> $canLoadAppOpenInPause");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.getShowOpenAdAnyTime -> ${false}");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.getOpenAdPreventedActivity -> $preventActivityList");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.getCanShowOpenAd -> ${AdStateFlags.canShowOpenAd}");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.canShowOpenAdAfterAd -> ${AdStateFlags.canShowOpenAdAfterAd}");
            AdUtils.logInfo("ads_appopen onPause: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> ${AdStateFlags.preventOpenAdForSystemDialogAndShare}");
            AdUtils.logInfo("ads_appopen onPause: currentActivity -> ${activity.javaClass.toString()}");
            AdUtils.logTrace("ads_appopen onPause: end-------------------");
        }
            // openAdLoadLimit becomes the cacheSize of the app-open load, and isFree and
            // canLoadAppOpenInPause are the gate's two flags.
            AdUtils.runAdRequest(activity, isFree, canLoadAppOpenInPause, true, {
                loadAppOpenInOnPauseNow(preventActivityList, activity, adID, keyForAdIDFromAdIdModelMap,
                    openAdLoadLimit, isRetryEnable, adSpace)
            }, adSpace)
    }

    fun showAppOpenInResume(
        activity: Activity,
        adID: String,
        showOpenAdAnyTime: Boolean = true,
        isFree: Boolean,
        keyForAdIDFromAdIdModelMap: String,
        preventActivityList: List<Class<*>>,
        isPaywall: Boolean,
        adSpace: FullScreenShowListener?
    ) {

        // As in the pause path, the state is logged before any gating decision is made.
        if( AdStateFlags.wantToShowLogOfOpenAd)
        {

            AdUtils.logTrace("ads_appopen onResume: start-------------------");
            AdUtils.logInfo("ads_appopen onResume: isAdFree -> ${!isFree}");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.getOpenAdEnableInOnResume -> $showOpenAdAnyTime");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.getShowOpenAdAnyTime -> ${false}");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.getOpenAdPreventedActivity -> $preventActivityList");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.getCanShowOpenAd -> ${AdStateFlags.canShowOpenAd}");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.canShowOpenAdAfterAd -> ${AdStateFlags.canShowOpenAdAfterAd}");
            AdUtils.logInfo("ads_appopen onResume: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> ${AdStateFlags.preventOpenAdForSystemDialogAndShare}");
            AdUtils.logInfo("ads_appopen onResume: currentActivity -> ${activity.javaClass.toString()}");
            AdUtils.logTrace("ads_appopen onResume: end-------------------");
        }
            // The gate receives isFree and showOpenAdAnyTime, with the fourth flag false as in the
            // other show methods.
            AdUtils.runAdRequest(activity, isFree, showOpenAdAnyTime, false, {
                showAppOpenInResumeNow(preventActivityList, activity, adID, keyForAdIDFromAdIdModelMap, isPaywall,
                    adSpace)
            }, adSpace)
    }

    /**
     * Both the pause-time load and the resume-time show require this to be true.
     */
    fun setCanShowOpenAd(canShowOpenAd: Boolean): AdModuleController {
        AdStateFlags.canShowOpenAd = canShowOpenAd
        if( AdStateFlags.wantToShowLogOfOpenAd) {
            if (AdUtils.isProductionMode)
                Log.i("firebaseEvents", "appopen setCanShowOpenAd: $canShowOpenAd")
        }
        return this
    }

    /**
     * Setting true makes the next resume that passes the other checks skip showing and clear the
     * flag.
     */
    fun setControlOnPreventOpenAdForSystemDialogAndShare(preventOpenAdForSystemDialogAndShare: Boolean):AdModuleController {
        AdStateFlags.preventOpenAdForSystemDialogAndShare = preventOpenAdForSystemDialogAndShare
        if( AdStateFlags.wantToShowLogOfOpenAd) {
            if (AdUtils.isProductionMode)
                Log.i("firebaseEvents", "appopen setPreventOpenAdForSystemDialogAndShare: $preventOpenAdForSystemDialogAndShare")
        }
        return this
    }

    /**
     * Any earlier logging state is replaced. The open-ad log blocks in this class check this flag.
     */
    fun setWantToShowLogOfOpenAd(willShowLog: Boolean): AdModuleController {
        AdStateFlags.wantToShowLogOfOpenAd = willShowLog
        if(willShowLog) {
            if (AdUtils.isProductionMode)
                Log.i("firebaseEvents", "appopen setWantToShowLogOfOpenAd: $willShowLog")
        }
        if (AdUtils.isProductionMode)
            Log.i("firebaseEvents", "appopen setWantToShowLogOfOpenAd: $willShowLog")
        return this
    }

    /**
     * Sends a "track_ad_opportunity" event to the tracker set through setEventsBundle. The event
     * carries the unit name, screen, unit id, format, a fixed "Admob" platform and the network
     * state.
     */
    fun trackShowEvents(context: Context,actName: String, adFrom: String,adId :String ,adFormat: String) {
        val googleEventParamNewMap: MutableMap<String, String> = LinkedHashMap()
        googleEventParamNewMap["ad_unit_name"] = adFrom
        googleEventParamNewMap["screen_name"] = actName
        googleEventParamNewMap["ad_unit_id"] = adId
        googleEventParamNewMap["ad_format"] = adFormat
        googleEventParamNewMap["ad_platform"] = "Admob"

        // Get network state
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        // Only Wi-Fi or cellular counts as online. For example, an Ethernet-only connection is
        // reported as "offline", as are null capabilities.
        val isConnected = netInfo != null && (netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

        val json = AdJsonBuilder.buildEventJson(
            googleEventParamNewMap,
            "network_status",
            if (isConnected) "online" else "offline",
            googleEventParamNewMap
        )

        // The tracker is called synchronously on the caller's thread with the built JSON.
        AdUtils.AdEventTracker.invoke(context, "track_ad_opportunity", json)
    }

}
