/*
 * Runs a suspend block that collects the flow held by a FlowHolder and hands its items to an
 * EmitStateMachine built from the collector and the coroutine scope. invoke builds a fresh copy
 * bound to the scope through create and then calls invokeSuspend. At label 0 it starts the
 * collection, records label 1 and returns the suspend marker. A later resume only checks the
 * result and finishes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.continuation

import com.selrabex.fotoaikeyboard.collect.FlowHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
class CollectContinuation(@JvmField val source: FlowHolder,
                          @JvmField val collector: EventTracker,
                          completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kk = CollectContinuation(source, collector, completion as Continuation<Any?>)
        kk.value = value
        return kk
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as CollectContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means the collection has already started, so a resume rethrows any failure it
        // delivers and otherwise completes with Unit.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        // value holds the scope that create stored, because invoke always casts its first argument
        // to CoroutineScope.
        val scope = value as CoroutineScope
        val flow = source.flow
        val emitter = EmitStateMachine(0, collector, scope)
        label = 1
        flow.collect(emitter, this)
        // the collection never returns normally
        return suspended
    }
}
