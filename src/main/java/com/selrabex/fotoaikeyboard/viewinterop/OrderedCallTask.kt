/*
 * Runs one suspending transition call on holder.controller as a coroutine, passing
 * Defaults.baseValue and delayMillis in an order chosen by swapOrder. invoke makes a fresh copy
 * through create, which carries all three settings over, and starts it with a Unit result.
 * invokeSuspend then calls transition with the task itself as the continuation. States 1 and 2
 * only record which order was used. A resume in either state just rethrows a failed result, and
 * the task then returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.viewinterop

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.defaults.Defaults
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.selrabex.fotoaikeyboard.util.AppUtils

class OrderedCallTask(
    private val swapOrder: Boolean,
    private val holder: MeasureSpecs,
    private val delayMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>?): Any? =
        (create(coroutineScope, continuation) as OrderedCallTask).invokeSuspend(Result.success(Unit))

    override fun create(any: Any?, continuation: Continuation<*>?): Continuation<Unit> =
        OrderedCallTask(swapOrder, holder, delayMillis, continuation as Continuation<Any?>?)

    /**
     * Stays 0 until the first invokeSuspend picks a branch. If resume arrives while it is still 0,
     * the state 0 branch runs and calls transition again.
     */
    var state = 0
    override fun invokeSuspend(any: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                any.getOrThrow()
                // swapOrder decides whether the base value is passed first or second
                if (!swapOrder) {
                    holder.controller.let {
                        // state is set before transition runs, so that if it suspends, the later
                        // resume lands in the finishing branch instead of repeating the call.
                        state = 1
                        if (it.transition(Defaults.baseValue, delayMillis, this) === suspended) {
                            return suspended
                        }
                    }

                } else {
                    holder.controller.let {
                        state = 2
                        // With swapOrder true, a delayMillis of 300 becomes the first argument and
                        // the base value becomes the second.
                        if (it.transition(delayMillis, Defaults.baseValue, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // Reached only on resume after transition suspended; the resume value goes only to
            // getOrThrow and is otherwise dropped.
            1, 2 -> any.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }


        return Unit
    }
}
