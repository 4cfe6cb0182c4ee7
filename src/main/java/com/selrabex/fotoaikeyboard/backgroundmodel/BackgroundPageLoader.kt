/*
 * Fetches one page of backgrounds through the panel's host and posts either the data or the
 * failure to the panel; invoke only delegates to load, so the object can be passed to a coroutine
 * builder as a suspend lambda.
 */
package com.selrabex.fotoaikeyboard.backgroundmodel

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.appUtils.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class BackgroundPageLoader(
    private val context: Context,
    private val page: Int,
    private val panel: PanelController
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(context: Context, page: Int, panel: PanelController, continuation: kotlin.coroutines.Continuation<*>?) : this(context, page, panel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // The start time is taken before the request and passed to the error log with the failure.
        val t = System.nanoTime()
        runCatching {
            val hs = AppUtils.getDeviceInfo(context)
                .apply {
                    put("page", page)
                    put("perPage", 10)
                }

            panel.host.getBackgroundList(hs)
        }.fold(
            { data -> panel.firstPanel.postValue(data) },
            { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above, so a cancelled scope ends without posting an
                // error or logging.
                panel.errorState.postValue(e)
                EventLogger.logError(context, R.string.api_get_background, t, e)
            }
        )
    }
}
