/*
 * For one index and placement, records in the holder's state map that the placement is wanted,
 * then emits that placement's values paired with the index. An exhausted placement gives an empty
 * flow and nothing is selected.
 */
package com.selrabex.fotoaikeyboard.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DropFlowLambda(private val flowHolder: PagingLeft, private val completion: HintPlacement) :
    suspend (FlowCollector<FlowEmitContinuation>, Int) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<FlowEmitContinuation>, value: Int) {
        val holder = flowHolder.pendingValue
        val dropCount = value
        val mutex = holder.PagingRight
        val result: Flow<FlowEmitContinuation> = run {
            // The check and the write below run while the lock is held, so no other holder of the
            // same lock can change the entry between them.
            mutex.lock(null)
            try {
                val flow = holder.flow.states
                if (flow.get(completion) == PageStatus.EXHAUSTED) {
                    return@run flowOf<FlowEmitContinuation>()
                }
                // An entry that is already a LoadedPage is kept; any other non-exhausted entry,
                // including a missing one, becomes REQUESTED.
                if (flow.get(completion) !is LoadedPage) {
                    flow.put(completion, PageStatus.REQUESTED)
                }
            } finally {
                mutex.unlock(null)
            }

            // Drop the first value unless the index is 0
            flowHolder.currentValue.select(completion)
                .drop(if (dropCount == 0) 0 else 1)
                .map { FlowEmitContinuation(dropCount, it) }
        }
        collector.emitAll(result)
    }
}
