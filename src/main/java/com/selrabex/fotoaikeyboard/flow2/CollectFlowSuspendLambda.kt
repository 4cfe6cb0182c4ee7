package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.selrabex.fotoaikeyboard.flowcore.runCollect

/** Collects [flow], passing every value to [nextFunction] together with a collector bound to the input. */
class CollectFlowSuspendLambda(
    val flow: Flow<Any?>,
    val nextFunction: suspend (FlowCollector, Any?) -> Unit,
) : suspend (EmitInput) -> Unit {

    /**
     * A new collector is built on every call, so each emitInput receives only its own emissions.
     */
    override suspend fun invoke(emitInput: EmitInput) {
        val collector = FlowCollector(emitInput)
        // Each upstream value runs nextFunction with this same collector.
        flow.runCollect(TransformValueSuspendLambda(nextFunction, collector))
    }
}
