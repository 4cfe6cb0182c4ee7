/*
 * Implements a one-argument function whose behaviour is fixed at construction by switchId, with
 * captured holding the single object each branch acts on. invoke casts both the argument and
 * captured to the types its branch expects, so a mismatched pair fails with ClassCastException
 * when called, not when built. Branches cover finishing and cancelling coroutine jobs, installing
 * a plugin into a client scope, setting up retries for downloads, tiling a bitmap over a draw
 * scope, starting or stopping a timer and wrapping a view in a FrameLayout. Branch 14 returns the
 * result of OooOo0O.HISPj7KHQ7 and the fallback returns the new layout; every other branch returns
 * Unit.
 */
package com.selrabex.fotoaikeyboard.streamcopy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selrabex.fotoaikeyboard.attributes.AttributeStore
import com.selrabex.fotoaikeyboard.client.ClientScope
import com.selrabex.fotoaikeyboard.client.RegistryFactory
import com.selrabex.fotoaikeyboard.drawing.DrawStyles
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import com.selrabex.fotoaikeyboard.engine.EngineBase
import com.selrabex.fotoaikeyboard.functions2.AdNode
import com.selrabex.fotoaikeyboard.gonext.GoNextTimer
import com.selrabex.fotoaikeyboard.graphics.BitmapImage
import com.selrabex.fotoaikeyboard.headers.RequestHeaders
import kotlinx.coroutines.CompletableJob
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.Job
import com.selrabex.fotoaikeyboard.lifecycle.Releasable
import com.selrabex.fotoaikeyboard.mediadownload.MediaDownload
import com.selrabex.fotoaikeyboard.plugins.Builder
import com.selrabex.fotoaikeyboard.plugins.ClientPlugin
import com.selrabex.fotoaikeyboard.plugins.DefaultDelay
import com.selrabex.fotoaikeyboard.plugins.EngineLog
import com.selrabex.fotoaikeyboard.plugins.InstallConfig
import com.selrabex.fotoaikeyboard.plugins.PluginKeys
import com.selrabex.fotoaikeyboard.plugins.RetryCondition
import com.selrabex.fotoaikeyboard.streamdownload.StreamDownload
import com.selrabex.fotoaikeyboard.util.AppUtils
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder
import com.selrabex.fotoaikeyboard.util4.AppUtils as AppUtils4
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.OooO00o
import com.moloco.sdk.internal.http.Wja3o2vx62
import com.moloco.sdk.internal.publisher.Oooo00O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.eyd3OXAZgV
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM

// Merged single-argument callback; switchId selects the behaviour that runs.
internal class DispatchLambda(
    val captured: Any?,
    val switchId: Int,
) : (Any?) -> Any? {
    /**
     * Stores adapter as captured with switchId 14, so invoke later passes its list argument
     * together with that adapter to OooOo0O.HISPj7KHQ7.
     */
    constructor(vastAdContext: OooOo0O, adapter: com.moloco.sdk.common_adapter_internal.HISPj7KHQ7) : this(adapter, 14)

    override fun invoke(p1: Any?): Any? {
        // Any switchId outside 0..15 reaches the else branch, so an unknown id builds a
        // FrameLayout instead of failing on the id.
        when (switchId) {
            0 -> {
                // A null throwable means normal completion and leaves the continuation alone; only
                // a failure resumes it, with that throwable as the failed result.
                val th = p1 as Throwable?
                if (th != null) {
                    (captured as PendingContinuation).continuation.resumeWith(Result.failure(th))
                }
                return Unit
            }

            1 -> {
                (captured as Wja3o2vx62).invoke(p1 as InstallConfig)
                return Unit
            }

            2 -> {
                // A failed engine cancels the request job with a CancellationException whose cause
                // is the engine error, while a normal engine end completes the request job.
                val th = p1 as Throwable?
                val job = captured as CompletableJob
                if (th != null) {
                    EngineLog.logger.warn("Cancelling request because engine Job failed with error: $th")
                    job.cancel(CoroutineLauncher.createCancellationException("Engine failed", th))
                } else {
                    EngineLog.logger.warn("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }

            3 -> {
                val th = p1 as Throwable?
                val job = (captured as EngineBase).job as CompletableJob
                // Copies the outcome onto the engine's own job: a normal end completes it, and a
                // throwable completes it exceptionally with that same error.
                if (th == null) job.complete() else job.completeExceptionally(th)
                return Unit
            }

            4 -> {
                (captured as Job).cancel(null)
                return Unit
            }

            5 -> {
                val scope = p1 as ClientScope
                val installed = scope.resolver.resolve(PluginKeys.INSTALLED, RegistryFactory.INSTANCE) as AttributeStore
                val configs = scope.registry.values
                val plugin = captured as ClientPlugin
                // Throws NullPointerException when no config is registered under the plugin's key,
                // so the config must be registered before this branch runs.
                val config = configs[plugin.key]!!
                val prepared = plugin.create(config)
                // The prepared instance is applied to the scope before it is recorded as
                // installed, so if apply throws it never reaches the store.
                plugin.apply(prepared, scope)
                installed.put(plugin.key, prepared)
                return Unit
            }

            6 -> {
                (captured as Releasable).close()
                return Unit
            }

            7 -> {
                val button = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                (captured as Oooo00O).Oooo000
                    .HISPj7KHQ7(button)
                return Unit
            }

            8 -> {
                val button = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                (captured as OooO0oO).HISPj7KHQ7(button)
                return Unit
            }

            9 -> {
                val headers = p1 as RequestHeaders
                val multiTypeHolder = captured as MultiTypeHolder
                // The holder's secondary value must be the bid token source; its Wja3o2vx62 value
                // is written into the headers, with null as the third argument.
                val bidTokenSource = multiTypeHolder.secondary as com.moloco.sdk.internal.services.bidtoken.SJowARcXwM
                AdNode.setBidHeader(headers, bidTokenSource.Wja3o2vx62, null)
                return Unit
            }

            10 -> {
                val drawScope = p1 as DrawingScope
                val image = captured as BitmapImage
                val imageBitmap = image.bitmap
                // The tile step is the bitmap's size in pixels. Example: a 100x80 bitmap on a
                // 250x170 canvas draws at x 0, 100, 200 and y 0, 80, 160, nine copies, with the
                // last row and column running past the edge.
                val tileWidth = imageBitmap.width.toFloat()
                val tileHeight = imageBitmap.height.toFloat()
                val canvasWidth = drawScope.size.width
                val canvasHeight = drawScope.size.height
                // Tiles the bitmap over the whole canvas
                var x: Float = 0.0f
                while (x < canvasWidth) {
                    var y: Float = 0.0f
                    while (y < canvasHeight) {
                        drawScope.drawPainter(
                            image,
                            AppUtils.packFloats(x, y),
                            1.0f,
                            DrawStyles.fill,
                            null,
                            3,
                        )
                        y += tileHeight
                    }
                    x += tileWidth
                }
                return Unit
            }

            11 -> {
                val builder = p1 as Builder
                builder.source = OooO00o(true, eyd3OXAZgV.OooOOo0)
                builder.delay = RetryCondition(true, 0)
                builder.maxAttempts = 10
                builder.backoff = DefaultDelay.INSTANCE
                // The builder allows ten attempts with the default backoff. Branch 12 differs only
                // in its source constant, a captured StreamDownload and 3 as the handler's second
                // argument.
                builder.handler = eyd3OXAZgV(captured as MediaDownload, 2)
                return Unit
            }

            12 -> {
                val builder = p1 as Builder
                builder.source = OooO00o(true, eyd3OXAZgV.OooOOo)
                builder.delay = RetryCondition(true, 0)
                builder.maxAttempts = 10
                builder.backoff = DefaultDelay.INSTANCE
                builder.handler = eyd3OXAZgV(captured as StreamDownload, 3)
                return Unit
            }

            13 -> {
                val webViewError = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r
                (captured as OooooO0).adShowListener?.let {
                    it.HISPj7KHQ7(AppUtils4.toBannerWebViewError(webViewError))
                }
                return Unit
            }

            14 -> {
                val list = p1 as List<*>
                return OooOo0O.HISPj7KHQ7(list, captured as com.moloco.sdk.common_adapter_internal.HISPj7KHQ7)
            }

            15 -> {
                val enabled = p1 as Boolean
                val timer: GoNextTimer = (captured as SJowARcXwM).Oooo0o0
                if (enabled) {
                    // remaining holds an unsigned value
                    if (Integer.compareUnsigned(timer.remaining, 0) > 0) {
                        // Example: remaining 0 skips the restart, while a value with the top bit
                        // set, such as -1 read as signed, compares above 0 unsigned and is masked
                        // to 4294967295 rather than becoming a negative long.
                        timer.start(timer.remaining.toLong() and 0xffffffffL)
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    (timer.timerJob as Job?)?.cancel(null)
                }
                return Unit
            }

            else -> {
                // The view must not already have a parent, because addView throws
                // IllegalStateException for a child that is attached elsewhere.
                val context = p1 as Context
                val view = captured as View
                val frameLayout: ViewGroup = FrameLayout(context)
                frameLayout.addView(
                    view,
                    ViewGroup.LayoutParams(
                        -1,
                        -1
                    ),
                )
                return frameLayout
            }
        }
    }
}
