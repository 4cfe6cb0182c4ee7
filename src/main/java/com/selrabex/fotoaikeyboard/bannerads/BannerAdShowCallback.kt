package com.selrabex.fotoaikeyboard.bannerads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.analytics.AdUtils
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher
import kotlin.jvm.internal.Ref

/**
 * This callback receives the cached banner model. It shows the view if that view is still fresh,
 * otherwise it falls back to onEmpty.
 */
class BannerAdShowCallback(
    private val actName: String,                     // Current activity or screen name
    private val adContainer: FrameLayout,            // Container to hold the ad view
    private val shimmerVisible: Boolean,             // Whether a shimmer placeholder is in use
    private val shimmerHolder: Ref.ObjectRef<ShimmerFrameLayout>, // Holder for shimmer layout
    private val modelHolder: Ref.ObjectRef<AdDataModel>,  // Holder for ad model
    private val listener: BannerAdListener?,         // Optional listener for ad lifecycle callbacks
    private val onEmpty: () -> Any?,                 // Fallback if ad is not ready
    private val callbackHolder: Ref.ObjectRef<*>,  // Passed on to the load callback
    private val activity: Activity,                  // Context (e.g., current activity)
    private val nextActName: String,
    private val adId: String,
    private val adFrom: String,
    private val reloadAllowed: Boolean,
    private val retryCount: Int
) : (AdDataModel?) -> Any? {

    override fun invoke(model: AdDataModel?): Any? {
        // Check if the ad view is ready and valid
        if (model?.mBannerAdView == null || !AdUtils.isWithinExpiry(model.loadedTime, AdUtils.bannerExpire)) {
            // A missing view, or one loaded longer ago than cacheTimeout, is never shown. The
            // model's view, screen and time are cleared so the stale view is not reused, and the
            // model (or null) is returned.
            onEmpty()
            return model?.also {
                it.mBannerAdView = null
                it.oldActName = null
                it.loadedTime = 0L
            }
        }

        // Bind model to current activity and callback
        model.currentActName = actName

        // Load callback task
        model.callback = null
        // The load task is rebuilt on every show, so it holds the current activity and screen
        // names.
        model.callback = BannerAdLoadTask(
            model, callbackHolder, activity, actName, nextActName, adId, adFrom,
            adContainer, shimmerVisible, reloadAllowed, retryCount, listener
        )

        // Click callback
        model.mAdClickedCallback = null
        model.mAdClickedCallback = TaskDispatcher(listener, 8)

        // Prepare ad view
        val adView = model.mBannerAdView
        adContainer.visibility = View.VISIBLE
        adView?.let {
            // An AdView may have only one parent. addView throws IllegalStateException if the view
            // is still attached elsewhere.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it) // Detach from previous parent
            }
            adContainer.addView(it) // Add to container
        }

        // Hide shimmer effect if it was shown
        if (shimmerVisible) {
            // The holder may contain no shimmer, even when shimmer is enabled.
            shimmerHolder.element?.let {
                it.stopShimmer() // Stop shimmer animation
                it.visibility = View.GONE // Hide shimmer layout
            }
        }

        // Mark ad usage state
        modelHolder.element.isBannerAndNativeInUse = true

        // Trigger listener callback
        return listener?.onAdLoad()
    }
}
