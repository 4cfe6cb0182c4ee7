package com.selrabex.fotoaikeyboard.coroutine2

import com.selrabex.fotoaikeyboard.callbacks11.OooOo00

internal suspend inline fun OwnerScope.invokeWithScope(coroutineScope: OooOo00, type: suspend OwnerScope.() -> Unit) {
    // Set first so the block runs with this scope.
    scope = coroutineScope
    type.invoke(this@invokeWithScope)
}
