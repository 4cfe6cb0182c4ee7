package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flow.FlowCollector

/** Applies [transform] to a single value, emitting through [collector]. */
class TransformValueSuspendLambda(
    val transform: suspend (FlowCollector, Any?) -> Unit,
    val collector: FlowCollector,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // The same bound collector is reused for every value.
        transform(collector, value)
    }
}
