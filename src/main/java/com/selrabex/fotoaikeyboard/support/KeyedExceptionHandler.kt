package com.selrabex.fotoaikeyboard.support

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * An exception handler under the given key. Kind 1 is the HTTP engine's silent supervisor: a failed
 * child request is left to its own caller and nothing more is done here.
 */
class KeyedExceptionHandler(key: CoroutineContext.Key<*>, val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
