/*
 * Wraps one bid's ad markup in an AdRenderer that builds a single concrete renderer (VAST, MRAID
 * or static HTML) and forwards calls to it. The first scheduleTimeout call launches initRenderer
 * on a main-dispatcher scope. The creative type comes from the constructor, or, if that is null,
 * from scanning the markup on a background dispatcher. Once the renderer is built, its isLoaded,
 * pendingFlow and playbackFlow values are copied into this object's own state flows, so callers
 * can hold those flows before any renderer exists. Each timeout request waits for the setup job
 * before it is forwarded, and destroy cancels the shared scope and then the renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.selrabex.fotoaikeyboard.adcallback.AdCallback
import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.player2.EventDispatcher2
import com.moloco.sdk.acm.services.MetricsCollector
import com.moloco.sdk.internal.ortb.model.AdMarkup
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.service_locator.MediaCacheServiceLocator
import com.moloco.sdk.service_locator.SdkConfigLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AdRendererImpl internal constructor(
    private val context: Context,
    private val eventTracker: EventTracker,
    private var adCreativeType: CreativeType?,
    private val bid: AdMarkup,
    private val adCallback: AdCallback,
    private val adConfig: AdConfig,
) : AdRenderer {
    /**
     * The init job, the timeout forwarding and the flow mirrors all run on this main-dispatcher
     * scope, and the MRAID branch hands it to its container and view model, so cancelling it in
     * destroy stops every one of them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val metrics = MetricsCollector()

    /**
     * Set by initRenderer, which assigns at most one of these three per call; each stays null
     * until it runs.
     */
    private var mraidRenderer: MraidRenderedAd? = null
    private var htmlRenderer: StaticAdRenderer2? = null
    private var vastRenderer: VastAdLoader2? = null
    private var initJob: Job? = null

    // Only one of the renderers is created, depending on the creative type.
    private fun getActiveRenderer(): AdRenderer? {
        // Returns null until initRenderer has assigned a renderer, so the mirroring and timeout
        // forwarding that use it do nothing in that case.
        return vastRenderer ?: mraidRenderer ?: htmlRenderer
    }

    /**
     * These flows start false and are exposed at once; initRenderer later pushes the active
     * renderer's values into them, so existing subscribers keep working after setup.
     */
    private val isLoadedFlow = MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean>
        get() = isLoadedFlow

    private val isAdDisplayingFlow = MutableStateFlow(false)
    /**
     * pendingFlow is backed by isAdDisplayingFlow, which the MRAID branch also passes to
     * MraidBannerAd as adSession.
     */
    override val pendingFlow: StateFlow<Boolean>
        get() = isAdDisplayingFlow

    private val isClosedFlow = MutableStateFlow(false)
    override val playbackFlow: StateFlow<Boolean>
        get() = isClosedFlow

    override val creativeType: CreativeType?
        get() = adCreativeType

    companion object {
        /**
         * Runs inside the init job that scheduleTimeout launches. A type given to the constructor
         * wins. A resolved type only lives in the local val and is never written back, so
         * creativeType stays null in that case.
         */
        suspend fun initRenderer(self: AdRendererImpl) {
            val type = self.adCreativeType ?: withContext(Dispatchers.Default) {
                resolveCreativeType(self)
            }
            when (type) {
                CreativeType.VAST -> {
                    // Read once, when the loader is built.
                    val isAdPartner = SdkConfigLocator.getConfig().isAdPartner
                    self.vastRenderer =
                        VastAdLoader2(
                            context = self.context,
                            bid = self.bid,
                            adLoader = VastUtils.createAdLoader(self.context),
                            mediaCache = MediaCacheServiceLocator.getMediaCache(),
                            isAdPartner = isAdPartner,
                            config = self.adConfig,
                        )
                }

                CreativeType.MRAID -> {
                    // A missing layout, fullscreen or enabled value counts as not fullscreen.
                    val isFullscreen =
                        self.bid.content.layout?.fullscreen?.enabled ?: false
                    val scope = self.scope
                    val mraidContainer = EventDispatcher2(
                        context = self.context,
                        parentJob = scope,
                        isFullscreen = isFullscreen
                    )
                    // MraidBannerAd does the loading. TimedMraidLoader wraps its loadAndReadyMraid
                    // with the media cache, and the view model gets its close method and the
                    // container's web view. All of them go into MraidRenderedAd, which becomes the
                    // active renderer.
                    val adRenderer = MraidBannerAd(
                        context = self.context,
                        adCallback = self.adCallback,
                        mraidWebViewContainer = mraidContainer,
                        adSession = self.isAdDisplayingFlow,
                        adm = self.bid.adm,
                    )
                    val viewModel = MraidViewModel(
                        closeAd = adRenderer::closeFullscreenAdRepresentation,
                        scope = scope,
                        webViewContent = mraidContainer.mraidWebView,
                        parent = mraidContainer.watermarkRenderer,
                    )
                    val tracked = TimedMraidLoader(
                        scope = scope,
                        bid = self.bid,
                        mediaCache = MediaCacheServiceLocator.getMediaCache(),
                        loader = adRenderer::loadAndReadyMraid,
                    )
                    self.mraidRenderer = MraidRenderedAd(
                        context = self.context,
                        adConfig = self.adConfig,
                        trackedLoadable = tracked,
                        mraidRenderedAd = adRenderer,
                        viewModel = viewModel,
                    )
                }

                CreativeType.STATIC -> {
                    self.htmlRenderer = StaticAdRenderer2(
                        context = self.context,
                        eventTracker = self.eventTracker,
                        adm = self.bid.adm,
                        adCallback = self.adCallback,
                        config = self.adConfig,
                    )
                }
            }

            // Each mirror collects on the shared scope until that scope is cancelled, and with no
            // renderer set the null-safe chain launches nothing. Calling initRenderer again would
            // add a second set of collectors; scheduleTimeout reuses initJob, so it runs once per
            // instance.
            self.getActiveRenderer()
                ?.isLoaded
                ?.onEach {
                    self.isLoadedFlow.value = it
                }?.launchIn(self.scope)
            self.getActiveRenderer()
                ?.pendingFlow
                ?.onEach {
                    self.isAdDisplayingFlow.value = it
                }?.launchIn(self.scope)
            self.getActiveRenderer()
                ?.playbackFlow
                ?.onEach {
                    self.isClosedFlow.value = it
                }?.launchIn(self.scope)
        }

        private fun resolveCreativeType(self: AdRendererImpl): CreativeType {
            return when {
                // The checks are case-insensitive and run in order, so markup that holds both
                // "<VAST" and "mraid.js" counts as VAST. For example, "<script src='mraid.js'>"
                // with no VAST tag gives MRAID, and a plain "<div>" gives STATIC.
                self.bid.adm.contains("<VAST", ignoreCase = true) -> CreativeType.VAST
                self.bid.adm.contains("<MRAID", ignoreCase = true) -> CreativeType.MRAID
                self.bid.adm.contains("mraid.js", ignoreCase = true) -> CreativeType.MRAID
                else -> CreativeType.STATIC
            }
        }
    }

    override fun scheduleTimeout(
        time: Long,
        callback: AdLoadCallback,
    ) {
        // The timeout is passed on only after the renderer exists. Only the first call builds the
        // renderer and its mirrors; later calls reuse them.
        val init = initJob ?: scope.launch { initRenderer(this@AdRendererImpl) }.also { initJob = it }
        // Each call launches its own waiter. join returns once init is done, or at once if it has
        // already finished, so the renderer exists before the timeout is forwarded to it.
        scope.launch {
            init.join()
            getActiveRenderer()?.scheduleTimeout(time, callback)
        }
    }

    override fun destroy() {
        // Cancelling first stops the mirrors and any waiting timeout forwarders. If init never
        // ran, there is no renderer to destroy.
        scope.cancel()
        getActiveRenderer()?.destroy()
    }
}
