/*
 * Decides how a selected font reaches the callback. Predefined fonts, and fonts whose id is in the
 * database, are returned at once as a ResultUtils with isPredefineData true, and downloadJob is
 * cleared. Fonts with empty fontData are downloaded after a downloading message is shown. Any
 * other font is inserted through InsertFontCoroutine, launched on the manager. The database check
 * comes before the empty-data check, so a stored font is never downloaded again.
 */
package com.selrabex.fotoaikeyboard.instafont

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import android.content.Context
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.fotoaikeyboard.callbacks5.FontDownloadCallback
import com.selrabex.fotoaikeyboard.core.ResultUtils
import kotlinx.coroutines.launch

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

internal suspend fun selectFont(
    viewModel: InstaFontManager,
    font: ItemInstaFont,
    // Its callers read the outcome as a ResultUtils (the boxed Result), as ResultWrapperLambda hands it.
    callback: (Any?) -> Unit,
    context: Context,
    showToast: Boolean
) {
    val wrapper = viewModel.roomSingleton.getFifthDao()
    // The database is queried even for predefined fonts, whose branch ignores the result.
    val font2 = wrapper.findFontById(font._id)
    if (font.isPredefineData) {
        viewModel.downloadJob = null
        val wrapped = font.copy(isPredefineData = true)
        callback(ResultUtils(wrapped))
    } else if (font2 != null) {
        viewModel.downloadJob = null
        // The stored record is returned in place of the passed-in font.
        val wrapped = font2.copy(isPredefineData = true)
        callback(ResultUtils(wrapped))
    } else if (font.fontData.isEmpty()) {
        val msg = com.facebook.appevents.ResourceUtils.getString(R.string.downloading, context)
        InstaFontManager.showMessage(context, msg, showToast)
        InstaFontManager.downloadFont(viewModel,
            context,
            font,
            FontDownloadCallback(viewModel, context, showToast, callback)
        )
    } else {
        // The callback is wrapped before it is given to the insert coroutine, which reports the
        // result through it.
        val wrapper2 = ResultWrapperLambda(viewModel, callback, font, 0)
        CoroutineLauncher.launch(
            viewModel, block = InsertFontCoroutine(wrapper2, viewModel, font, null)
        )
    }
}
