/*
 * Fetches one page of stickers, ten per page, marks which items are already stored locally, and
 * posts the result to the StickerStore's progressState. Any thrown error is posted to errorState
 * instead. The class can also run as a suspend lambda on a CoroutineScope, which simply calls
 * fetch, and the extra constructor ignores its continuation argument.
 */
package com.selrabex.fotoaikeyboard.sticker2

import android.content.Context
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.fotoaikeyboard.appUtils.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class EmojiStickerListFetcher(
    val context: Context,
    val page: String,
    val callbacks: StickerStore
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(context: Context, page: String, callbacks: StickerStore, continuation: kotlin.coroutines.Continuation<*>?) : this(context, page, callbacks)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetch()

    suspend fun fetch() {
        runCatching {
            val apiLinkMap =
                AppUtils.getDeviceInfo(context).apply {
                    put(
                        ResourceUtils.getString(R.string.api_key_page, context),
                        page
                    )
                    put(
                        ResourceUtils.getString(R.string.api_key_per_page, context),
                        10
                    )
                }
            // If apiService is null, the result is null rather than a failure, so onSuccess runs
            // and posts null.
            callbacks.apiService?.getSticker(apiLinkMap)
        }.onSuccess { responseSuccess ->
            val repo = callbacks.roomSingleton.getRepo()
            val data = responseSuccess?.data?.toMutableList()?.apply {
                forEach { item ->
                    item.isDownloaded = if (AppEventsHelper.hasText(item.id)) {
                        repo.isGifOrSticker(item.id.toString())
                    } else {
                        false
                    }
                }
            }?.toList()
            // copy keeps the rest of the response but replaces its data with the list whose
            // isDownloaded flags were just set.
            callbacks.progressState.postValue(responseSuccess?.copy(data = data))
        }.onFailure { responseFailure ->
            callbacks.errorState.postValue(responseFailure)
        }
    }
}
