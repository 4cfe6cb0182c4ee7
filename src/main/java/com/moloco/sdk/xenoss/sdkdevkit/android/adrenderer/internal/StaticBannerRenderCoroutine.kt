/*
 * Loads the owner's ad markup into its renderer on the main dispatcher, bounded by timeoutMillis,
 * and reports the outcome to one load callback. A ResultWrapper result marks the owner loaded and
 * calls onLoaded. A ValueWrapper result passes its RenderError to onError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StaticBannerRenderCoroutine(
    private val owner: StaticAdLoader,
    private val timeoutMillis: Long,
    private val callback: AdLoadCallback,
) {
    suspend fun render() {
        // The markup is loaded on the main thread; the result decides which callback fires.
        val renderLoad = withContext(
            Dispatchers.Main,
            StaticRendererLoader(
                renderer = owner.renderer,
                markup = owner.adMarkup,
                timeoutMillis = timeoutMillis
            )
        )
        
        // A result of any other type matches neither branch, so no callback fires.
        when (renderLoad) {
            is ResultWrapper<*> -> {
                // This is set before onLoaded, so the callback already sees the loaded state as
                // true.
                owner.loadedState.value = true
                callback.onLoaded()
            }
            is ValueWrapper<*> -> {
                callback.onError(renderLoad.value as RenderError)
            }
        }
    }
}
