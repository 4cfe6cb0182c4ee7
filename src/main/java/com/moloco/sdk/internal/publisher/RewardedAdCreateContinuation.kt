/*
 * Creates a rewarded fullscreen ad for one ad unit and reports how creation went. run notes the
 * start time and the initial SDK init state, asks the creator to load the ad, and wraps the loaded
 * events in a FullscreenAd inside RewardedAdImpl. On success it sends tags and a timing event and
 * returns a ResultWrapper; otherwise the creator builds the error, which is returned in a
 * ValueWrapper.
 */
package com.moloco.sdk.internal.publisher

import com.selrabex.fotoaikeyboard.ads.AdContext
import com.selrabex.fotoaikeyboard.context.MiscUtils
import com.selrabex.fotoaikeyboard.app.log.AppLogger
import com.selrabex.fotoaikeyboard.timeout.getNetworkTimeout
import com.moloco.sdk.eventqueue.AcmInitState
import com.moloco.sdk.eventqueue.TagCollector
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.service_locator.DispatcherLocator
import com.moloco.sdk.service_locator.NetworkLocator
import com.moloco.sdk.service_locator.SdkServiceLocator

internal class RewardedAdCreateContinuation(
    private val creator: AdCreator,
    private val adUnitId: String,
    private val sdkKey: String,
) {
    /**
     * The return type is Any, so callers must tell a ResultWrapper holding the ad apart from a
     * ValueWrapper holding the error.
     */
    suspend fun run(): Any {
        val format = AdFormat.REWARDED
        // This is taken before the load, so the start time later set on the ad covers the whole
        // creation.
        val startTime = System.currentTimeMillis()
        val sdkInitState = creator.getInitState()
        // The timing event starts before loading and is finished on both paths: sent below on
        // success, or handed to createError on failure.
        val eventTag = AcmInitState.startEvent("create_ad_time_ms").apply {
            addTag("ad_type", "REWARDED")
            addTag("initial_sdk_init_state", sdkInitState)
        }
        MolocoLogger.info("AdCreator", "Creating $format ad with adUnitId: $adUnitId")
        val adLoad = creator.loadAd(creator.initResultProvider, format)
        // A null load result skips construction and leads to the failure branch.
        val fullscreenAdApi = adLoad?.let {
            RewardedAdImpl(
                FullscreenAd(
                    MiscUtils.initAppContext(null),
                    SdkServiceLocator.getAppLifecycleTracker(),
                    it.events,
                    adUnitId,
                    NetworkLocator.getStorageService(),
                    DispatcherLocator.createDispatcherContext(),
                    OrtbModelMapper.FALLBACK_MAPPER,
                    AdContext(25),
                    AdFormatType.REWARDED,
                    AppLogger(sdkKey, 3),
                    TimeoutConfig(AdFormatType.REWARDED, Moloco.mediationInfo?.name.getNetworkTimeout()),
                ),
                adUnitId,
            )
        }

        return if (fullscreenAdApi != null) {
            // Success is reported twice: as a separate "create_ad" tag set and as a result tag on
            // the timing event.
            val tagCollector = TagCollector("create_ad").apply {
                addTag("result", "success")
                addTag("ad_type", format.name)
                addTag("initial_sdk_init_state", sdkInitState)
            }
            AcmInitState.sendTags(tagCollector)
            eventTag.addTag("result", "success")
            AcmInitState.sendEvent(eventTag)
            fullscreenAdApi.setCreateAdObjectStartTime(startTime)
            MolocoLogger.info("AdCreator", "Created $format ad with adUnitId: $adUnitId")
            ResultWrapper(fullscreenAdApi)
        } else {
            val error = creator.createError(adUnitId, sdkInitState, eventTag, format)
            MolocoLogger.warn("AdCreator", "Failed to create $format with reason: $error")
            ValueWrapper(error)
        }
    }
}
