/*
 * Picks, from a banner view's bid, a VAST, MRAID or HTML banner implementation and stores it on
 * that view, then mirrors the chosen banner's load state into this renderer's own state flow. It
 * also forwards the banner's show events back to the view. load runs loadBanner before it asks
 * bannerImplOf() to load, so the banner exists by the time its load is called.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.Dispatchers as OooOooo
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.Scopes
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.service_locator.networkClient
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.createMediaCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prepares the creative-specific banner of a [BannerAdView] and mirrors its load state.
 */
internal class BannerRenderer(
    private val bannerView: BannerAdView,
    eventTracker: EventTracker
) : AdLoad {
    companion object {

        /**
         * Other creative types create nothing here, and the `?.` chains below then subscribe
         * nothing whenever bannerImplOf() returns null.
         */
        suspend fun loadBanner(renderer: BannerRenderer) {
            val bannerView = renderer.bannerView
            MolocoLogger.debug(bannerView.tag, "Preparing banner")
            // The creative type already on the view is reused; detection runs, on the
            // OooOooo.IO context, only when it is null.
            val creativeType = bannerView.creativeType ?: withContext(OooOooo.IO) {
                loadCreativeType(bannerView)
            }
            when (creativeType) {
                CreativeType.Vast -> {
                    val adEventReporter = bannerView.adEventReporter
                    // The report runs on Scopes.background rather than bannerView.scope, so banner
                    // preparation does not wait for it.
                    Scopes.background.launch {
                        adEventReporter.report(bannerView)
                    }
                    val context = bannerView.context
                    val vastOptions = bannerView.adOptions.vastOptions
                    val mediaCache = createMediaCache(context)
                    val client = networkClient()
                    // The loader shares the view's scope, so its work is bound to the same
                    // lifetime as the banner built from it.
                    val vastAdLoader = VastAdLoader(
                        bannerView.bid,
                        bannerView.scope,
                        mediaCache,
                        client,
                        false
                    )
                    bannerView.adLoader = VastBanner(
                        context,
                        renderer.eventTracker,
                        vastOptions,
                        bannerView.externalLinkHandler,
                        bannerView.scope,
                        vastAdLoader
                    )
                }

                // MRAID is stored as fallbackBanner, unlike VAST (adLoader) and HTML
                // (defaultBanner).
                CreativeType.Mraid -> {
                    bannerView.fallbackBanner = MraidBanner(
                        bannerView.context,
                        bannerView.bid.adm,
                        bannerView.externalLinkHandler,
                        bannerView.watermark,
                        bannerView.scope
                    )
                }

                CreativeType.Html -> {
                    val staticRenderer = StaticRenderer(
                        context = bannerView.context,
                        clickthroughService = bannerView.clickthroughService,
                        buttonTracker = bannerView.buttonTracker,
                        hasOverlay = bannerView.bid.ext.overlay?.content != null
                    )
                    bannerView.defaultBanner = StaticBanner(
                        bannerView.context,
                        bannerView.watermark,
                        staticRenderer,
                        StaticBannerLoader(bannerView.bid.adm, bannerView.scope, staticRenderer),
                        bannerView.scope
                    )
                }

                else -> {}
            }
            // Each isLoaded emission is copied into loadedState, so this renderer's isLoaded()
            // mirrors the banner for as long as bannerView.scope is active.
            bannerView.bannerImplOf()?.isLoaded()?.onEach {
                renderer.loadedState.value = it
            }?.launchIn(bannerView.scope)
            // Show events are handed to the view, which owns the listener set again below.
            bannerView.bannerImplOf()?.showEvents()?.onEach {
                bannerView.onShowEvent(it)
            }?.launchIn(bannerView.scope)
            // Re-applies the current listener to the newly created banner.
            bannerView.adShowListener = bannerView.adShowListener
        }

        /**
         * Detection needs both the bid and the custom user event builder service from the view.
         */
        private suspend fun loadCreativeType(bannerView: BannerAdView) =
            BannerDetector.determineCreativeType(
                bannerView.bid, bannerView.customUserEventBuilderService
            )
    }

    /**
     * Starts false, so observers see "not loaded" until the created banner emits its first load
     * state.
     */
    private val loadedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadedFlow: StateFlow<Boolean> = loadedState.asStateFlow()
    /**
     * Exposed so the companion's loadBanner can pass it into VastBanner.
     */
    val eventTracker: EventTracker = eventTracker

    override fun load(
        delayMillis: Long,
        callback: AdLoadCallback
    ) {
        // Order matters: loadBanner must finish first, or bannerImplOf() would not yet hold the
        // new banner to load.
        bannerView.scope.launch {
            loadBanner(this@BannerRenderer)
            bannerView.bannerImplOf()?.load(delayMillis, callback)
        }
    }

    /**
     * Callers get a read-only view; only loadBanner's collector writes loadedState.
     */
    override fun isLoaded(): StateFlow<Boolean> = loadedFlow
}
