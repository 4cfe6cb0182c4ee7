/*
 * Requests effects from the holder's source and posts the data or error to the holder, clearing
 * params on every outcome so the map is empty for the next call.
 */
package com.selrabex.fotoaikeyboard.diyeffects

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class EffectLoader(
    private val dataSource: ViewStateHolder,
    private val params: HashMap<String, Any>,
    private val context: Context
) {
    suspend fun load() {
        val t = System.nanoTime()
        runCatching {
            dataSource.source.getEffect(params)
        }.fold(
            { data ->
                dataSource.buffer.post(data)
                params.clear()
            },
            { e ->
                if (e is CancellationException) { params.clear(); throw e }
                dataSource.errorHandler.post(e)
                params.clear()
                EventLogger.logError(context, R.string.api_get_effect, t, e)
            }
        )
    }
}
