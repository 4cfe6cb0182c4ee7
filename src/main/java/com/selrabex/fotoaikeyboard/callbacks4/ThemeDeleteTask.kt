/*
 * Deletes a theme: removes its database row only when its category equals the downloaded theme
 * label, then deletes the file at the path if it exists, whatever the category.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import com.facebook.appevents.ResourceUtils
import com.selrabex.fotoaikeyboard.filewalk.FileUtils
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment
import com.selrabex.fotoaikeyboard.contexts.ContextUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class ThemeDeleteTask(
    private val category: String,
    private val host: MyThemesFragment,
    private val themeId: String,
    private val path: String,
) : () -> Unit {

    override fun invoke() {
        if (category == ResourceUtils.getString(R.string.downloaded_theme, ContextUtils.ensureContext(host.context))) {
            host.themeDao?.deleteTheme(themeId)
        }
        // A null from getFile or a missing file skips the delete without error.
        val file = ToastHelper.getFile(path)
        if (file != null && file.exists()) {
            FileUtils.deleteFile(file)
        }
    }
}
