package com.selrabex.fotoaikeyboard.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The latest values of two flows combined by a suspending transform: emits once both have a value,
 * then on every new value of either.
 */
class CombinedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: Function3<Any?, Any?, Continuation<Any?>, Any?>
) : Flow<Any?> by combine(first, second, transform.asSuspend()) {
    private companion object {
        // A suspending two-argument function is, compiled, a Function3 taking the continuation last.
        @Suppress("UNCHECKED_CAST")
        fun Function3<Any?, Any?, Continuation<Any?>, Any?>.asSuspend() = this as suspend (Any?, Any?) -> Any?
    }
}
