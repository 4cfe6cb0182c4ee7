/*
 * When invoked with a continuation, starts a StylePagePoller for the item as a coroutine.
 */
package com.selrabex.fotoaikeyboard.themereel2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// The adapter's download job: counts the item's progress up to 90, slowing past the target.
class DownloadProgressTask(
    private val ref: Ref.ObjectRef<*>,
    private val adapter: ProThemeDetailAdapter,
    private val itemId: String,
    private val target: Int,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    /**
     * Each run gives the poller its own new IntRef.
     */
    private val body: suspend () -> Unit = { StylePagePoller(Ref.IntRef(), adapter, itemId, target).poll() }

    /**
     * Runs the body on the calling thread without a dispatcher and returns COROUTINE_SUSPENDED if
     * it suspends, otherwise its result; the scope argument is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
