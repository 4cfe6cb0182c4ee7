/*
 * Wraps one EffectLoader run in a two-argument function that starts it as a coroutine on the
 * caller's continuation.
 */
package com.selrabex.fotoaikeyboard.diyeffects

import android.content.Context
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The popular effects page's request: EffectLoader with the page's parameters.
class FetchEffectsTask(
    private val viewModel: AdViewModel,
    private val params: HashMap<*, *>,
    private val context: Context,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    /**
     * The viewModel cast fails at run time unless the object implements ViewStateHolder.
     */
    @Suppress("UNCHECKED_CAST")
    private val body: suspend () -> Unit = {
        EffectLoader(viewModel as ViewStateHolder, params as HashMap<String, Any>, context).load()
    }

    /**
     * scope is ignored; the result is COROUTINE_SUSPENDED when load suspends, otherwise Unit once
     * it has finished directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
