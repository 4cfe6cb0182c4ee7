package com.moloco.sdk.internal.publisher

import com.selrabex.fotoaikeyboard.flow.BannerEventCollector
import kotlinx.coroutines.flow.SharedFlow
/** Coroutine helper for ad state management. */
internal class AdStateCollector(
    private val flow: SharedFlow<*>,
    private val banner: MolocoBannerAd
) {
    // Collects state changes from the flow and hands them to the banner's collector; never returns.
    suspend fun collectState(): Nothing {
        // The return type Nothing means this only ends by throwing, for example when the calling
        // coroutine is cancelled.
        flow.collect(BannerEventCollector(banner, 8))
    }
}
