package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flowcore.Emitter
import com.selrabex.fotoaikeyboard.flowcore.RefreshFlow
import com.selrabex.fotoaikeyboard.refs.ObjectHolder

class EmitNullThenCollectSuspendLambda(
    val refreshFlow: RefreshFlow,
    val pagingFlowLambda: PagingFlowLambda,
) : suspend (Emitter<Any?>) -> Unit {

    override suspend fun invoke(emitter: Emitter<Any?>) {
        // Holds the previously accumulated value, starting empty.
        val previous = ObjectHolder()
        previous.value = null
        // This emits before refreshFlow is collected, so downstream always gets null first, even
        // if refreshFlow never emits.
        emitter.emit(null)
        refreshFlow.collect(AccumulatingCollector(previous, pagingFlowLambda, emitter, 1))
    }
}
