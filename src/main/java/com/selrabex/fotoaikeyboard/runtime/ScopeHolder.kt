package com.selrabex.fotoaikeyboard.runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Keeps a composition's coroutine scope in its slot and cancels the scope when the slot is
 * forgotten or abandoned.
 */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {

    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}
