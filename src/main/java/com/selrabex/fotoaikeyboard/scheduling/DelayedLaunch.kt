/*
 * Runs a hand-built suspend lambda that waits a given number of time units through
 * CoroutineLauncher::delay and then finishes with Unit. Each invoke builds a new instance, stores
 * the time, and runs a two-state machine that suspends once and completes on resume.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.scheduling

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlin.Unit
/**
 * Coroutine lambda that suspends for the delay passed in as its first argument.
 */

class DelayedLaunch(arity: Int, completion: Continuation<Any?>?)
    : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the delay has not started; 1 means the next resume finishes the lambda.
     */
    var suspendedState: Int = 0

    var time: Long = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DelayedLaunch(2, completion as Continuation<Any?>?)
        // A non-Number argument throws ClassCastException; an Int 500 becomes 500L.
        continuation.time = (value as Number).toLong()
        return continuation
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val time = (value as Number).toLong()
        val numberOfAttempts = completion as Continuation<*>
        // A fresh instance starts with suspendedState 0, so each call runs its own delay.
        return (create(time, numberOfAttempts) as DelayedLaunch).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (suspendedState) {
            0 -> {
                result.getOrThrow()
                // The state is set before the call, so a resume lands in branch 1 instead of
                // starting another delay.
                suspendedState = 1
                if ((CoroutineLauncher::delay as Function2<Long, Continuation<*>, Any?>).invoke(time, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Rethrows a failure passed in on resume; otherwise control falls through to return
            // Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
