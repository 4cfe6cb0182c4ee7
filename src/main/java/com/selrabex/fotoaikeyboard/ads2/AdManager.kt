/*
 * Configures, preloads and shows banner, native, interstitial, app-open and rewarded ads by
 * driving AdModuleController with ad ids looked up through AdsCacheController. Most paths first
 * look up a main id for a placement key with getAdMobMainID and then walk the getAdmobBackUpID
 * list for the same ad type. Loaders request the main id and every backup. Show methods use the
 * main id if its ad is ready, else the first ready backup, else they report failure through the
 * caller's callback. Companion functions are the entry points and route loading work through the
 * shared instance, and key strings containing "bkup" mark backup slots throughout.
 */
package com.selrabex.fotoaikeyboard.ads2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel
import com.selrabex.common.utilities.base.ads.helper.AdsCacheController
import com.selrabex.common.utilities.base.ads.helper.RCBackupAdAdIdDataModel
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.fotoaikeyboard.adcache.AdCallbackWrapper
import com.selrabex.fotoaikeyboard.logging.Logger2 as AppOpenCallback
import com.selrabex.fotoaikeyboard.adbanner.AdBannerController
import com.selrabex.fotoaikeyboard.bannercallbacks.ActivityHolder
import com.selrabex.fotoaikeyboard.bannercallbacks.AdRenderer
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder
import com.selrabex.fotoaikeyboard.interstitial.AppReference
import com.selrabex.fotoaikeyboard.logging.Logger2
import com.selrabex.fotoaikeyboard.callbacks5.SplashDeferredAction as AdCallbackListener
import com.selrabex.fotoaikeyboard.nativead.AdLoadStateCallback
import com.selrabex.fotoaikeyboard.nativecache.CachedNativeCallback
import com.selrabex.fotoaikeyboard.shared.NativeAdListCallback as NativeListAction
import com.selrabex.fotoaikeyboard.ads2.NativeListLoadCallback as AdCallback
import com.selrabex.fotoaikeyboard.ads2.AdLoadCallback as NativeAdListCallback
import com.selrabex.fotoaikeyboard.ads2.InterstitialAdAction as InterstitialShowTask
import org.json.JSONObject
import com.selrabex.fotoaikeyboard.adparams.EventParam
import com.selrabex.fotoaikeyboard.ads2.AdShowAction as AdShowTask
import com.selrabex.fotoaikeyboard.ads2.InterstitialShowAction as NativeAdReturn
import com.selrabex.fotoaikeyboard.ads2.NativeAdLoadAction as BannerAdRunTimeLoad
import com.selrabex.fotoaikeyboard.ads2.BannerAdTask as BannerAdCallback
import com.selrabex.fotoaikeyboard.ads2.BannerAdCallback as BannerAdRunTimeShow

/**
 * Holds no state of its own; every call creates a fresh AdsCacheController and reaches the module
 * through AdModuleController.with(), so instances differ only as receivers.
 */
class AdManager {
    companion object {
        /**
         * Shared wrapper whose pending value configureAds clears on each call.
         */
        @JvmField
        val cache = AdCallbackWrapper()

        /**
         * Single receiver that companion helpers use for the instance-level loaders, such as the
         * interstitial, native and banner preloads.
         */
        @JvmField
        val instance = AdManager()

        @JvmStatic
        fun configureAds(context: Context) {
            // Drops any pending value left from earlier, so a repeated configureAds starts from an
            // empty pending slot.
            cache.pending = null
            // Triple whose first and second parts are pairs and whose third is a single value; all
            // five pieces feed setAdExpireTimes below.
            val expireTime = AdsCacheController().getExpireTime()
            // The five expiry values are passed in the order first.second, second.second,
            // second.first, first.first, third, not in declaration order. Each !! throws a
            // NullPointerException if that piece of the triple is null, which aborts the rest of
            // the configuration.
            AdModuleController.with()
                .setEventsBundle(ActionDispatcher(context, 13) as (Context, String, JSONObject) -> Unit)
                .setHltvEventCallback(LambdaDispatcher(28))
                .setIsProductionMode(true)
                .setWantToShowLogOfOpenAd(false)
                .setAdExpireTimes(
                    expireTime.first!!.second!!.toLong(),
                    expireTime.second!!.second!!.toLong(),
                    expireTime.second!!.first!!.toLong(),
                    expireTime.first!!.first!!.toLong(),
                    expireTime.third!!.toLong()
                )
        }

        /**
         * Shows a banner straight from adUnitId without using the cache, with both module flags
         * fixed to true. The two lambdas are wrapped together in one ActivityHolder, which is
         * built with false.
         */
        @JvmStatic
        fun showBannerWithoutCaching(
            activity: Activity,
            placement: String,
            keyFrom: String,
            container: FrameLayout,
            adUnitId: String,
            showTag: Boolean,
            showCloseBtnOnLoad: Boolean,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit
        ) {
            // Argument order differs from this method's own: adUnitId comes before container, and
            // showCloseBtnOnLoad comes before showTag.
            AdModuleController.with().showBannerAdsWithoutCaching(
                activity, placement, keyFrom, adUnitId, container, true, true, showCloseBtnOnLoad,
                showTag, ActivityHolder(false, loadCallback, failedCallback)
            )
        }

        /**
         * Fills one native slot. The main id is always read under the fixed key "call_end",
         * whatever placement is passed, and the placement string is only handed on to the module.
         */
        @JvmStatic
        fun showSingleNativeAd(
            context: Context,
            placement: String,
            isDark: Boolean,
            nativeAdFrameLayout: FrameLayout,
            customAdditionalAdView: ConstraintLayout,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit
        ) {
            val adsManager = AdsCacheController()
            // The third argument is given as the default id to the lookup.
            val adMobMainID = adsManager.getAdMobMainID("native", "call_end", "YOUR_ADMOB_NATIVE_ID")
            // Picks the first backup whose keyFrom already has a loaded native ad. If none is
            // loaded, the backup id below is resolved from an empty adid.
            val adMobBackupID = adsManager.getAdmobBackUpID("native").firstOrNull { AdModuleController.with().isNativeAdLoaded(it.keyFrom) }
            // EventParam pairs the resolved main and backup ids. Both callbacks are wrapped in one
            // MultiTypeHolder, which is built with 23.
            AdModuleController.with().showSingleNativeAllAd(
                context, placement, true, isDark, false, true, true, true, nativeAdFrameLayout, customAdditionalAdView, null, "call_end",
                EventParam(adsManager.getAdID("native", adMobMainID.adid), adsManager.getAdID("native", adMobBackupID?.adid ?: "")),
                true, MultiTypeHolder(23, loadCallback, failedCallback)
            )
        }

        /**
         * Does nothing when bannerAdContainer is null. Otherwise it delegates with "gen" for both
         * the native and the banner keys, native fallback on, shimmer off, and the close button on
         * top.
         */
        @JvmStatic
        fun loadGeneralBanner(
            activity: Activity,
            placement: String,
            adType: String,
            showCloseBtnOnLoad: Boolean,
            nativeAdContainer: ConstraintLayout,
            bannerAdContainer: FrameLayout?,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit
        ) {
            // Read once here and then passed on, so the whole request uses the value from this
            // moment.
            val isInternetAvailable = OyIbF7L6XB.OooOoo0(activity)
            if (bannerAdContainer != null) {
                // Passed by position: showCloseBtnOnLoad lands in placeHolderAlwaysVisible, and
                // the literal true lands in checkToShowNativeAdWhileBannerAdFailed.
                prepareBannerAdWithDefaults(activity, placement, adType, showCloseBtnOnLoad, isInternetAvailable, true, false, nativeAdContainer, bannerAdContainer, "gen", "gen", true, loadCallback, failedCallback)
            }
        }

        /**
         * Loads a banner for bannerKey without caching. It sends the module the main id together
         * with the first backup that has a non-empty adid.
         */
        @JvmStatic
        fun loadBanner(
            context: Context,
            placement: String,
            bannerShowingKey: String,
            bannerKey: String,
            showCloseBtnOnLoad: Boolean,
            isInternetAvailable: Boolean,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit
        ) {
            val adsManager = AdsCacheController()
            val adMobMainID = adsManager.getAdMobMainIDForBanner(bannerShowingKey, bannerKey, "YOUR_ADMOB_BANNER_ID")
            // Unlike the native paths, the backup is chosen by having a non-empty adid, not by
            // load state. If there is no such backup, an empty adid goes to getAdID.
            val bannerAdIdModel = adsManager.getAdmobBackUpIDForBanner(bannerKey).firstOrNull { it.adid.isNotEmpty() }
            AdModuleController.with().loadBannerAdsWithoutCaching(context, placement, bannerShowingKey, bannerKey, false, isInternetAvailable, showCloseBtnOnLoad, true, false, null,
                Pair(adsManager.getAdID("banner", adMobMainID.adid), adsManager.getAdID("banner", bannerAdIdModel?.adid ?: "")),
                AdRenderer(23, loadCallback, failedCallback)
            )
        }

        /**
         * Registers a deferred native load under nativeAdTag. The module keeps the
         * NativeAdLoadAction and runs it later, so every argument is captured now, including the
         * internet flag.
         */
        @JvmStatic
        fun initNativeLoading(
            activity: BaseActivity,
            placement: String,
            adType: String,
            showCloseBtnOnLoad: Boolean,
            nativeAdContainer: ConstraintLayout,
            bannerAdContainer: FrameLayout?,
            nativeAdTag: String,
            bannerAdTag: String,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit,
            callback: AdLoadStateCallback? = null
        ) {
            // Sampled at registration time. The deferred action does not read it again here.
            val isInternetAvailable = OyIbF7L6XB.OooOoo0(activity)
            AdModuleController.with().initNativeAdLoadingCallback(
                nativeAdTag,
                BannerAdRunTimeLoad(
                    activity, placement, adType, showCloseBtnOnLoad, isInternetAvailable, true, false, false,
                    nativeAdContainer, bannerAdContainer, nativeAdTag, bannerAdTag, true, loadCallback, failedCallback, callback
                )
            )
        }

        /**
         * Forwards to prepareBannerAd with isNative false and no extra callback, and returns its
         * triple unchanged. The internet default is computed from the activity at call time, only
         * when the caller leaves it out.
         */
        @JvmStatic
        fun prepareBannerAdWithDefaults(
            activity: Activity,
            placement: String,
            adType: String,
            placeHolderAlwaysVisible: Boolean,
            isInternetAvailable: Boolean = OyIbF7L6XB.OooOoo0(activity),
            checkToShowNativeAdWhileBannerAdFailed: Boolean,
            showShimmerOnLoadFailed: Boolean = false,
            nativeAdContainer: ViewGroup?,
            bannerAdContainer: FrameLayout?,
            nativeAdFrom: String,
            bannerAdFrom: String,
            showCloseButtonOntop: Boolean = true,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit
        ): Triple<String, String, Int> {
            return prepareBannerAd(
                activity, placement, adType, placeHolderAlwaysVisible, isInternetAvailable,
                checkToShowNativeAdWhileBannerAdFailed, showShimmerOnLoadFailed, false, nativeAdContainer, bannerAdContainer,
                nativeAdFrom, bannerAdFrom, showCloseButtonOntop, loadCallback, failedCallback, null
            )
        }

        /** The download dialogs' ad slot, as ThemeDownloadDialog fills it: "gen" keys, native fallback and shimmer on failure. */
        @JvmStatic
        fun showNativeAd(activity: Activity, placement: String, adType: String, placeHolderAlwaysVisible: Boolean, nativeAdContainer: ViewGroup?,
                         bannerAdContainer: FrameLayout?, loadCallback: () -> Unit, failedCallback: () -> Unit) =
            prepareBannerAdWithDefaults(activity, placement, adType, placeHolderAlwaysVisible, checkToShowNativeAdWhileBannerAdFailed = true,
                showShimmerOnLoadFailed = true, nativeAdContainer = nativeAdContainer, bannerAdContainer = bannerAdContainer,
                nativeAdFrom = "gen", bannerAdFrom = "gen", loadCallback = loadCallback, failedCallback = failedCallback)

        /**
         * Resolves adType to a resource key and then either shows a banner or runs the native
         * task. It returns a triple of (resource key, keyFrom used, id). The id is -1 whenever
         * nothing was shown through showBannerAds.
         */
        @JvmStatic
        fun prepareBannerAd(
            activity: Activity,
            placement: String,
            adType: String,
            placeHolderAlwaysVisible: Boolean,
            isInternetAvailable: Boolean,
            checkToShowNativeAdWhileBannerAdFailed: Boolean,
            showShimmerOnLoadFailed: Boolean,
            isNative: Boolean,
            nativeAdContainer: ViewGroup?,
            bannerAdContainer: FrameLayout?,
            nativeAdFrom: String,
            bannerAdFrom: String,
            showCloseButtonOntop: Boolean,
            loadCallback: () -> Unit,
            failedCallback: () -> Unit,
            callback: (() -> Unit)?
        ): Triple<String, String, Int> {

            // Without a banner container nothing is requested, and the caller receives ("", "",
            // -1).
            if (bannerAdContainer == null) return Triple("", "", -1)

            // Only the exact strings "native" and "banner" are mapped. Any other adType, for
            // example "collapsive_banner" or "medium_native", is used as the key unchanged.
            val resKey = if (adType == "native") {
                "small_native"
            } else if (adType == "banner") {
                "adaptive_banner"
            } else {
                // Example: "xyz" stays "xyz", matches neither branch below, and the method returns
                // ("xyz", "", -1).
                adType
            }

            // This one controller serves the id lookups in both branches and is handed to
            // NativeAdTask and to the banner callback.
            val adsManager = AdsCacheController()
            // Built before the branch is chosen, so both the banner path, as loadingAd, and the
            // native task receive the same object.
            val showNativeAd = BannerAdCallback(
                resKey, activity, placement, placeHolderAlwaysVisible, isInternetAvailable,
                checkToShowNativeAdWhileBannerAdFailed, showShimmerOnLoadFailed, nativeAdContainer, bannerAdContainer,
                nativeAdFrom, bannerAdFrom, showCloseButtonOntop, callback, failedCallback, loadCallback
            )
            // Shared by the native task and by the banner branch, which invokes it once with
            // "bkup" before showing.
            val returnValue = NativeAdReturn(activity, placement, adType, placeHolderAlwaysVisible, isInternetAvailable)
            // Built on every call, but invoked only when the key contains "native" and does not
            // contain "banner" or "collapsive".
            val retNativeAd = NativeAdTask(
                adsManager, nativeAdFrom, checkToShowNativeAdWhileBannerAdFailed, activity, returnValue, failedCallback,
                nativeAdContainer, placement, placeHolderAlwaysVisible, isInternetAvailable, bannerAdContainer,
                showCloseButtonOntop, loadCallback, isNative, showNativeAd, showShimmerOnLoadFailed, callback
            )

            // Banner types are shown directly, native types go through the native task
            val id: Pair<String, Int> = if (resKey.contains("banner") || resKey.contains("collapsive")) {
                // The banner check comes first, so a key containing both "banner" and "native"
                // takes this path. Example: "adaptive_banner" looks up its main id under
                // bannerAdFrom.
                val adMobMainID = adsManager.getAdMobMainIDForBanner(bannerAdFrom, resKey, "YOUR_ADMOB_BANNER_ID")
                val keyFrom = adMobMainID.keyFrom
                // Runs on every banner path, before showBanner is called.
                returnValue.invoke("bkup")
                // Arguments go by position, so showBanner's names do not match the values here.
                // Its isPremium receives showCloseButtonOntop, bannerAdKey receives adType,
                // bannerAdId receives bannerAdFrom, showCloseOntheRight receives
                // isInternetAvailable, and backupAdId receives the main id model.
                val shownId = showBanner(
                    activity, placement, resKey, placeHolderAlwaysVisible, checkToShowNativeAdWhileBannerAdFailed, bannerAdContainer,
                    showCloseButtonOntop, loadCallback, isNative, showNativeAd, adType, bannerAdFrom,
                    isInternetAvailable, failedCallback, adMobMainID,
                    BannerAdCallback(
                        adsManager, resKey, bannerAdContainer, failedCallback, activity, placement,
                        placeHolderAlwaysVisible, checkToShowNativeAdWhileBannerAdFailed, showCloseButtonOntop, loadCallback,
                        isNative, showNativeAd, adType, bannerAdFrom, isInternetAvailable
                    )
                )
                // keyFrom comes from the main id lookup. shownId is -1 if showBanner took the
                // runtime-load branch.
                Pair(keyFrom, shownId)
            } else if (resKey.contains("native")) {
                // The cast checks only that the result is a Pair, because generic arguments are
                // erased. Any other result type throws a ClassCastException.
                retNativeAd.invoke() as Pair<String, Int>
            } else {
                // Neither a banner nor a native key, so nothing is shown.
                Pair("", -1)
            }

            // Example: adType "banner", with a main keyFrom that lacks "bkup", returns
            // ("adaptive_banner", keyFrom, -1).
            return Triple(resKey, id.first, id.second)
        }

        /**
         * Chooses between loading a banner at runtime and showing a cached one, based on whether
         * backupAdId's keyFrom contains "bkup". One BannerAdCallback listener carries all the
         * callbacks in both cases.
         */
        @JvmStatic
        fun showBanner(
            activity: Activity,
            placement: String,
            bannerAdType: String,
            isBannerAdRequired: Boolean,
            isBnrErrCont: Boolean,
            bannerFrameLayout: FrameLayout,
            isPremium: Boolean,
            placeHolderVisibleCallback: () -> Unit,
            checkToShowNativeAdWhileBannerAdFailed: Boolean,
            loadingAd: BannerAdCallback,
            bannerAdKey: String,
            bannerAdId: String,
            showCloseOntheRight: Boolean,
            showPlaceHolderIfOnFailed: () -> Unit,
            backupAdId: RCBackupAdAdIdDataModel,
            returnValue: () -> Any?
        ): Int {
            // Despite the parameter name, prepareBannerAd passes the main id model here, so this
            // keyFrom usually lacks "bkup".
            val keyFrom = backupAdId.keyFrom
            val adid = backupAdId.adid
            val listener = BannerAdRunTimeShow(
                placeHolderVisibleCallback, backupAdId, returnValue, checkToShowNativeAdWhileBannerAdFailed, loadingAd,
                bannerAdKey, activity, placement, bannerAdId, showCloseOntheRight, bannerFrameLayout, showPlaceHolderIfOnFailed
            )

            // Main keys are loaded on demand through the legacy call, which always returns -1.
            // Keys containing "bkup" go to showBannerAds, whose Int is returned as is.
            return if (!keyFrom.contains("bkup")) {
                Log.e("AdController", "showBannerAds: This is the main adUnitId required OnLoad Banner Ad")
                // The internet flag is computed again here rather than taken from the caller. The
                // id pair carries only adid, with an empty second id.
                AdModuleController.with().runtimeLoadBannerAdsWithLegacyClass(
                    activity, placement, bannerAdType, false, isBannerAdRequired, OyIbF7L6XB.OooOoo0(activity), bannerFrameLayout, keyFrom,
                    Pair(adid, ""), isPremium, false, listener
                )
                -1
            } else {
                // The fixed 50 is passed through as given.
                AdModuleController.with().showBannerAds(
                    activity, placement, keyFrom, bannerAdType, adid, isBannerAdRequired, OyIbF7L6XB.OooOoo0(activity), bannerFrameLayout,
                    isPremium, isBnrErrCont, 50, listener
                )
            }
        }

        // ---------------- Interstitial Ad ----------------

        @JvmStatic
        fun showInterstitial(
            activity: Activity,
            placement: String,
            adFrom: String,
            adShowCheck: Boolean
        ) {
            // Loads with the default dispatcher built with 27 as the callback. Despite the name,
            // only loading happens here.
            instance.loadInterstitialAdsInternal(activity, placement, adFrom, adShowCheck, LambdaDispatcher(27) as (Int) -> Unit)
        }

        // ---------------- Native Ad ----------------

        @JvmStatic
        fun loadNativeAdInList(
            context: Activity,
            actName: String,
            isShowLogEnabled: Boolean,
            items: AdInListDataModel,
            slotNo: Int,
            adFrom: String,
            types: (Any?, Any?) -> Unit,
            code: (Any?, Any?) -> Unit
        ) {
            // Used only after a cached item is found; it becomes that item's callback through
            // AdCallbackTask.
            val callback = NativeAdListCallback(context, actName, isShowLogEnabled, items, slotNo, adFrom, types, code)
            val showCallback = AdCallbackListener(context, adFrom, actName, isShowLogEnabled)
            // Hands a cached item and its keyFrom to the list in one step. It is built with the
            // slot number and 1.
            val addGoogleAdLoaded = NativeListAction(slotNo, 1, actName, items, showCallback, code)
            val adsManager = AdsCacheController()
            val adMobMainID = adsManager.getAdMobMainID("native", adFrom, "YOUR_ADMOB_NATIVE_ID")
            // A null result means no native ad is cached under the main key, so backups are tried
            // next.
            val getNativeAdLoadedKey = AdModuleController.with().getNativeAdLoadedItem(adMobMainID.keyFrom)
            if (getNativeAdLoadedKey == null) {
                // Takes the first backup whose keyFrom already has a loaded native ad. With none,
                // the lookup below runs with an empty key.
                val backupRes = adsManager.getAdmobBackUpID("native").firstOrNull { AdModuleController.with().isNativeAdLoaded(it.keyFrom) }
                val getAdBackupLoadedKey = AdModuleController.with().getNativeAdLoadedItem(backupRes?.keyFrom ?: "")
                if (getAdBackupLoadedKey != null) {
                    // The callback is replaced before the item is handed on, so the list receives
                    // an item that reports through callback. This path passes 1, the main-key path
                    // passes 0.
                    getAdBackupLoadedKey.callback = AdCallbackTask(callback, getAdBackupLoadedKey, adMobMainID, 1)
                    addGoogleAdLoaded.invoke(getAdBackupLoadedKey, backupRes?.keyFrom)
                } else {
                    // Neither main nor backup is cached, so a fresh load starts for the main id.
                    // The raw adid is passed here, without going through getAdID.
                    AdModuleController.with().loadNativeAdInList(
                        context, actName, isShowLogEnabled, OyIbF7L6XB.OooOoo0(context), adMobMainID.adid,
                        items.adDataModel, slotNo, adMobMainID.keyFrom, AdCallback(code, showCallback, types)
                    )
                }
            } else {
                // Same hand-off as the backup path, but under the main key and with 0.
                getNativeAdLoadedKey.callback = AdCallbackTask(callback, getNativeAdLoadedKey, adMobMainID, 0)
                addGoogleAdLoaded.invoke(getNativeAdLoadedKey, adMobMainID.keyFrom)
            }
        }

        // ---------------- Show App Open ----------------

        @JvmStatic
        fun showAppOpenAd(
            activity: Activity,
            adFrom: String,
            isCheck: Boolean,
            activityList: ArrayList<Class<*>>,
            isUserPurchase: Boolean,
            callback: (Int) -> Unit
        ) {
            // Shows the main app-open ad if it is loaded, otherwise the first loaded backup. If
            // neither is loaded it reports 2 to callback and shows nothing.
            val adsManager = AdsCacheController()
            val adMobMainID = adsManager.getAdMobMainID("appOpen", adFrom, "YOUR_ADMOB_APP_OPEN_ID")
            val adJob = AdShowTask(adsManager, activity, isCheck, isUserPurchase, activityList, callback)
            if (!AdModuleController.with().isAppOpenLoaded(adMobMainID.keyFrom)) {
                // Backups are checked in list order, and the first loaded one wins.
                val result = adsManager.getAdmobBackUpID("appOpen").firstOrNull { AdModuleController.with().isAppOpenLoaded(it.keyFrom) }
                if (result != null) {
                    adJob.invoke(result)
                } else {
                    callback.invoke(2)
                }
            } else {
                adJob.invoke(adMobMainID)
            }
        }

        // ---------------- Show Reward ------------------

        @JvmStatic
        fun showRewardAd(
            activity: Activity,
            interstitialCallback: (Int) -> Any?,
            placement: String,
            keyForAdIDFromAdIdModelMap: String,
            isCheck: Boolean,
            adJob: Boolean
        ) {
            // Same selection as the app-open path, but for rewarded ads. When nothing is loaded,
            // interstitialCallback receives 0.
            val adsManager = AdsCacheController()
            val adMobMainID = adsManager.getAdMobMainID("reward", keyForAdIDFromAdIdModelMap, "YOUR_ADMOB_REWARDED_ID")
            // AdShowTask is also used for app-open above, through a different constructor.
            val rewardJob = AdShowTask(activity, placement, adsManager, isCheck, adJob, interstitialCallback)
            if (!AdModuleController.with().isAdRewardLoaded(adMobMainID.keyFrom)) {
                val backupRes = adsManager.getAdmobBackUpID("reward").firstOrNull { AdModuleController.with().isAdRewardLoaded(it.keyFrom) }
                if (backupRes != null) {
                    rewardJob.invoke(backupRes)
                } else {
                    interstitialCallback.invoke(0)
                }
            } else {
                rewardJob.invoke(adMobMainID)
            }
        }

        // ---------------- load From Ad Loading type ----------------

        @JvmStatic
        fun loadSharedAdWithDefaults(
            context: Context,
            secondTag: String,
            placement: String,
            isNative: Boolean,
            isCheck: Boolean,
            isCheckActivity: Boolean = true
        ) {
            // The parameters are passed on by position: secondTag becomes actName, placement
            // becomes adFrom, isNative becomes isShowLogEnabled, isCheck becomes
            // isInternetAvailable, and isCheckActivity becomes isCheck.
            instance.loadNativeAds(context, secondTag, placement, isNative, isCheck, isCheckActivity, LambdaDispatcher(27) as (Int) -> Unit)
        }

        /**
         * Also positional: isNative lands in loadAdByType's isCheck and isCheck lands in its
         * isEnabled. So isCheck false loads nothing at all.
         */
        @JvmStatic
        fun loadAdByTypeWithDefaults(
            activity: Activity,
            placement: String,
            secondTag: String,
            adType: String,
            isNative: Boolean = true,
            isCheck: Boolean
        ) {
            instance.loadAdByType(
                activity, placement, secondTag, adType, isNative, isCheck, OyIbF7L6XB.OooOoo0(activity), LambdaDispatcher(27) as (Int) -> Unit
            )
        }
    }

    // ---------------- App Open ----------------

    fun loadAppOpenForActivities(
        activity: Activity,
        adFrom: String,
        likeToPreventOpenAppAcross: Boolean,
        activities: List<Class<*>>
    ) {
        // Requests the main app-open id and then every backup, each with its own copy of the
        // activities list. likeToPreventOpenAppAcross arrives as isShowLogEnabled.
        val adsManager = AdsCacheController()
        val adMobMainID = adsManager.getAdMobMainID("appOpen", adFrom, "YOUR_ADMOB_APP_OPEN_ID")
        val keyFrom = adMobMainID.keyFrom
        val adID = adsManager.getAdID("appOpen", adMobMainID.adid)
        // Each model's volume is passed in the isCleanLoaded slot.
        loadAppOpenOnPause(
            activity, ArrayList(activities.map { it }), keyFrom, adID,
            likeToPreventOpenAppAcross, adMobMainID.volume
        )
        // An empty backup list means only the main id is requested.
        for (backup in adsManager.getAdmobBackUpID("appOpen")) {
            val backupKeyFrom = backup.keyFrom
            val backupAdID = adsManager.getAdID("appOpen", backup.adid)
            // Backups go through the shared instance, while the main id uses this receiver.
            instance.loadAppOpenOnPause(
                activity, ArrayList(activities.map { it }), backupKeyFrom, backupAdID,
                likeToPreventOpenAppAcross, backup.volume
            )
        }
    }

    /**
     * Forwards one app-open load to the module, adding the current internet flag and the
     * controller's allTogetherRequested value.
     */
    fun loadAppOpenOnPause(
        activity: Activity,
        activityContext: ArrayList<Class<*>>,
        keyFrom: String,
        adUnitId: String,
        isShowLogEnabled: Boolean,
        isCleanLoaded: Int
    ) {
        // The AppOpenCallback built with 24 is a Logger2, so the caller gets no callback.
        AdModuleController.with().loadAppOpenInOnPause(
            activity, adUnitId, keyFrom, isShowLogEnabled, OyIbF7L6XB.OooOoo0(activity), isCleanLoaded,
            AdsCacheController().allTogetherRequested(), activityContext, AppOpenCallback(24)
        )
    }

    // ---------------- Interstitial Ad ----------------

    // A non-backup key may fall back to the backup interstitial
    fun isInterstitialLoaded(adFrom: String, showForBkUpId: Boolean): Boolean {
        // Status 1 counts as loaded. Example: "gen" with showForBkUpId true checks "gen" and then
        // "bkup". The recursive call ends at once because "bkup" contains "bkup".
        return if (adFrom.contains("bkup")) {
            AdModuleController.with().isIntAdLoadingStatus(adFrom) == 1
        } else {
            // The || short-circuits, so the backup is queried only when the main key is not
            // loaded.
            AdModuleController.with().isIntAdLoadingStatus(adFrom) == 1 || (showForBkUpId && isInterstitialLoaded("bkup", true))
        }
    }

    /**
     * First starts interstitial loads, then shows from the main key if it is ready, else from the
     * first ready backup, else reports 0 to callback.
     */
    fun showInterstitialAd(
        activity: Activity,
        callback: (Int) -> Unit,
        actName: String,
        adFrom: String,
        needToShowBeforeLoading: Boolean,
        showForAllPlacement: Boolean
    ) {
        // One lookup is used for choosing which ad to show. The loads below use their own lookups
        // under "gen" or "bkup", not under adFrom.
        val adsManager = AdsCacheController()
        val adMobMainID = adsManager.getAdMobMainID("int", adFrom, "YOUR_ADMOB_INTERSTITIAL_ID")
        val adJob = InterstitialShowTask(adsManager, activity, actName, needToShowBeforeLoading, callback)
        // The result only chooses which key family, "gen" or "bkup", is requested again before the
        // show check.
        if (OyIbF7L6XB.OooOOo0(activity)) {
            loadInterstitialAdsInternal(activity, actName, "gen", needToShowBeforeLoading, LambdaDispatcher(27) as (Int) -> Unit)
        } else {
            loadInterstitialAdsInternal(activity, actName, "bkup", needToShowBeforeLoading, LambdaDispatcher(27) as (Int) -> Unit)
        }
        // This check runs after the load requests have been issued. The main ad shows only when
        // its status is exactly 1.
        if (AdModuleController.with().isIntAdLoadingStatus(adMobMainID.keyFrom) != 1) {
            val result = adsManager.getAdmobBackUpID("int").firstOrNull { AdModuleController.with().isIntAdLoadingStatus(it.keyFrom) == 1 }
            if (result != null) {
                // A backup ad is always shown with true in place of showForAllPlacement.
                adJob.invoke(result, true)
            } else {
                callback.invoke(0)
            }
        } else {
            // Only the main ad honours the caller's showForAllPlacement.
            adJob.invoke(adMobMainID, showForAllPlacement)
        }
    }

    /**
     * Java callers see this method as loadInterstitialAds.
     */
    @JvmName("loadInterstitialAds")
    fun loadInterstitialAdsInternal(
        activity: Activity,
        actName: String,
        adFrom: String,
        needToShowBeforeLoading: Boolean,
        adCallback: (Int) -> Unit
    ) {
        // Requests the main interstitial and then every backup with the same callback, so that
        // callback may fire once per requested id.
        val adsManager = AdsCacheController()
        val adMobMainID = adsManager.getAdMobMainID("int", adFrom, "YOUR_ADMOB_INTERSTITIAL_ID")
        // The volume goes into isCleanLoaded, and the id is resolved through getAdID before
        // loading.
        loadCachedInterstitial(activity, actName, adsManager.getAdID("int", adMobMainID.adid), adMobMainID.keyFrom, needToShowBeforeLoading, adMobMainID.volume, adCallback)
        for (backup in adsManager.getAdmobBackUpID("int")) {
            instance.loadCachedInterstitial(activity, actName, adsManager.getAdID("int", backup.adid), backup.keyFrom, needToShowBeforeLoading, backup.volume, adCallback)
        }
    }

    /**
     * Loads one cached interstitial. The caller's callback is wrapped in AppReference, and the
     * internet flag is computed at call time.
     */
    fun loadCachedInterstitial(
        activity: Activity,
        placement: String,
        adUnitId: String,
        keyFrom: String,
        isShowLogEnabled: Boolean,
        isCleanLoaded: Int,
        callback: (Int) -> Unit
    ) {
        val interstitialCallback = AppReference(callback, false)
        AdModuleController.with().loadCachedInterstitialAd(
            activity, placement, keyFrom, adUnitId, isShowLogEnabled, OyIbF7L6XB.OooOoo0(activity), isCleanLoaded,
            AdsCacheController().allTogetherRequested(), interstitialCallback
        )
    }

    // ---------------- Load Reward ----------------

    fun loadRewardAd(
        activity: Activity,
        placement: String,
        adFrom: String,
        isShowLogEnabled: Boolean
    ) {
        // Requests the main rewarded id and then every backup. An empty backup list leaves only
        // the main request.
        val adsManager = AdsCacheController()
        val adMobMainID = adsManager.getAdMobMainID("reward", adFrom, "YOUR_ADMOB_REWARDED_ID")
        loadCachedRewardAd2(activity, placement, adsManager.getAdID("reward", adMobMainID.adid), adMobMainID.keyFrom, isShowLogEnabled, adMobMainID.volume)
        for (adId in adsManager.getAdmobBackUpID("reward")) {
            instance.loadCachedRewardAd2(activity, placement, adsManager.getAdID("reward", adId.adid), adId.keyFrom, isShowLogEnabled, adId.volume)
        }
    }

    /**
     * Loads one rewarded ad. The Logger2 built with 24 receives the result, so there is no caller
     * callback.
     */
    fun loadCachedRewardAd2(
        activity: Activity,
        placement: String,
        adUnitId: String,
        keyFrom: String,
        isShowLogEnabled: Boolean,
        isCleanLoaded: Int
    ) {
        val callback = Logger2(24)
        AdModuleController.with().loadCachedRewardAd(
            activity, placement, keyFrom, adUnitId, isShowLogEnabled, OyIbF7L6XB.OooOoo0(activity), isCleanLoaded,
            AdsCacheController().allTogetherRequested(), callback
        )
    }

    // ---------------- load From Ad Loading type ----------------

    fun loadAdByType(
        activity: Activity,
        actName: String,
        adFrom: String,
        adType: String,
        isCheck: Boolean,
        isEnabled: Boolean,
        isInternetAvailable: Boolean,
        callback: (Int) -> Unit
    ) {
        // When isEnabled is false this does nothing, including not calling callback.
        if (isEnabled) {
            // Case-insensitive, so "Native_Small" goes to the native loader. Every other type is
            // treated as a banner control key.
            if (adType.contains("native", true)) {
                // isShowLogEnabled is fixed to true. adFrom picks the main native key.
                loadNativeAds(activity, actName, adFrom, true, isInternetAvailable, isCheck, callback)
            } else {
                // adType becomes bannerAdControl. preLoadCachedBanner does not read adFrom.
                preLoadCachedBanner(activity, actName, adFrom, adType, true, isInternetAvailable, isCheck, callback)
            }
        }
    }

    /**
     * Example: adFrom "gen" preloads the main native id plus all backups, while any adFrom
     * containing "bkup" preloads only the backups.
     */
    fun loadNativeAds(
        context: Context,
        actName: String,
        adFrom: String,
        isShowLogEnabled: Boolean,
        isInternetAvailable: Boolean,
        isCheck: Boolean,
        callback: (Int) -> Unit
    ) {
        val adsManager = AdsCacheController()
        // Skips the main lookup for backup keys, so a "bkup" adFrom is never treated as a main
        // placement.
        if (!adFrom.contains("bkup")) {
            val adMobMainID = adsManager.getAdMobMainID("native", adFrom, "YOUR_ADMOB_NATIVE_ID")
            val adID = adsManager.getAdID("native", adMobMainID.adid)
            val keyFrom = adMobMainID.keyFrom
            preloadCachedNative(context, actName, adID, keyFrom, isShowLogEnabled, isInternetAvailable, isCheck, adMobMainID.volume, callback)
        }
        // Backups always get isCheck true, whatever the caller passed.
        for (adId in adsManager.getAdmobBackUpID("native")) {
            val keyFrom = adId.keyFrom
            instance.preloadCachedNative(
                context, actName, adsManager.getAdID("native", adId.adid), keyFrom, isShowLogEnabled, isInternetAvailable, true,
                adId.volume, callback
            )
        }
    }

    /**
     * Preloads one native id. The caller's callback is wrapped in a CachedNativeCallback that also
     * carries the key and both flags.
     */
    fun preloadCachedNative(
        context: Context,
        actName: String,
        adUnitId: String,
        keyFrom: String,
        isShowLogEnabled: Boolean,
        isInternetAvailable: Boolean,
        isCheck: Boolean,
        volume: Int,
        callback: (Int) -> Unit
    ) {
        // isInternetAvailable is used exactly as passed, with no new check.
        val nativeCallback = CachedNativeCallback(callback, context, actName, keyFrom, isShowLogEnabled, isInternetAvailable)
        AdModuleController.with().preLoadCachedNative(
            context, actName, keyFrom, isShowLogEnabled, isInternetAvailable, adUnitId, isCheck, volume,
            AdsCacheController().allTogetherRequested(), nativeCallback
        )
    }

    /**
     * Walks only the backup banner list for bannerAdControl, with no main-id lookup. An empty list
     * requests nothing and never calls callback.
     */
    fun preLoadCachedBanner(
        context: Context,
        actName: String,
        adFrom: String,
        bannerAdControl: String,
        isShowLogEnabled: Boolean,
        isInternetAvailable: Boolean,
        isCheck: Boolean = true,
        callback: (Int) -> Unit = LambdaDispatcher(27) as (Int) -> Unit
    ) {
        // Built once for id lookups. allTogetherRequested below comes from a separate, new
        // controller on each call.
        val adsManager = AdsCacheController()
        for (model in adsManager.getAdmobBackUpIDForBanner(bannerAdControl)) {
            val keyFrom = model.keyFrom
            val volume = model.volume
            val adID = adsManager.getAdID("banner", model.adid)
            // Each model gets its own AdBannerController, which holds this model's keyFrom
            // together with the caller's flags.
            val bannerCallback = AdBannerController(
                callback, keyFrom, isCheck, context, actName, bannerAdControl, isShowLogEnabled, isInternetAvailable
            )
            // The module gets a newly computed internet flag, while the isInternetAvailable
            // parameter goes only to the callback object.
            AdModuleController.with().preLoadCachedBanner(
                context, actName, keyFrom, adID, isShowLogEnabled, OyIbF7L6XB.OooOoo0(context), volume,
                AdsCacheController().allTogetherRequested(), bannerCallback, bannerAdControl
            )
        }
    }
}
