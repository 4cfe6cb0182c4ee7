package com.selrabex.fotoaikeyboard.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
/**
 * Runs a scope-receiver lambda with the scope passed in explicitly.
 */
class WrappedInvokeCoroutine(
    private val delegate: suspend CoroutineScope.() -> Unit
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    // The launch form of the Java callers: the block and the (unused) completion of a suspend lambda.
    constructor(delegate: suspend CoroutineScope.() -> Unit, completion: Continuation<*>?) : this(delegate)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (delegate as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)

    suspend fun run(scope: CoroutineScope) {
        delegate(scope)
    }
}
