/*
 * Fetches the font list once from the view model's repository and publishes the outcome. A
 * successful response, even a null one, is posted to the view model's state. Any failure other
 * than cancellation is posted to errorState and logged. As a suspend function of a CoroutineScope,
 * the job can be handed straight to a coroutine builder.
 */
package com.selrabex.fotoaikeyboard.diyfonts

import android.content.Context
import com.selrabex.common.utilities.base.di.apiModels.FontResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class FontFetchJob(private val viewModel: FontPickerViewModel, private val context: Context) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: FontPickerViewModel, context: Context, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        // Taken before the request and passed to the error log as its start mark.
        val startTime = System.nanoTime()

        // Only the request itself is guarded; publishing the result happens outside the catch.
        val fontResponse: FontResponse? = try {
            viewModel.repository.getFontList()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as an API error.
            // This catch must stay above the Throwable catch.
            throw e
        } catch (e: Throwable) {
            viewModel.errorState.postValue(e)
            EventLogger.logError(
                context,
                R.string.api_get_font,
                startTime,
                e,
            )
            return
        }
        viewModel.state.postValue(fontResponse)
    }
}
