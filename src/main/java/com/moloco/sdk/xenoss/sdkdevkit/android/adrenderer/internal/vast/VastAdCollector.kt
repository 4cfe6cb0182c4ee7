/*
 * Handles each parsed VAST Ad node from a flow by loading its Wrapper or InLine child through the
 * VastAdContext, then forwarding only successful results to the upstream collector. Failures are
 * not thrown; their error value is written into the shared errorHolder reference, so whoever
 * created the collector can read the last error once collection ends. The same parent, timeout,
 * network info, cache flag and tag URL are reused for every node it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.NetworkInfo
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.InLineAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.WrapperAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class VastAdCollector(
    private val upstream: FlowCollector<VastAd>,
    private val loader: VastAdContext,
    private val parentAd: WrapperChainParams?,
    private val timeoutSeconds: Double,
    private val networkInfo: NetworkInfo,
    private val cacheEnabled: Boolean,
    private val adTagUrl: String,
    private val errorHolder: Ref.ObjectRef<Any?>,
) : FlowCollector<Ad> {
    override suspend fun emit(value: Ad) {
        // There should be only one child element, either Wrapper or InLine
        val emittedNode = when (val child = value.child) {
            is WrapperAd -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found Wrapper child element, trying load wrapper render Ad")
                // Wrapper loads get the whole parentAd, whereas the InLine load below gets only
                // its aggregatedWrapperChainData, which is null when parentAd is null.
                loader.loadWrapper(
                    model = child.wrapper,
                    parentAd = parentAd,
                    timeoutSeconds = timeoutSeconds,
                    networkInfo = networkInfo,
                    cacheEnabled = cacheEnabled,
                    adTagUrl = adTagUrl,
                )
            }
            is InLineAd -> {
                MolocoLogger.info("VastAdLoaderImpl", "Found InLine child element, trying load render Ad")
                loader.loadInLine(
                    model = child.inLine,
                    parentAd = parentAd?.aggregatedWrapperChainData,
                    timeoutSeconds = timeoutSeconds,
                    networkInfo = networkInfo,
                    cacheEnabled = cacheEnabled,
                    adTagUrl = adTagUrl,
                )
            }
        }
        val vastAd: VastAd? = when (emittedNode) {
            is ValueWrapper -> {
                MolocoLogger.error("VastAdLoaderImpl", "Failed to load the ad with error: ${emittedNode.value}")
                // Each failure overwrites the previous value, so after several failed nodes only
                // the last error remains.
                errorHolder.element = emittedNode.value
                null
            }

            is ResultWrapper -> {
                // The cast throws ClassCastException if the wrapped value is not a VastAd.
                val result = emittedNode.value as VastAd
                result
            }
        }
        vastAd?.let {
            upstream.emit(it)
        }
    }
}
