package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.internal.AdStateBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This coroutine should be used to load data to the webview on the main thread.
 *
 */
internal suspend fun MraidWebView.loadPage(
    hasBaseUrl: Boolean,
    data: String
): AdStateBase {
    // WebView calls must run on the main thread, and the caller suspends here until loading
    // finishes or fails.
    return withContext(Dispatchers.Main) {
        loadDataWithBaseUrl(
            hasBaseUrl = hasBaseUrl,
            webView = this@loadPage,
            data = data
        )
    }
}
