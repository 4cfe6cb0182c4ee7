/*
 * Runs a suspend block that waits for a PendingTask and then removes a PressEvent listener from a
 * ListenerRegistry. invoke builds a fresh instance for the call, and invokeSuspend awaits the task
 * at label 0 or finishes at label 1 after a resume. The listener is removed on every exit path:
 * after normal completion, when await throws, and when the resumed result carries a failure, which
 * is then rethrown.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.continuation

import com.selrabex.fotoaikeyboard.collect.PressEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
class UnregisterContinuation(@JvmField val owner: PendingTask,
                             @JvmField val registry: ListenerRegistry,
                             @JvmField val listener: PressEvent,
                             completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UnregisterContinuation(owner, registry, listener,
            completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as UnregisterContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    label = 1
                    if (owner.await(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Removing before rethrowing keeps the listener from staying registered when
                    // the wait fails.
                    registry.listeners.remove(listener)
                    throw e
                }
            }
            1 -> {
                try {
                    // getOrThrow rethrows a failure delivered on resume, and the catch below turns
                    // it into a removal followed by a rethrow.
                    result.getOrThrow()
                } catch (e: Throwable) {
                    registry.listeners.remove(listener)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // the listener is dropped once the task has finished
        registry.listeners.remove(listener)
        return Unit
    }
}
