/*
 * Emits null, then collects the refresh flow through an accumulating collector that shares the
 * previous-value holder, the paging lambda and the emitter.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flowcore.Emitter
import com.selrabex.fotoaikeyboard.flowcore.RefreshFlow
import kotlin.jvm.internal.Ref.ObjectRef
class EmitNullThenCollectSuspendLambda(
    val refreshFlow: RefreshFlow,
    val pagingFlowLambda: PagingFlowLambda,
) : suspend (Emitter<Any?>) -> Unit {

    override suspend fun invoke(emitter: Emitter<Any?>) {
        // Holds the previously accumulated value, starting empty.
        val previous = ObjectRef<Any?>()
        previous.element = null
        // Because null goes out before collection starts, downstream sees it ahead of any value
        // from the refresh flow.
        emitter.emit(null)
        refreshFlow.collect(AccumulatingCollector(previous, pagingFlowLambda, emitter, 1))
    }
}
