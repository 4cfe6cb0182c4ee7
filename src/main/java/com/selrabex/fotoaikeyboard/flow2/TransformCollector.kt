/*
 * Sends each value to one of two targets chosen by kind, tagged with count. Kind 0 casts source to
 * a collector and emits FlowEmitContinuation; any other kind casts source to a channel.
 */
package com.selrabex.fotoaikeyboard.flow2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class TransformCollector(private val source: Any, private val count: Int, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = source as FlowCollector<Any?>
                holder.emit(FlowEmitContinuation(count, value as HintData))
            }

            else -> {
                // For example, count 3 and value v send IndexedValue(3, v).
                val wrapped = IndexedValue(count, value)
                (source as SendChannel<Any?>).send(wrapped)
                // Yields after every send so other coroutines, such as the channel's reader, can
                // run.
                yield()
            }
        }
    }
}
