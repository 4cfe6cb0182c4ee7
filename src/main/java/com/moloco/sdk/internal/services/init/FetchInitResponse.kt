/*
 * Runs the init-response fetch as a hand-built suspend lambda over a CoroutineScope. invoke makes
 * a fresh copy bound to the caller's continuation and starts it with a success result.
 * invokeSuspend then steps through the states held in label: it logs, issues the fetch, and on
 * resume rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MediationInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asynchronously fetches the init response.
 */
class FetchInitResponse(
    val initApi: InitApi,
    val initKey: String,
    val mediationInfo: MediationInfo,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The resume point: 0 before the fetch starts and 1 after it has been issued. Any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Building a new instance means each run's label starts at 0.
        return FetchInitResponse(initApi, initKey, mediationInfo, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchInitResponse).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        with(result) {
            when (label) {
                0 -> {
                    getOrThrow()
                    MolocoLogger.info("InitService", "Async fetching init response")
                    label = 1
                    // label is set to 1 before the call, so when the fetch resumes this object,
                    // control enters branch 1.
                    if (initApi.fetchInitResponse(initKey, mediationInfo, true, this@FetchInitResponse) == coroutine_suspended) return coroutine_suspended
                }
                1 -> {
                    // Rethrows a failure from the fetch; the fetched value is discarded.
                    getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
