/*
 * Marks the ad as destroyed, then suspends until the ad WebView's unrecoverable error first holds
 * a non-null value, and reports that error to the event sink.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import com.selrabex.fotoaikeyboard.events.AdEventSink
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RenderError

internal suspend fun collectUnrecoverableError(ad: TemplateAd, eventSink: AdEventSink) {
    ad.destroyedFlag.updateState(null, true)

    val error = ad.webView.unrecoverableError
    val terminateError: RenderError? = CoroutineRunner.first(error) { it != null }

    terminateError?.also { eventSink.onError(it) }
}
