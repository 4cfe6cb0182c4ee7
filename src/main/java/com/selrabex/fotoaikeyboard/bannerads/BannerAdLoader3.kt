/*
 * Loads, caches and shows AdMob banner ads for screens of the app and its keyboard. loadBanner
 * builds the AdView and its request and attaches a BannerAdEventHandler that receives the result.
 * preloadBannerAd reserves a model in the shared AdCache "banner" list before calling loadBanner.
 * showBannerAd chooses between showing a still-fresh model, removing a stale one and loading
 * again, or loading from scratch, optionally behind a shimmer placeholder. getAdSize, getAdWidth
 * and createShimmerPlaceholder turn the configured ad type and the current window width in dp into
 * ad and placeholder sizes.
 */
package com.selrabex.fotoaikeyboard.bannerads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.adcache2.AdCache
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.analytics.AdJsonBuilder
import com.selrabex.fotoaikeyboard.adtasks2.CachedAdRemover
import com.selrabex.fotoaikeyboard.codec.Utils
import androidx.core.view.WindowInsetsCompat
import com.selrabex.fotoaikeyboard.pager.PagerHolder
import com.selrabex.fotoaikeyboard.bannerads.BannerAdEventHandler as BannerAdViewListener
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import com.selrabex.fotoaikeyboard.windowbounds.BoundsRect
import com.selrabex.fotoaikeyboard.windowinsets.WindowInsetsHelper
import com.selrabex.fotoaikeyboard.windowmetrics.WindowBoundsUtils
import com.selrabex.fotoaikeyboard.windowmetrics.WindowMetricsResult

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.lang.reflect.InvocationTargetException

import kotlin.jvm.internal.Ref

object BannerAdLoader3 {
    /**
     * Loads one banner for a screen. If the given model already holds a banner view, it is
     * reported to both listeners at once and no request is made. With a non-empty ad ID, a
     * "track_ad_request" event is tracked, the AdView is sized, the request is started and the
     * event handler is attached to receive the outcome asynchronously. With an empty ID, only
     * customAdListener.onAdNoIDFound is called.
     */
    @JvmStatic
    fun loadBanner(
        context: Context,
        screenName: String,
        adName: String,
        adId: String,
        adType: String,
        customAdListener: BannerAdListener?,
        cachedAdModel: AdDataModel?,
        adActualPosition: Int,
        adLoadType: Int?,
        nativePositionForAdView: (() -> Any?)?,
        adLoadShowListener: CommonAdModelListener?
    ) {
        // A model that already carries a view counts as loaded; the show listener gets it together
        // with the caller's adActualPosition.
        if (cachedAdModel?.mBannerAdView != null) {
            adLoadShowListener?.onLoadData(cachedAdModel, adActualPosition)
            customAdListener?.onAdLoad()
            return
        }
        if (adName != context.resources.getString(R.string.ADLIB_CONST_NONE)) {
            adName == context.resources.getString(R.string.ADLIB_CONST_APP)
        }
        if (adId.isNotEmpty()) {
            // LinkedHashMap keeps the event parameters in insertion order.
            val adValues = LinkedHashMap<String, String>()
            adValues["ad_unit_name"] = "BNR_$adName"
            adValues["screen_name"] = screenName
            adValues["ad_unit_id"] = adId
            adValues["ad_format"] = "banner"
            adValues["ad_platform"] = "Admob"
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // "online" only when the active network has Wi-Fi or cellular transport; no active
            // network (null capabilities) or any other transport reports "offline".
            val networkStatus = if (capabilities != null && (
                    capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                )
            ) "online" else "offline"
            val eventParams = AdJsonBuilder.putAndToJson(adValues, "network_status", networkStatus, adValues)
            // The request event is tracked before loading starts, so it is recorded even when the
            // load later fails.
            AdUtils.AdEventTracker.invoke(context, "track_ad_request", eventParams)

            val adView = AdView(context)
            // The ad type string is mapped to an integer option by AdUtils.getAdType; adLoadType
            // only affects inline banners (see getAdSize).
            adView.setAdSize(
                getAdSize(
                    context,
                    AdUtils.getAdType(
                        context,
                        adType
                    ),
                    adLoadType
                )
            )
            adView.setAdUnitId(adId)
            val adRequest: AdRequest
            // Exact, case-sensitive match against the collapsible constant; only that type gets
            // the "collapsible" = "bottom" network extras and a white background.
            if (adType.equals(
                    context.resources.getString(
                        R.string.ADLIB_CONST_COLLAPSIVE
                    ),
                    false
                )
            ) {
                val collapsedAdSize = "bottom"
                val extras = Utils.createBundle("collapsible", collapsedAdSize)
                adView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ads_lib_white
                    )
                )
                adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        extras
                    )
                    .build()
            } else {
                adRequest = AdRequest.Builder().build()
            }
            adView.loadAd(adRequest)
            // The handler receives the model, view, names, position and both listeners, so it can
            // report this particular load to the caller once the ad responds.
            adView.setAdListener(
                BannerAdViewListener(
                    cachedAdModel,
                    adView,
                    adName,
                    screenName,
                    context,
                    adId,
                    adLoadShowListener,
                    adActualPosition,
                    customAdListener,
                    nativePositionForAdView
                )
            )
        } else {
            // Logged only in debug builds; the listener is told about the missing ID either way.
            val errorMsg = "loadBannerAds: Ad id not found for $adName"
            if (AdUtils.isDebug) {
                Log.e("AdLibrary_error", errorMsg)
            }
            customAdListener?.onAdNoIDFound()
            return
        }
    }

    /**
     * True only when the key's cached list holds a model that has a view, is not in use and has
     * the same banner type (case-sensitive), and that first match is still within
     * AdUtils.bannerExpire of its loadedTime. Only the first match is checked, so an expired first
     * match gives false even if a later one is fresh. A missing key yields an empty list and
     * false.
     */
    @JvmStatic
    fun hasCachedBannerAd(keyForAdIDFromNativeAdIdModelMap: String, bannerAdControl: String): Boolean {
        val cachedAdsList = AdCache.adCacheByType["banner"]?.find { cachedList ->
            cachedList.keyFrom == keyForAdIDFromNativeAdIdModelMap
        }?.cachedAdList ?: arrayListOf()
        val isAdFresh = cachedAdsList.find {
            it.mBannerAdView != null && !it.isBannerAndNativeInUse && it.bannerAdType.equals(
                bannerAdControl,
                false
            )
        }
        return if (isAdFresh != null) AdUtils.isWithinExpiry(
            isAdFresh.loadedTime,
            AdUtils.bannerExpire
        ) else false
    }

    /**
     * Maps an integer ad-type option from resources to an AdSize. Adaptive and collapsible both
     * use an anchored adaptive size at the window width. Square is window width by 250 dp. Inline
     * uses adLoadType as the maximum height when given, for example width 360 and adLoadType 50
     * give getInlineAdaptiveBannerAdSize(360, 50), and otherwise the orientation-based inline
     * size. Any other value falls back to anchored adaptive.
     */
    @JvmStatic
    fun getAdSize(context: Context, adSize: Int, adLoadType: Int?): AdSize {
        val adView: AdSize = if (adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_BANNER
            )
        ) {
            AdSize.BANNER
        } else if (adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER
            ) || adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_COLLAPSIVE
            )
        ) {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, getAdWidth(context)
            )
        } else if (adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_LARGE_BANNER
            )
        ) {
            AdSize.LARGE_BANNER
        } else if (adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_SQUARE_BANNER
            )
        ) {
            AdSize(
                getAdWidth(context),
                250
            )
        } else if (adSize == context.resources.getInteger(
                R.integer.OPTION_AD_TYPE_INLINE_BANNER
            )
        ) {
            if (adLoadType != null) {
                AdSize.getInlineAdaptiveBannerAdSize(getAdWidth(context), adLoadType)
            } else {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, getAdWidth(context))
            }
        } else {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, getAdWidth(context))
        }
        return adView
    }

    /**
     * Loads ahead only while the key's cached list holds fewer models than its adListSize. If the
     * key is missing, both counts are 0 and nothing happens. Example: 1 cached model with a limit
     * of 2 inserts a new model with adActualPosition 1 and the given type at index 1, then loads
     * into it.
     */
    @JvmStatic
    fun preloadBannerAd(
        context: Context,
        actName: String,
        adIds: String,
        bannerAdControl: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        maxAdSize: Int,
        cachedCallback: () -> Any?,
        adDataListener: BannerAdListener?
    ) {
        // The list is looked up once here; the insert below finds the same cache entry again, so
        // the removal for an empty ID works on the list that received the model.
        val cachedAdList = AdCache.adCacheByType["banner"]?.find {
            it.keyFrom == keyForAdIDFromBannerAdIdModelMap
        }?.cachedAdList
        val cachedSize = cachedAdList?.size ?: 0

        val adListSizeFromAdIdModelMap = AdCache.adCacheByType["banner"]?.find {
            it.keyFrom == keyForAdIDFromBannerAdIdModelMap
        }?.adListSize ?: 0

        if (cachedSize < adListSizeFromAdIdModelMap) {
            val modelFranInitialAd = AdDataModel()
            modelFranInitialAd.adActualPosition = cachedSize
            modelFranInitialAd.bannerAdType = bannerAdControl
            // Reserve the slot in the cache before the ad has loaded
            AdCache.adCacheByType["banner"]?.find {
                it.keyFrom == keyForAdIDFromBannerAdIdModelMap
            }?.cachedAdList?.add(cachedSize, modelFranInitialAd)

            // Passes -1 as the position and no load/show listener; the reserved model is handed in
            // as cachedAdModel, and maxAdSize becomes adLoadType for inline sizing.
            loadBanner(
                context = context,
                screenName = actName,
                adName = keyForAdIDFromBannerAdIdModelMap,
                adId = adIds,
                adType = bannerAdControl,
                customAdListener = adDataListener,
                cachedAdModel = modelFranInitialAd,
                adActualPosition = -1,
                adLoadType = maxAdSize,
                nativePositionForAdView = cachedCallback,
                adLoadShowListener = null
            )
            // With an empty ad ID nothing loads, so the reserved slot is given back.
            if (adIds.isEmpty()) {
                cachedAdList?.remove(modelFranInitialAd)
            }
        }
    }

    /**
     * Shows a banner in adParentLayout and returns the position held in the shared reference when
     * it returns, which starts as cachedAdModel's adActualPosition, or -1 when that is null. With
     * categoryKey, a given model is judged only by loadedTime: fresh is shown, stale is removed
     * and preloaded again with PagerHolder as listener, and no model starts a load. Without it,
     * the model must also hold a view to be shown, and a stale one is removed, replaced by an
     * empty model and reloaded.
     */
    @JvmStatic
    fun showBannerAd(
        activity: Activity,
        screenName: String,
        adName: String,
        adType: String,
        adId: String,
        adParentLayout: FrameLayout,
        showAdAfterCached: Boolean,
        categoryKey: Boolean,
        maxAdSize: Int,
        cachedAdModel: AdDataModel?,
        adDataListener: BannerAdListener?
    ): Int {
        var cachedAdModelF: AdDataModel?
        var shimmer = Ref.ObjectRef<ShimmerFrameLayout>()
        if (showAdAfterCached) {
            shimmer.element = createShimmerPlaceholder(activity, adType, maxAdSize)
            // Existing children are cleared so the placeholder is the only view while the ad
            // loads.
            adParentLayout.removeAllViews()
            adParentLayout.addView(shimmer.element as View?)
            (shimmer.element as ShimmerFrameLayout).startShimmer()
        }

        val layoutReset = LayoutResetTask(showAdAfterCached, shimmer, adParentLayout)

        val nativePositionForAdView = Ref.ObjectRef<Int?>()
        nativePositionForAdView.element = cachedAdModel?.adActualPosition
        cachedAdModelF = cachedAdModel
        // A null model is replaced by an empty one so the callbacks always get a model, while
        // cachedAdModel itself stays null for the checks below.
        if (cachedAdModelF == null) cachedAdModelF = AdDataModel()
        // Shared with the callbacks below, which see a later replacement of the model
        val adModel = Ref.ObjectRef<AdDataModel>()
        adModel.element = cachedAdModelF

        // The remover gets the original model, which may be null.
        val removeCachedAdModel = CachedAdRemover(cachedAdModel, adName, 1)

        val bannerAdShowCallback = BannerAdShowCallback(
            screenName,
            adParentLayout,
            showAdAfterCached,
            shimmer,
            adModel,
            adDataListener,
            layoutReset,
            nativePositionForAdView,
            activity,
            adName,
            adType,
            adId,
            categoryKey,
            maxAdSize
        )

        val adLoadTask = AdLoadTask(
            adModel,
            activity,
            screenName,
            adName,
            adId,
            adType,
            maxAdSize,
            bannerAdShowCallback,
            adDataListener
        )

        if (categoryKey) {
            if (cachedAdModel != null) {
                val isAdFresh =
                    AdUtils.isWithinExpiry(cachedAdModel.loadedTime, AdUtils.bannerExpire)
                if (isAdFresh) {
                    // In this branch a fresh model is shown without checking that it holds a
                    // banner view.
                    bannerAdShowCallback.invoke(cachedAdModelF)
                } else {
                    removeCachedAdModel.invoke()
                    val adLoadCallback =
                        PagerHolder(bannerAdShowCallback, adName, adType, adDataListener)
                    // adId goes in as the ad IDs and adName as the cache key, so the new load
                    // fills a model reserved under the same key.
                    preloadBannerAd(
                        activity,
                        screenName,
                        adId,
                        adType,
                        adName,
                        maxAdSize,
                        ProviderSwitch(10),
                        adLoadCallback
                    )
                }
            } else {
                adLoadTask.invoke()
            }
        } else {
            if (adModel.element.mBannerAdView != null) {
                val isAdFresh =
                    AdUtils.isWithinExpiry(adModel.element.loadedTime, AdUtils.bannerExpire)
                if (isAdFresh) {
                    bannerAdShowCallback.invoke(adModel.element)
                } else {
                    removeCachedAdModel.invoke()
                    // The stale model is swapped inside the shared reference so the load and the
                    // callbacks both work on the new model.
                    adModel.element = AdDataModel()
                    adLoadTask.invoke()
                }
            } else {
                adLoadTask.invoke()
            }
        }
        return nativePositionForAdView.element ?: -1
    }

    /**
     * Returns the current window width in dp: bounds width divided by display density, truncated,
     * for example 1080 px at density 3.0 gives 360. On API 30 and later the given context's
     * WindowManager supplies the metrics. Below that, wrappers are unwrapped until an Activity or
     * InputMethodService is found. An activity gets its bounds computed per API level, while the
     * keyboard service uses the full real display size. Reaching any other context throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun getAdWidth(context: Context): Int {
        // Bounds of the current window; below API 30 the UI context is searched for
        // through the wrapper chain (an activity or the keyboard's input method service)
        val metrics: WindowMetricsResult = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            var found: WindowMetricsResult? = null
            var iterator: Context = context
            // A non-wrapper context ends the loop with nothing found and throws below; a wrapper
            // whose baseContext is null falls through to the checks further down.
            while (iterator is ContextWrapper) {
                val isActivity = iterator is Activity
                if (!isActivity && iterator !is InputMethodService) {
                    val wrapper = iterator
                    if (wrapper.baseContext != null) {
                        iterator = wrapper.baseContext
                        continue
                    }
                }
                if (isActivity) {
                    val activity = iterator
                    val boundsSdk = Build.VERSION.SDK_INT
                    val bounds: Rect
                    if (boundsSdk >= 30) {
                        bounds = activity.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds
                    } else if (boundsSdk >= 29) {
                        val configuration = activity.resources.configuration
                        // The window configuration is hidden API, read through reflection
                        bounds = try {
                            val windowConfigurationField =
                                Configuration::class.java.getDeclaredField("windowConfiguration")
                            windowConfigurationField.isAccessible = true
                            val windowConfiguration = windowConfigurationField.get(configuration)
                            val result = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                                .invoke(windowConfiguration)
                            // The bounds are copied into a new Rect.
                            Rect(result as Rect)
                        } catch (e: NoSuchFieldException) {
                            Log.w("DxDJysLV5r", e)
                            WindowBoundsUtils.computeWindowBounds(activity)
                        } catch (e: NoSuchMethodException) {
                            Log.w("DxDJysLV5r", e)
                            WindowBoundsUtils.computeWindowBounds(activity)
                        } catch (e: IllegalAccessException) {
                            Log.w("DxDJysLV5r", e)
                            WindowBoundsUtils.computeWindowBounds(activity)
                        } catch (e: InvocationTargetException) {
                            Log.w("DxDJysLV5r", e)
                            WindowBoundsUtils.computeWindowBounds(activity)
                        }
                    } else if (boundsSdk >= 28) {
                        bounds = WindowBoundsUtils.computeWindowBounds(activity)
                    } else {
                        // Older APIs start from the display rect size. Example: reported
                        // 1080x1794, real 1080x1920 and navigation bar 126 give bottom 1920, equal
                        // to the real height, so bottom is extended. In landscape, right is
                        // extended instead when right plus the bar equals the real width. In
                        // multi-window mode the reported size is kept.
                        bounds = Rect()
                        val defaultDisplay = activity.windowManager.defaultDisplay
                        defaultDisplay.getRectSize(bounds)
                        if (!activity.isInMultiWindowMode) {
                            // Add the navigation bar when it lies outside the reported size
                            val point = Point()
                            defaultDisplay.getRealSize(point)
                            val resources = activity.resources
                            var navigationBarHeight = 0
                            // An identifier of 0 means the resource was not found; the bar height
                            // stays 0 and the bounds are left as they are.
                            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            if (identifier > 0) {
                                navigationBarHeight = resources.getDimensionPixelSize(identifier)
                            }
                            val bottom = bounds.bottom + navigationBarHeight
                            if (bottom == point.y) {
                                bounds.bottom = bottom
                            } else {
                                val right = bounds.right + navigationBarHeight
                                if (right == point.x) {
                                    bounds.right = right
                                }
                            }
                        }
                    }
                    // Insets are only stored in the result; the returned width depends on the
                    // bounds alone.
                    val insetsSdk = Build.VERSION.SDK_INT
                    val insets: WindowInsetsCompat = if (insetsSdk >= 30) {
                        if (insetsSdk < 30) {
                            throw Exception("Incompatible SDK version")
                        }
                        WindowInsetsHelper.instance.getCompatInsets(activity)
                    } else {
                        (if (insetsSdk >= 30) WindowInsetsCompat.Builder() else if (insetsSdk >= 29) WindowInsetsCompat.Builder() else WindowInsetsCompat.Builder()).build()
                    }
                    found = WindowMetricsResult(BoundsRect(bounds), insets)
                    break
                }
                // Only an InputMethodService passes this point; a wrapper with no base context
                // throws here.
                if (iterator !is InputMethodService) {
                    throw IllegalArgumentException("$context is not a UiContext")
                }
                // The window service comes from the original context; the rect spans the whole
                // real display from (0,0), so the keyboard's width is the full screen width.
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                val rect = Rect(0, 0, point.x, point.y)
                val insetsSdk = Build.VERSION.SDK_INT
                val insets =
                    (if (insetsSdk >= 30) WindowInsetsCompat.Builder() else if (insetsSdk >= 29) WindowInsetsCompat.Builder() else WindowInsetsCompat.Builder()).build()
                found = WindowMetricsResult(rect, insets)
                break
            }
            found ?: throw IllegalArgumentException("Context $context is not a UiContext")
        } else {
            // API 30 and later take bounds and insets from the current window metrics of the given
            // context.
            val windowManager = context.getSystemService(WindowManager::class.java)!!
            val insets = WindowInsetsCompat.toWindowInsetsCompat(windowManager.currentWindowMetrics.windowInsets)
            val bounds = windowManager.currentWindowMetrics.bounds
            WindowMetricsResult(bounds, insets)
        }
        val bounds = metrics.bounds
        return (Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).width()
                / context.resources.displayMetrics.density).toInt()
    }

    /**
     * Removes the model from the key's cached list when the list contains it; a missing key or an
     * absent model leaves the cache unchanged.
     */
    @JvmStatic
    fun removeCachedBannerAd(model: AdDataModel?, keyForAdIDFromBannerAdIdModelMap: String) {
        val cachedAdList = AdCache.adCacheByType["banner"]
            ?.find { it.keyFrom == keyForAdIDFromBannerAdIdModelMap }?.cachedAdList
        if (cachedAdList != null && cachedAdList.contains(model)) {
            cachedAdList.remove(model)
        }
    }

    /**
     * Builds a horizontally centred shimmer placeholder that holds one coloured view. Inline
     * banners fill the parent width and are adLoadType dp tall (50 when null), for example 50 dp
     * at density 2.75 gives 137 px. Every other type takes its AdSize from getAdSize without
     * adLoadType and converts both dp dimensions to pixels, so the placeholder matches the banner
     * size that loadBanner requests.
     */
    @JvmStatic
    fun createShimmerPlaceholder(
        context: Context,
        bannerAdControl: String,
        adLoadType: Int?
    ): ShimmerFrameLayout {
        val shimmerLayout = ShimmerFrameLayout(context, null)
        val shimmerLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shimmerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        shimmerLayout.layoutParams = shimmerLayoutParams

        val adPreview = View(context)
        val viewLayoutParams: FrameLayout.LayoutParams
        if (bannerAdControl == context.resources.getString(R.string.ADLIB_CONST_INLINE_BANNER)) {
            viewLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ((adLoadType ?: 50) * context.resources.displayMetrics.density).toInt()
            )
        } else {
            val height: Int
            val width: Int
            val adSize = getAdSize(context, AdUtils.getAdType(context, bannerAdControl), null)
            height = (adSize.height * context.resources.displayMetrics.density).toInt()
            width = (adSize.width * context.resources.displayMetrics.density).toInt()
            viewLayoutParams = FrameLayout.LayoutParams(width, height)
        }

        viewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        adPreview.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.ads_lib_shimmer_placeholder
            )
        )
        adPreview.layoutParams = viewLayoutParams
        shimmerLayout.addView(adPreview)
        return shimmerLayout
    }
}
