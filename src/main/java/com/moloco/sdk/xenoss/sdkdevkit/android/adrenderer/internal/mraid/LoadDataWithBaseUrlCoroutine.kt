/*
 * Loads HTML into an MRAID web view and suspends until the page reports it has loaded or failed,
 * returning the outcome as an ad state. When a base URL is flagged, the markup is first rewritten
 * by a transformer backed by an asset source. An exception while loading is logged and returned as
 * a load-data error rather than thrown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import com.selrabex.fotoaikeyboard.assets.AssetSource
import com.selrabex.fotoaikeyboard.util4.CommonKt
import com.selrabex.fotoaikeyboard.html.HtmlTransformer
import com.moloco.sdk.internal.AdStateBase
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidWebViewError
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal suspend fun loadDataWithBaseUrl(
    hasBaseUrl: Boolean,
    webView: MraidWebView,
    data: String
): AdStateBase {
    try {
        if (hasBaseUrl) {
            // The HTML is passed through the transformer before it is loaded.
            val context: Context = webView.context
            val assetSource = AssetSource(context, 0)
            val transformer = HtmlTransformer()
            transformer.assetSource = assetSource
            CommonKt.loadHtml(webView, transformer.transform(data))
        } else {
            CommonKt.loadHtml(webView, data)
        }
    } catch (e: Exception) {
        MolocoLogger.error("MraidWebView", e.toString())
        return ValueWrapper(MraidWebViewError.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR)
    }
    // Waits until the page has either finished loading or reported an error.
    val pageLoadState = webView.pageLoadState
    // Pairs the two page flows and takes the first pair where loading finished or an error
    // appeared, suspending until then.
    val (isLoaded, loadError) = combine(
        pageLoadState.isLoaded,
        pageLoadState.loadError
    ) { loaded, error -> loaded to error }
        .first { (loaded, error) -> loaded || error != null }
    // An error wins even if loading was also reported.
    return if (loadError != null) {
        ValueWrapper(loadError)
    } else if (isLoaded) {
        ResultWrapper(PageLoadSuccess(null))
    } else {
        ValueWrapper(MraidWebViewError.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR)
    }
}
