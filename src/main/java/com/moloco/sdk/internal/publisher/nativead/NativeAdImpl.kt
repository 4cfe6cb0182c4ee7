/*
 * Implements a native ad that loads from a bid response JSON inside a coroutine on the main
 * thread, then reports clicks and impressions through tracking URLs and listener callbacks.
 * Whether it is loaded is read from the shared assets object: it counts as loaded once that
 * object's loadedAd is non-null. Click and impression handlers always notify interactionListener
 * first, and do tracking work only while adCache holds a value. destroy cancels the coroutine
 * scope, tears down the ad container and drops the listener.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.media.AdCache
import com.moloco.sdk.eventqueue.AcmInitState
import com.moloco.sdk.eventqueue.EventBuilder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.CreateAdTimingListener
import com.moloco.sdk.internal.publisher.TimeoutConfig
import com.moloco.sdk.internal.services.AppForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class NativeAdImpl(
    private val adUnitId: String,
    private val bidResponseHandler: NativeAdLoader,
    private val sdkServices: NativeAdAssets,
    private val sdkServicesAppForeground: AppForegroundTracker,
    private val eventTracker: EventTracker,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val persistentStore: PersistentHttpRequest,
    private val adTimings: TimeoutConfig
) : NativeAd, CreateAdTimingListener {

    private val adFormat: AdFormatType = AdFormatType.NATIVE

    /**
     * Cancelled in destroy, so a load started afterwards yields a job that is already cancelled.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val loadAdTrace: EventBuilder = AcmInitState.createTrace("load_ad_time")

    private var loadJob: Job? = null
    private var adCache: AdCache? = null

    override var interactionListener: NativeAd.InteractionListener? = null

    override val assets: NativeAd.Assets
        get() = sdkServices

    override val isLoaded: Boolean
        get() = sdkServices.loadedAd != null

    /**
     * Synchronized so two concurrent calls cannot both pass the checks below and launch two loads.
     */
    @Synchronized
    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        // A completed or cancelled job is not active, so a new load may start after a failed one.
        if (loadJob?.isActive == true) {
            MolocoLogger.warn(TAG, "load() called while another load operation is in progress. Ignoring this call.")
            return
        }
        if (isLoaded) {
            MolocoLogger.warn(TAG, "load() called but ad is already loaded. Ignoring this call.")
            return
        }

        // The job is kept so the next call can tell whether this load is still running.
        loadJob = scope.launch(block = loadAdRoutine(this, listener, bidResponseJson))
    }

    override fun destroy() {
        // Cancelling first stops any running load before the container it may use is torn down.
        scope.cancel()
        val container = sdkServices.adContainer
        if (container != null) {
            container.adView.destroy()
            container.removeAllViews()
            // Disposed and cleared so the container holds no live disposable after teardown.
            container.disposable?.dispose()
            container.disposable = null
        }
        sdkServices.adContainer = null
        interactionListener = null
    }

    override fun handleGeneralAdClick() {
        interactionListener?.onGeneralClickHandled()
        val cache = adCache
        if (cache != null) {
            val link = cache.ad.link
            if (link != null) {
                val tracker = cache.tracker
                // Each click tracking URL is sent at most once.
                for (url in link.clickTrackingUrls) {
                    // This set persists across clicks. For URLs [a, a, b], the first click sends a
                    // and b, and a second click sends nothing but still opens the link.
                    val firedUrls = tracker.firedClickTrackingUrls
                    if (!firedUrls.contains(url)) {
                        tracker.persistentHttpRequest.send(url)
                        firedUrls.add(url)
                    }
                }
                cache.deviceInfoProvider.openUrl(link.url)
            }
            // Reported even when the ad has no link.
            cache.adShowListener.onAdClicked(createAdInfo(cache.adUnitId))
        }
    }

    override fun handleImpression() {
        interactionListener?.onImpressionHandled()
        val cache = adCache
        if (cache != null) {
            val tracker = cache.tracker
            val request = tracker.persistentHttpRequest
            tracker.impressionTrackingUrls?.forEach { url ->
                request.send(url)
            }
            // Cleared after sending, so impression URLs fire only on the first impression; event
            // trackers are cleared the same way below.
            tracker.impressionTrackingUrls = null
            tracker.eventTrackers?.forEach { eventTrackerEntry ->
                val url = eventTrackerEntry.url
                // Only trackers with event type 1 and method 1 are fired on impression.
                if (url != null && eventTrackerEntry.event == 1 && eventTrackerEntry.method == 1) {
                    request.send(url)
                }
            }
            tracker.eventTrackers = null
            // Unlike the trackers, this callback runs on every call while adCache is set.
            cache.adShowListener.onAdShowSuccess(createAdInfo(cache.adUnitId))
        }
    }

    override fun setCreateAdObjectStartTime(time: Long) {
        // Stored in the shared timing config rather than on this instance.
        adTimings.createAdObjectStartTime = time
    }

    companion object {
        const val TAG = "NativeAdImpl"
    }
}
