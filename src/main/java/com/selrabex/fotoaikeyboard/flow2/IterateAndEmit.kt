/*
 * Loads all values from the source's loader, starts the source's job, then emits the loaded values
 * to the collector in list order.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.core.AdContext
import kotlinx.coroutines.flow.FlowCollector

class IterateAndEmit(val source: AdContext) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val list = source.loader.load()

        source.job.start()

        // replays the loaded values to the collector
        for (item in list) {
            collector.emit(item)
        }
    }

}
