package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.graphics.Rect
import android.webkit.WebView
import com.selrabex.fotoaikeyboard.viewstate.MraidViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Updates the visibility state and publishes the given rects converted from pixels to dips.
 */
internal class MraidViewportUpdater(
    private val layout: MraidViewState,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Wait 200 ms before reading the WebView state.
        delay(200L)

        (layout.visibilityFlow as MutableStateFlow<Boolean>).value =
            (layout.webView as WebView).isShown

        val tempRect = Rect(left, top, right, bottom)
        // Width is right - left and height is bottom - top, so newRight and newBottom equal right
        // and bottom. For example, (10, 20, 110, 70) gives 100 x 50.
        val width = tempRect.width()
        val height = tempRect.height()
        val newRight = left + width
        val newBottom = top + height

        // The metrics use the same holder type; here its slots carry the pixel and dip rects.
        val metrics = layout.metrics as MraidViewState

        // Each pixel rect is set before convertToDips reads it to fill its dip rect.
        val pxRect = metrics.pxRect as Rect
        pxRect.set(left, top, newRight, newBottom)
        metrics.convertToDips(pxRect, metrics.metrics as Rect)

        val metricsPxRect = metrics.metricsFlow as Rect
        metricsPxRect.set(left, top, newRight, newBottom)
        metrics.convertToDips(metricsPxRect, metrics.dipRect as Rect)

        val positionPxRect = metrics.positionPxRect as Rect
        positionPxRect.set(left, top, newRight, newBottom)
        metrics.convertToDips(positionPxRect, metrics.visibilityFlow as Rect)

        val sizePxRect = metrics.sizePxRect as Rect
        // The size rect sits at the origin, so only its extent matters, e.g. (0, 0, 100, 50).
        sizePxRect.set(0, 0, width, height)
        metrics.convertToDips(sizePxRect, metrics.sizeDipRect as Rect)

        (layout.metricsFlow as MutableStateFlow<ValueWrapper>).value = ValueWrapper(metrics)
    }
}
