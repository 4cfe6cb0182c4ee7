/*
 * Runs a hand-written suspend lambda state machine that passes the bid token response components
 * from a result wrapper to the token source's analytics holder. invoke builds a fresh instance via
 * create and starts it with a successful Unit result. invokeSuspend then uses label to tell the
 * first run apart from a resumption after suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.moloco.sdk.internal.services.bidtoken

import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import com.moloco.sdk.internal.ResultWrapper

/**
 * Suspend lambda that hands the bid token response components held by [bidRequest]
 * to the holder of [tokenSource].
 */
class BidTokenFetchCoroutine(
    @JvmField val tokenSource: BidTokenSource,
    @JvmField val bidRequest: ResultWrapper<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {
    // 0 = not started, 1 = resumed after the suspending call
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies both captured fields so each invocation runs on its own state.
        return BidTokenFetchCoroutine(this.tokenSource, this.bidRequest, completion as Continuation<Any?>)
    }

    override fun invoke(continuation: Continuation<*>): Any? {
        return (create(continuation) as BidTokenFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val analyticsHolder: AnalyticsHolder = this.tokenSource.analyticsHolder
                // The cast throws ClassCastException if the wrapped value has another type.
                val bidTokenResponseComponents = this.bidRequest.value as BidTokenResponseComponents
                // Set before the call so that a later resume enters branch 1 instead of repeating
                // the request.
                this.label = 1
                if (analyticsHolder.requestBidToken(bidTokenResponseComponents, this) === suspended) {
                    return suspended
                }
            }
            // On resume, rethrows any failure from requestBidToken and otherwise discards its
            // value, returning Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
