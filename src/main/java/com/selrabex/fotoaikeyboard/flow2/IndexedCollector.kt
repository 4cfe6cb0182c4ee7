/*
 * Sends each emitted value down one of three paths chosen by stage: stage 0 drops indexed values
 * that are not newer than the last one forwarded, stage 1 wraps values with a running index, and
 * any other stage takes its index from an OooOO0o value. The shared counter is the only state, so
 * collectors that share one IntRef see each other's updates.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOO0o
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector(val stage: Int,
                       val counter: Ref.IntRef,
                       val downstream: FlowCollector<Any?>
                       ): FlowCollector<Any?> {

    // passes a value on only when its index is above the last one forwarded
    suspend fun emitFiltered(value: IndexedValue<*>) {
        // With counter at 3, index 3 is dropped and index 5 is sent, which leaves counter at 5.
        if (value.index > counter.element) {
            downstream.emit(value.value)
            counter.element = value.index
        }
    }

    private suspend fun numberAndEmit(value: Any?) {
        val newStage = counter.element
        counter.element = newStage + 1

        // After the counter wraps past Int.MAX_VALUE, the old value read here is negative and the
        // emission fails.
        if (newStage < 0) throw ArithmeticException("Index overflow has happened")
        downstream.emit(IndexedValue(newStage, value))
    }

    private suspend fun emitState(value: Any?) {
        val newStage = (value as OooOO0o).OooOOOo
        counter.element = newStage
        downstream.emit(OooOO0o(newStage))
    }

    override suspend fun emit(value: Any?) {

        when (stage) {
            0 -> emitFiltered(value as IndexedValue<*>)
            1 -> numberAndEmit(value)
            else -> emitState(value)
        }
    }

    /**
     * Always selects stage 1, the numbering path.
     */
    constructor(downstream: FlowCollector<Any?>, counter: Ref.IntRef) : this(1, counter, downstream)
}
