package com.selrabex.fotoaikeyboard.coroutine2

import kotlinx.coroutines.CoroutineScope as OooOo00
internal suspend inline fun OwnerScope.invokeWithScope(coroutineScope: OooOo00, type: suspend OwnerScope.() -> Unit) {
    // Set first so the block runs with this scope.
    scope = coroutineScope
    type.invoke(this@invokeWithScope)
}
