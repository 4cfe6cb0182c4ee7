/*
 * Subscribes to the owner's flowSource as a read-only shared flow and passes every value to a
 * HintSourceCollector built from the given source and the number 4.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flow.HintSourceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow

class CollectFlowLambda(private val owner: PagingLeft, private val source: HintSource) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val collector = owner.flowSource.asSharedFlow()
        val sink = HintSourceCollector(source, 4)
        // A shared flow never completes, so this call suspends until the calling coroutine is
        // cancelled.
        collector.collect(sink)
    }
}
