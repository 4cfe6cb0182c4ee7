package com.selrabex.fotoaikeyboard.shared

import org.koin.core.component.getScopeId
import kotlin.coroutines.CoroutineContext

object BaseService {
    // The id Koin gives the scope of this object: its class name and identity hash.
    @JvmStatic
    fun getScopeId(owner: Any): String = owner.getScopeId()

    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
