/*
 * Requests a pro theme by id, using the shared map as the request parameters. A success is posted
 * to stateFlow. A failure is logged with the start time, and a failed response and the throwable
 * are posted to the two error-side LiveData holders.
 */
package com.selrabex.fotoaikeyboard.themedetail

import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailResponse
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlin.coroutines.cancellation.CancellationException

class ProThemeDetailFetch(private val viewModel: StickerDetailViewModel, private val cache: HashMap<String, Any>, private val activity: ProThemeDetailActivity) {
    suspend fun run() {
        // The start time is passed to logError on failure.
        val system = System.nanoTime()
        // runCatching also captures CancellationException, so it is checked separately below.
        val result = runCatching { viewModel.handle.getProThemeById(cache as Map<String, String>) as ProThemeDetailResponse }
        val e = result.exceptionOrNull()
        // The map is cleared before rethrowing, so cancellation leaves no stale parameters.
        if (e is CancellationException) { cache.clear(); throw e }
        if (e == null) {
            val themeResponse = result.getOrThrow()
            viewModel.stateFlow.postValue(themeResponse)
            cache.clear()
        } else {
            EventLogger.logError(activity, R.string.api_get_theme_by_id, system, e)
            // exposedState (stateFlow's holder) gets a failed response, which the screen leaves
            // unbound; the error goes to errorState. The request map is cleared on every path.
            viewModel.exposedState.postValue(ProThemeDetailResponse(null, e.message, false))
            viewModel.errorState.postValue(e)
            cache.clear()
        }
    }
}
