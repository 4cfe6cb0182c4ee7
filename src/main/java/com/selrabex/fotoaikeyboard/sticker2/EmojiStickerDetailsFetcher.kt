/*
 * Requests the details of one sticker by its id and reports the outcome through the
 * StickerStoreIndexed callbacks. The response is posted to downloadState, and any exception thrown
 * while building the request or calling the API is posted to errorState.
 */
package com.selrabex.fotoaikeyboard.sticker2

import android.content.Context
import com.facebook.appevents.ResourceUtils
import com.selrabex.fotoaikeyboard.appUtils.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class EmojiStickerDetailsFetcher(
    val context: Context,
    val id: String,
    val callbacks: StickerStoreIndexed,
) {
    suspend fun fetch() {
        runCatching {
            val apiLinkMap =
                AppUtils.getDeviceInfo(context).apply {
                    // The id is added under the key resolved from R.string.api_key_id, alongside
                    // the device info entries.
                    put(
                        ResourceUtils.getString(R.string.api_key_id, context),
                        id
                    )
                }
            callbacks.apiService.getStickerDetails(apiLinkMap)
        }.onSuccess { responseSuccess ->
            callbacks.downloadState.postValue(responseSuccess)
        }.onFailure { responseFailure ->
            callbacks.errorState.postValue(responseFailure)
        }
    }
}
