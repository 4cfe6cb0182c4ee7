/*
 * Runs a suspend block that animates a ProgressAnimator back to 0f with the given ProgressSpec,
 * taking the animator from the DialogCallbacks it was built with. invoke creates a fresh instance
 * for the call and runs invokeSuspend. At label 0 it starts the animation and returns the suspend
 * marker if animateTo suspends. The resume at label 1 rethrows any failure or completes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.selrabex.fotoaikeyboard.continuation

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.selrabex.fotoaikeyboard.progress.ProgressAnimator
import com.selrabex.fotoaikeyboard.progress.ProgressSpec
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
class SetZeroContinuation(@JvmField val scope: DialogCallbacks,
                          @JvmField val sourceFlow: ProgressSpec,
                          completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetZeroContinuation(scope, sourceFlow,
            completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SetZeroContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val animator = scope.progressAnimator as ProgressAnimator
                // label is set before the call so that, if animateTo suspends, the resume lands in
                // the label 1 branch and does not start the animation again.
                label = 1
                // animate the progress back to zero
                if (ProgressAnimator.animateTo(animator, 0f, sourceFlow, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
