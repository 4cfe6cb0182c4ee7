/*
 * Builds a refresh flow over the pager's origin paging source flow and wraps it in a lambda flow
 * that starts with null. It merges that flow's pages through `PagingItems.mergePages` and collects
 * the result into a collector bound to the given emit input.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flowcore.LambdaFlow
import com.selrabex.fotoaikeyboard.flowcore.RefreshFlow
import com.selrabex.fotoaikeyboard.flowcore.WrappedFlow

class CollectMergedPagesSuspendLambda(
    val flowHolder: FlowHolder
) : suspend (EmitInput) -> Unit {

    override suspend fun invoke(emitInput: EmitInput) {
        val holder = flowHolder
        // This unchecked cast throws ClassCastException when the origin flow is not an EventFlow.
        val pagingFlow = holder.pager.originPagingSourceFlow as EventFlow
        val refreshFlow = RefreshFlow(pagingFlow, InitialRefreshCheckSuspendLambda())

        // Emits null first, then collects the refresh flow into an accumulating collector.
        val collectLambda = EmitNullThenCollectSuspendLambda(refreshFlow, PagingFlowLambda(holder, null, 1))
        val flow = LambdaFlow(collectLambda)

        val mergeFlow = PagingItems.mergePages(
            WrappedFlow(flow, 2),
            PagingFlowLambda(null, holder, 2)
        )

        mergeFlow.collect(EmitInputCollector(emitInput, 0))
    }
}
