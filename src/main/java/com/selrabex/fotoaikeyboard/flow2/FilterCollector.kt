/*
 * Forwards each value downstream as a HintUpdate, but holds it back while the hub's
 * subscriberCount flag is true.
 */
package com.selrabex.fotoaikeyboard.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class FilterCollector(private val downstream: FlowCollector<Any?>, private val enabledFlow: FlowHub) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a HintUpdate throws ClassCastException here.
        val current = value as HintUpdate
        val enabled = enabledFlow.subscriberCount.value
        if (enabled) {
            // While the flag is set, wait until it clears before forwarding
            yield()
            // This returns at once if the flag was cleared during the yield.
            enabledFlow.subscriberCount.first { !it }
        }
        downstream.emit(current)
    }
}
