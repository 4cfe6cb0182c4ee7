package com.moloco.sdk.internal.ilrd.provider

import com.moloco.sdk.internal.ilrd.IlrdEvent

/** Emits the captured event into the provider's flow. */
class IlrdEventRelay(
    private val source: ImpressionProvider,
    private val sink: IlrdEvent,
) {
    /**
     * May suspend until the provider's channel accepts the captured event.
     */
    suspend fun run() {
        source.channel.emit(sink)
    }
}
