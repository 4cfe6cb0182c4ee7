/*
 * Runs one suspending moveTo call on holder.controller as a two-state coroutine. invoke builds a
 * fresh task through create and starts it with a Unit result. invokeSuspend then calls moveTo with
 * delayMillis and passes the task itself as the continuation. If moveTo returns
 * COROUTINE_SUSPENDED, the task returns that marker too, and a later resume re-enters
 * invokeSuspend in state 1, which only rethrows a failed result before the task returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.viewinterop

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.selrabex.fotoaikeyboard.util.AppUtils

class DelayedCallTask (
    private val holder: MeasureSpecs,
    private val delayMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>?): Any? =
        (create(coroutineScope, continuation) as DelayedCallTask).invokeSuspend(Result.success(Unit))

    override fun create(any: Any?, continuation: Continuation<*>?): Continuation<Unit> =
        DelayedCallTask(holder, delayMillis, continuation as Continuation<Any?>?)

    /**
     * Set to 1 before moveTo runs, so a resume after suspension takes the finishing branch. Any
     * value other than 0 or 1 means resume came before invoke.
     */
    var state = 0
    override fun invokeSuspend(any: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                any.getOrThrow()
                holder.controller.let {
                    state = 1
                    if (it.moveTo(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resume path: the value goes only to getOrThrow, then the task ends with
            // Unit.
            1 -> any.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }


        return Unit
    }
}
