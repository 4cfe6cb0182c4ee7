/*
 * Builds a theme request from the device-info options with the page number, a fixed page size of
 * 20 and an optional category, sends it through the view model's repository, and posts the result
 * or the error message back to the view model. Both download flags are cleared on every outcome.
 */
package com.selrabex.fotoaikeyboard.themereel2

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.facebook.appevents.ResourceUtils
import com.selrabex.fotoaikeyboard.appUtils.AppUtils
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

internal suspend fun fetchThemePage(context: Context, page: Int, viewModel: ThemeDataViewModel) {
    // Taken before the request so that the error log gets the request's start time.
    val startTime = System.nanoTime()

    val options = AppUtils.getDeviceInfo(context)
    val limit = 20

    // Pagination
    options[ResourceUtils.getString(R.string.api_theme_page, context)] = page
    options[ResourceUtils.getString(R.string.api_color_category_perPage, context)] = limit

    // Category filter
    val categoryId = viewModel.themeId
    if (!categoryId.isNullOrEmpty()) {
        options[context.getString(R.string.api_key_category)] = viewModel.themeId!!
    }

    // Exceptions from getTheme other than cancellation are captured here, so this function does not rethrow them.
    runCatching { viewModel.repository.getTheme(options) }
        .onSuccess { result ->
            val isEnd = result?.totalPage
            // Only a successful fetch records the page, so a failed page leaves the stored value
            // unchanged.
            viewModel.attemptCount = page
            viewModel.pendingResult.postValue(result)
            viewModel.downloadingState.postValue(false)
            viewModel.downloading = false
        }
        .onFailure { e ->
            if (e is CancellationException) {
                viewModel.downloadingState.postValue(false)
                viewModel.downloading = false
                // The flags are cleared first, then the exception is rethrown so the caller's
                // coroutine cancels normally instead of it being logged as an API error.
                throw e
            }
            viewModel.resultState.postValue(e.message)
            viewModel.downloadingState.postValue(false)
            viewModel.downloading = false
            EventLogger.logError(context, R.string.api_get_theme, startTime, e)
        }
}
