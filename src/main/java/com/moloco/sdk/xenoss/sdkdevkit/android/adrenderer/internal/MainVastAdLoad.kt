/*
 * Loads a VAST ad for the context unless OooOo0 already holds an OooOOoo. The markup load and
 * TimeoutVastLoad run concurrently, each under the readyCase timeout. A markup timeout cancels the
 * bid job, stores an OooOOo error and reports it through cWbN6pumKk. Otherwise the result goes
 * either into a stored OooOOoo or to Oooo0OO.Wja3o2vx62.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.OooOOo
import com.moloco.sdk.internal.OooOOoo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

internal suspend fun CoroutineScope.MainVastAdLoad(context: Oooo0OO, callback: Wja3o2vx62, readyCase: Duration) {
    // An already stored OooOOoo result skips both loads and returns at once.
    if (context.OooOo0 is OooOOoo) {
        callback.a()
        return
    }
    val markupDeferred = async {
        withTimeout(readyCase) {
            context.OooOOo.OyIbF7L6XB(
                context.OooOOOo.HISPj7KHQ7,
                context.OooOOOo.DxDJysLV5r?.Wja3o2vx62
                    ?: "UNKNOWN_MTID",
                false
            )
        }
    }
    // A null at any step leaves _bid null, so TimeoutVastLoad returns null without loading.
    val _bid = context.OooOOOo.DxDJysLV5r?.HISPj7KHQ7?.OyIbF7L6XB?.let { ComposeUtils.toRendererModel(it) }
    val bidDeferred = async {
        TimeoutVastLoad(readyCase, _bid, context)
    }
    val markupResult = try {
        markupDeferred.await()
    } catch (e: TimeoutCancellationException) {
        MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to timeout")
        // Cancelling stops the bid job from running on after the load has failed.
        bidDeferred.cancel()
        val error = HISPj7KHQ7.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
        context.OooOo0 = OooOOo(error)
        callback.cWbN6pumKk(error)
        return
    }
    when (markupResult) {
        is OooOOoo -> {
            val vastWrapperAd = markupResult.HISPj7KHQ7
            // This await does not throw on timeout, because TimeoutVastLoad falls back to the
            // given bid.
            val bid = bidDeferred.await()
            context.OooOo0 = OooOOoo(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HISPj7KHQ7.HISPj7KHQ7(
                    vastWrapperAd,
                    bid
                )
            )
            // The result is stored before the flag and callback.
            context.OooOo0O_2.value = true
            callback.a()
        }

        is OooOOo -> {
            Oooo0OO.Wja3o2vx62(
                context,
                bidDeferred,
                callback,
                markupResult.HISPj7KHQ7
            )
        }
    }
}
