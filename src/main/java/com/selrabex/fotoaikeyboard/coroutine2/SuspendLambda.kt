/*
 * Stores the given coroutine scope on the receiver, then runs the block with that receiver.
 */
package com.selrabex.fotoaikeyboard.coroutine2

import kotlinx.coroutines.CoroutineScope
internal suspend inline fun OwnerScope.invokeWithScope(coroutineScope: CoroutineScope, type: suspend OwnerScope.() -> Unit) {
    scope = coroutineScope
    type.invoke(this@invokeWithScope)
}
