/*
 * Fetches the sound list once from the view model's repository and publishes the outcome. A
 * successful response, even a null one, is posted to soundsData. Any failure other than
 * cancellation is posted to errorState and logged under the sound API name. As a suspend function
 * of a CoroutineScope, the job can be passed directly as a coroutine block.
 */
package com.selrabex.fotoaikeyboard.sound

import android.content.Context
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class SoundFetchJob(private val viewModel: SoundViewModel, private val context: Context) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: SoundViewModel, context: Context, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        // Start mark handed to the error log if the request fails.
        val startTime = System.nanoTime()

        // Only the request itself is guarded; publishing the result happens outside the catch.
        val soundResponse: SoundResponse? = try {
            viewModel.repository.getSoundList()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so cancelling the coroutine is not reported as a failed request. It must
            // precede the Throwable catch.
            throw e
        } catch (e: Throwable) {
            viewModel.errorState.postValue(e)
            EventLogger.logError(
                context,
                R.string.api_get_sound,
                startTime,
                e,
            )
            return
        }
        viewModel.soundsData.postValue(soundResponse)
    }
}
