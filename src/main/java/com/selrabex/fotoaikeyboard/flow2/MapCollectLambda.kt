/*
 * Collects the given flow into the sink through a FilterCollector, so each value waits while the
 * hub's flag is set.
 */
package com.selrabex.fotoaikeyboard.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapCollectLambda(private val flow: Flow<Any?>, private val handler: FlowHub) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(sink: FlowCollector<Any?>) {
        val collector = sink
        val mapped = FilterCollector(collector, handler)
        flow.collect(mapped)
    }
}
