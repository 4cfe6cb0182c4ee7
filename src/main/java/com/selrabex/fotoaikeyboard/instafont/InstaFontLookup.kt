/*
 * Resolves one font by id, searching local fonts first, then the database, then remote config. A
 * font that has data is posted to progressLiveData. A missing font, or one with empty fontData,
 * goes to InstaFontManager.downloadFont with a LambdaDispatcher built with 6. A throw during the
 * lookup is posted to errorLiveData instead.
 */
package com.selrabex.fotoaikeyboard.instafont

import android.content.Context
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher

internal suspend fun lookupFont(
    context: Context,
    viewModel: InstaFontManager,
    fontId: String?
) {
    var result: Result<ItemInstaFont?>
    try {
        val controller = InstaFontDataController()
        val localFonts = FontDataStore.buildFontList(context, controller)
        // A local match is returned as it is, without changing its isPredefineData flag.
        val resolved = localFonts.firstOrNull { it._id == fontId }
            ?: run {
                // Try database lookup
                var found = viewModel.roomSingleton
                    .getFifthDao()
                    .findFontById(fontId)
                // The remote list is fetched even when the database already found the font.
                val remoteConfig =
                    com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher.instance
                        ?: com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher().also {
                            com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher.instance =
                                it
                        }
                val remoteFonts = remoteConfig.getInstaFontResponse().data
                if (found == null) {
                    // Try remote config fonts
                    found = remoteFonts.firstOrNull { it._id == fontId }
                }
                if (found != null) {
                    // The flag depends only on the database. Example: an id found only in remote
                    // config makes this query return null, so the copy gets isPredefineData false.
                    val isPredefine = viewModel.roomSingleton
                        .getFifthDao()
                        .findFontById(fontId) != null
                    found.copy(isPredefineData = isPredefine)
                } else {
                    null
                }
            }
        result = Result.success(resolved)
    } catch (t: Throwable) {
        result = Result.failure(t)
    }

    if (result.isSuccess) {
        val font = result.getOrNull()
        val fontData = if (font != null) font.fontData else null
        if (font == null || fontData == null || fontData.isEmpty()) {
            // A null font, meaning the id was found nowhere, is still passed on to downloadFont.
            InstaFontManager.downloadFont(viewModel,
                context,
                font,
                LambdaDispatcher(viewModel, 6)
            )
        } else {
            viewModel.progressLiveData.postValue(font)
        }
    }

    // A successful result has no exception, so only a failed lookup reaches errorLiveData.
    val exception = result.exceptionOrNull()
    if (exception != null) {
        viewModel.errorLiveData.postValue(exception)
    }
}
