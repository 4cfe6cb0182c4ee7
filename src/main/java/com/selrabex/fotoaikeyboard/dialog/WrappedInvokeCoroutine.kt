package com.selrabex.fotoaikeyboard.dialog

import kotlinx.coroutines.CoroutineScope
/**
 * Runs a scope-receiver lambda with the scope passed in explicitly.
 */
class WrappedInvokeCoroutine(
    private val delegate: suspend CoroutineScope.() -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        delegate(scope)
    }
}
