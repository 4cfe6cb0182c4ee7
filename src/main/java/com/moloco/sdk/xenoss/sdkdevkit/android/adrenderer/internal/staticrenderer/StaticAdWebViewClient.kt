/*
 * Bridges a WebView's page lifecycle to observable state for a static ad. A finished page sets
 * both the page-finished and ready states to true. A load error or a lost render process sets the
 * error state. Each navigation that has a URL, while an ad model is set, launches a clickthrough
 * coroutine in the given scope. Button selections pass unchanged to the button registry.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import kotlinx.coroutines.flow.SharedFlow as EventStream
import kotlinx.coroutines.flow.StateFlow
import com.selrabex.fotoaikeyboard.flow.StateReader
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.AppServices
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.AdTouch
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton

internal class StaticAdWebViewClient(
    val scope: CoroutineScope,
    val clickthroughService: AppServices,
    val buttonTracker: ButtonRegistry,
) : WebViewClientCompat(), ButtonListener {
    /**
     * Starts false and is only ever set to true, in onPageFinished; nothing here sets it back.
     */
    private val _pageFinished = CoroutineRunner.createState(false)

    val pageFinished: StateFlow<*> = _pageFinished

    /**
     * Set to true together with _pageFinished, and an error does not clear it, so observers should
     * check error as well.
     */
    private val _ready = CoroutineRunner.createState(false)

    val ready = StateReader(_ready)

    /**
     * Stays null until an error callback fires; a later error overwrites the earlier reason, so
     * only the latest reason is kept.
     */
    private val _error = CoroutineRunner.createState<ErrorReason?>(null)

    val error = StateReader(_error)

    // Clickthroughs are ignored while no model is set.
    var adModel: AdTouch? = null

    private val _events = CoroutineRunner.createEventStream()

    val events: EventStream<*> = _events

    /**
     * Hands the selection straight to buttonTracker, with no filtering or state of its own.
     */
    override fun onButtonSelected(button: ClickableButton) {
        buttonTracker.onButtonSelected(button)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The base call runs first, so observers of both states see them change only after it
        // returns.
        super.onPageFinished(view, url)
        _pageFinished.value = true
        _ready.value = true
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only the reason is kept; errorCode and failingUrl are dropped, and description reaches
        // only the log.
        _error.value = ErrorReason.STATIC_AD_WEBVIEW_RECEIVED_ERROR
        MolocoLogger.error("WebViewClientImpl", "onReceivedError $description")
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        _error.value = ErrorReason.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
        MolocoLogger.error("WebViewClientImpl", "onRenderProcessGone")

        // Returning true tells the platform the app has handled the loss of the render process, so
        // the app is not killed; that WebView cannot be used again, which the error state reports.
        return true
    }

    // Every navigation is handled as a clickthrough; the WebView itself never navigates.
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL or a null adModel drops the click silently, but the method still returns
        // true, so the page never moves.
        url?.let { controlURL ->
            val model = adModel
            if (model != null) {
                // The model is read once into a local, so the coroutine gets the value seen here
                // even if adModel changes afterwards.
                CoroutineLauncher.launch(
                    scope,
                    block = ClickthroughCoroutine(
                        this,
                        controlURL,
                        model,
                        null,
                    ),
                )
            }
        }
        return true
    }
}
