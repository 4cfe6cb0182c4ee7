package com.moloco.sdk.internal.ilrd.provider

import com.moloco.sdk.internal.ilrd.ImpressionRevenueEvent

/** Emits the captured event into the provider's flow. */
class ImpressionRevenueRelay(
    private val source: ImpressionProvider,
    private val sink: ImpressionRevenueEvent,
) {
    /**
     * May suspend until the provider's channel accepts this revenue event.
     */
    suspend fun run() {
        source.channel.emit(sink)
    }
}
