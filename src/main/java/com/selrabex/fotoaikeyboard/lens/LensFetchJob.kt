/*
 * Fetches the lens list for requestMap's parameters and stores either the response in the view
 * model's cache or the error in errorState, which is also logged. Unlike the other fetch jobs,
 * this one is a plain class, so run must be called from a coroutine. It clears the caller's map
 * after success, failure or cancellation.
 */
package com.selrabex.fotoaikeyboard.lens

import android.content.Context
import com.selrabex.common.utilities.base.di.apiModels.LensResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.HashMap
import kotlinx.coroutines.CancellationException

class LensFetchJob(
    private val viewModel: LensViewModel,
    private val requestMap: HashMap<String, String>,
    private val context: Context
) {

    suspend fun run() {

        val startTime = System.nanoTime()

        // Only the request itself is guarded; publishing the result happens outside the catch.
        val lensResponse: LensResponse? = try {
            viewModel.repository.getLensList(requestMap)
        } catch (e: CancellationException) {
            requestMap.clear()
            // Cancellation is rethrown after cleanup rather than recorded as an error.
            throw e
        } catch (e: Throwable) {
            viewModel.errorState.set(e)
            requestMap.clear()
            EventLogger.logError(
                context,
                R.string.api_get_lens,
                startTime,
                e,
            )
            return
        }
        // The response is written with set rather than posted, and a null response is stored as
        // is.
        viewModel.cache.set(lensResponse)
        requestMap.clear()
    }
}
