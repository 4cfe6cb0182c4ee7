/*
 * Implements a fullscreen ad whose load and show work runs as coroutines on a main-thread scope.
 * Load state comes from an ad loader built at construction, and rendering goes through a renderer
 * that is rebuilt for each bid. Two timing events bracket the lifecycle: create-to-load finishes
 * when load is called, and load-to-show starts there and finishes on show. Destroy cancels the
 * scope, then tears down the shared ad context and notifies its listener.
 */
package com.moloco.sdk.internal.publisher

import android.content.Context
import com.facebook.login.OooOOO
import com.selrabex.fotoaikeyboard.adstate.AdContext
import com.selrabex.fotoaikeyboard.app.log.AppLogger
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.util7.AppUtils
import com.moloco.sdk.eventqueue.AcmInitState
import com.moloco.sdk.eventqueue.EventBuilder
import com.moloco.sdk.eventqueue.TagCollector
import com.moloco.sdk.internal.InternalAdError
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.services.AppForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.FullscreenAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.service_locator.MediaCacheServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoad as XenossAdLoad

internal class FullscreenAdImpl(
    private val context: Context,
    private val services: AppForegroundTracker,
    private val eventTracker: EventTracker,
    private val adUnitId: String,
    private val transport: PersistentHttpRequest,
    private val adLoaderFactory: DeviceInfoProvider,
    private val xenossFactory: (Bid?) -> XenossAdLoad,
    private val adState: AdContext,
    private val adFormat: AdFormatType,
    private val dispatcher: AppLogger,
    private val timing: TimeoutConfig
) : FullscreenAd, CreateAdTimingListener {

    private var loadJob: OooOOO? = null
    private var currentBid: Bid? = null

    /**
     * Every load and show coroutine runs in this scope, so cancelling it in destroy stops pending
     * work, and anything launched afterwards is cancelled at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val createToLoadTimer: EventBuilder = AcmInitState.newEventBuilder("ad_create_to_load_ms").apply {
        addTag("ad_type", adFormat.name.lowercase())
    }

    /**
     * The loader gets a timeout function from the timing config and recreateXenossAd, so each bid
     * it handles replaces the renderer field.
     */
    private val adLoader: AdLoadImpl = AppUtils.createMolocoAd(
        scope,
        timing::calculateTimeout,
        adUnitId,
        ::recreateXenossAd,
        adFormat,
        MediaCacheServiceLocator.serviceLazy.value
    )

    /**
     * Starts as a renderer built without a bid and is replaced every time recreateXenossAd runs.
     */
    private var renderer: XenossAdLoad = xenossFactory(null)

    private var loadToShowTimer: EventBuilder? = null

    private fun recreateXenossAd(bid: Bid): XenossAdLoad = xenossFactory(bid).also { renderer = it }

    override fun isLoaded(): Boolean {
        return adLoader.getLoaded()
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        AcmInitState.finishEvent(createToLoadTimer)
        // Each load replaces any earlier timer, so show measures from the most recent load.
        loadToShowTimer = AcmInitState.newEventBuilder("load_to_show_time")

        scope.launch(block = LoadAdContinuation(this, bidResponseJson, listener, null))
    }

    override fun show(listener: AdShowListener?) {
        // Without a prior load the timer is null and no timing event is finished, but the show
        // attempt below is still reported.
        loadToShowTimer?.let {
            it.addTag("ad_type", adFormat.name.lowercase())
            AcmInitState.finishEvent(it)
        }

        AcmInitState.reportEvent(
            TagCollector("show_ad_attempted").apply { addTag("ad_type", adFormat.name.lowercase()) }
        )

        scope.launch(block = ShowAdContinuation(listener, this, null))
    }

    override fun destroy() {
        scope.cancel()

        resetState(null)
        loadJob = null
    }

    /**
     * Cancels the context's job, reads visibility before the renderer is destroyed, and detaches
     * the listener before calling it, so onError and onAdHidden run with the context already
     * cleared.
     */
    private fun resetState(error: InternalAdError?) {
        adState.job?.cancel()
        adState.job = null

        // Check if the ad was visible before destroying it
        val wasVisible = adState.renderer?.visibleState?.value == true

        // Destroy the ad view
        adState.renderer?.destroy()
        adState.renderer = null

        // Clean up the listener
        val currentListener = adState.listener
        adState.listener = null

        if (error != null) {
            currentListener?.onError(error)
        }

        // When both an error and visibility apply, onError fires before onAdHidden.
        if (wasVisible) {
            currentListener?.onAdHidden(createAdInfo(adUnitId))
        }

        adState.adObject = null
        adState.adObjectId = null
    }

    override fun setCreateAdObjectStartTime(time: Long) {
        this.timing.startTime = time
    }
}
