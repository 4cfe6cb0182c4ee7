package com.moloco.sdk.internal.publisher

import android.content.Context
import com.selrabex.fotoaikeyboard.adload.createMolocoAd
import com.selrabex.fotoaikeyboard.adshow.AdShowListenerTracker
import com.selrabex.fotoaikeyboard.adstate.EventDispatcher
import com.selrabex.fotoaikeyboard.app.log.AppLogger
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.loadconfig.LoadConfig
import com.moloco.sdk.eventqueue.OooO0OO
import com.moloco.sdk.eventqueue.R7N8DF4OVS
import com.moloco.sdk.internal.BsUTWEAMAI
import com.moloco.sdk.internal.OooOO0O
import com.moloco.sdk.internal.services.OooO
import com.moloco.sdk.internal.services.OooOOo
import com.moloco.sdk.internal.services.events.eyd3OXAZgV
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.Banner
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.service_locator.Wja3o2vx62
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO00o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The publisher accessible class that represents Moloco Banner Ad. */
public class MolocoBannerAd(
    private val context: Context,
    private val services: OooO,
    private val eventTracker: eyd3OXAZgV,
    internal val adUnitId: String,
    private val checkShown: Boolean,
    private val settings: DeviceInfoProvider,
    private val sdkScope: AppLogger,
    private val timeoutConfig: HISPj7KHQ7,
    private val bidListener: BsUTWEAMAI,
    private val loadConfig: LoadConfig,
    internal val loadService: OooOOo
) : Banner(context), Oooo0o {

    private val adFactory = OooOo0.OooOOOo

    /**
     * Created once with the banner, so its start is construction time; every load() call hands
     * this same timer over for recording.
     */
    private val createTimer: OooO0OO = R7N8DF4OVS.eyd3OXAZgV("ad_create_to_load_ms").also {
        it.HISPj7KHQ7("ad_type", "BANNER".lowercase())
    }

    /** Scope for managing asynchronous work. */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /** Holds the current ad, its load job and its tracking data. */
    internal val adState = EventDispatcher().apply {
        // Everything starts empty and inactive; hideAd() later returns the ad, load job and cached
        // show data to null.
        ad = null
        cachedShowData = null
        cachedAdId = null
        loadJob = null
        trackingUrl = null
        clickEventName = null
        active = false
    }

    /** Renderer UI state passed to the ad and to touch tracking. */
    internal val renderUi: OooO0oO = OooO0oO()

    /**
     * Null until the first load(); each load() replaces it with a fresh timer.
     */
    private var loadTimer: OooO0OO? = null

    /** Handles ad loading. */
    private val adLoader = createMolocoAd(
        scope,
        timeoutConfig::calculateTimeout,
        adUnitId,
        ::recreateXenossAd,
        AdFormatType.BANNER,
        Wja3o2vx62.HISPj7KHQ7.value
    )

    /** Listener for ad renderer callbacks. */
    private val adRenderer = OooOo0O.OooOOOo.invoke(BannerRenderListener(this)) as OooOO0

    /** Handles ad show callbacks and ad lifecycle callbacks. */
    internal var adListener: AdShowListenerTracker? = null

    /** Listener for ad show events. */
    override var adShowListener: BannerAdShowListener? = null
        set(listener) {
            val dataProviderFromShow = OooOoO(this, 0)
            val dataProviderOnShowFail = OooOoO(this, 1)
            // A new tracker is built on every assignment, even for null, and replaces any previous
            // one.
            adListener = AdShowListenerTracker(listener, services, eventTracker, dataProviderFromShow, dataProviderOnShowFail, AdFormatType.BANNER)
            field = listener
        }

    override fun isLoaded(): Boolean {
        return adLoader.OooOo
    }

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        // End the timing from ad creation to load.
        R7N8DF4OVS.Wja3o2vx62(createTimer)

        // Start a timer for the time from load to show.
        loadTimer = R7N8DF4OVS.eyd3OXAZgV("load_to_show_time")

        // Launch the loading process.
        @Suppress("UNCHECKED_CAST")
        val loadBlock = OooOoo(this, bidResponseJson, listener, null) as suspend CoroutineScope.() -> Unit
        // load() returns at once. The work runs in scope on the main dispatcher, and destroy()
        // cancelling the scope stops it.
        scope.launch(block = loadBlock)
    }

    override fun destroy() {
        // Cancel ongoing coroutines and hide the ad.
        scope.cancel()
        // The scope is cancelled first so a load still running in it cannot store a new ad after
        // hideAd() clears it.
        hideAd(null)

        // Clear the listeners.
        adShowListener = null
        // This must follow the adShowListener assignment, because that setter would otherwise
        // leave a fresh tracker in place.
        adListener = null
    }

    override fun getCreateAdObjectStartTime(): Long {
        // The start time lives on timeoutConfig, which adLoader also reads through
        // calculateTimeout.
        return timeoutConfig.OooOOo
    }

    override fun setCreateAdObjectStartTime(l: Long) {
        timeoutConfig.OooOOo = l
    }

    /** Hide the banner. */
    internal fun hideAd(error: OooOO0O?) {
        // Cancel the ad load job if it is active.
        (adState.loadJob as Job?)?.cancel()
        adState.loadJob = null

        // Determine whether the ad was shown, from the ad itself or from the banner view.
        val ad = adState.ad as OooO00o?
        val isVisible = (if (!checkShown && ad != null) ad.m() else isViewShown()).value

        // Destroy the ad and clear it.
        (adState.ad as OooO00o?)?.destroy()
        // Visibility was read before destroy(). With the ad nulled, a repeated hideAd() skips
        // destroy and falls back to the view check.
        adState.ad = null

        // Notify error listener if an error occurred.
        error?.let { adListener?.onError(it) }

        // Notify the listener that the ad was hidden if it was visible.
        if (isVisible) {
            // Hidden is reported only when the ad was visible, and always after any error
            // callback.
            adListener?.onAdHidden(createAdInfo(adUnitId))
        }

        // Clear cached ad show data.
        adState.cachedShowData = null
        adState.cachedAdId = null
    }
}
