/*
 * Emits progress steps without end into the context's progress sink, each built from the
 * repository and a fraction read from the coroutine context. invoke binds a fresh copy to the
 * scope and starts it, and invokeSuspend loops again after each suspended emit resumes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.progress

import com.selrabex.fotoaikeyboard.ads.AdNode
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.sinks.progressSink
import com.selrabex.fotoaikeyboard.util.AppUtils

class ProgressPublisher(
    @JvmField val source: AIModelRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the first run and 1 after an emit; any other value throws.
     */
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    /**
     * A new instance per call keeps each run's label and scope separate.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val newScope = ProgressPublisher(source, completion as Continuation<Any?>)
        newScope.scope = value
        return newScope
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as ProgressPublisher)
        .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendLambda = COROUTINE_SUSPENDED
        val scope: CoroutineScope

        when (this.label) {
            0 -> {
                result.getOrThrow()
                scope = this.scope as CoroutineScope
            }
            // Resumed after a suspended emit; getOrThrow rethrows if that emit failed.
            1 -> {
                scope = this.scope as CoroutineScope
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Keeps publishing steps until the sink suspends.
        do {
            val fraction = AdNode.fractionOf(scope.coroutineContext)
            val progress = ProgressStep(source, fraction)
            // Set before emitting so a later resume finds the scope and takes the label-1 branch.
            this.scope = scope
            this.label = 1
            val resume = context.progressSink().emit(progress, this as Continuation<Unit>)
        } while (resume !== suspendLambda)
        return suspendLambda
    }
}
