/*
 * Refreshes the my-themes screen after a theme change and closes the given dialog. When the theme
 * id matches OyIbF7L6XB.OooO0oo for the context, the first downloaded theme's data is saved as the
 * current theme model. Downloaded categories also start a purchase sync, and each section's
 * visibility follows whether its list is empty.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.drawing.TextHelper
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment
import com.selrabex.fotoaikeyboard.themes.ThemeListAction
import com.selrabex.fotoaikeyboard.contexts.ContextUtils
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class ThemeUiTask(
    private val host: MyThemesFragment,
    private val themeId: String,
    private val category: String,
    private val dialog: AlertDialog,
) : () -> Unit {

    override fun invoke() {
        host.apply {
            // Returning early when the fragment is not visible leaves the preference untouched and
            // the dialog open.
            if (!isVisible) return
            val ctx = ContextUtils.ensureContext(context)
            if (themeId.equals(OyIbF7L6XB.OooO0oo(ctx), ignoreCase = true)) {
                val dl = downloadedThemes as ArrayList<DownloadedThemeEntity>
                // With no downloaded themes the stored theme model is left unchanged.
                if (dl.isNotEmpty()) {
                    // Store the theme model of the first downloaded theme as the current one
                    TextHelper.concatThree(
                        com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(
                            ContextUtils.ensureContext(
                                context
                            )
                        ), "/", dl[0].themeName
                    ).run {
                        // For a folder like <themes>/Neon this reads <themes>/Neon/data.json and
                        // sets paths <themes>/Neon/key/drawable/ and
                        // <themes>/Neon/key/drawable-land/.
                        val item = KeyboardHelper.readThemeInfo("$this/data.json")
                        item.theme_path = "$this/key/drawable/"
                        item.land_theme_path = "$this/key/drawable-land/"
                        // The model is stored as JSON under the theme model preference before the
                        // theme name is passed to OyIbF7L6XB.OoooO00.
                        PreferenceStore.put(
                            Gson().toJson(item),
                            ResourceUtils.getString(R.string.pref_key_theme_model, ContextUtils.ensureContext(context))
                        )
                        OyIbF7L6XB.OoooO00(ContextUtils.ensureContext(context), dl[0].themeName)
                    }
                }
            }
            if (category == ResourceUtils.getString(R.string.downloaded_theme, ContextUtils.ensureContext(context)))
                // Only downloaded-theme categories start the sync, with two ThemeListAction
                // instances on this fragment, built with 4 and 5.
                PurchaseSyncLauncher.launchSync(
                    ThemeListAction(
                        this,
                        4
                    ), ThemeListAction(this, 5)
                )
            refreshAdapters()
            // Runs after refreshAdapters, so visibility reflects the lists at that point:
            // downloaded sections follow downloadedThemes and default sections follow
            // defaultThemes; nothing changes when binding is null.
            binding?.apply {
                ViewUtils.setVisible(thirdView as AppCompatTextView, downloadedThemes.isNotEmpty())
                ViewUtils.setVisible(fifthView as RecyclerView, downloadedThemes.isNotEmpty())
                ViewUtils.setVisible(dataHolder as AppCompatTextView, defaultThemes.isNotEmpty())
                ViewUtils.setVisible(extraHolder as View, defaultThemes.isNotEmpty())
                ViewUtils.setVisible(secondView as RecyclerView, defaultThemes.isNotEmpty())
                ViewUtils.setVisible(fourthView, downloadedThemes.isNotEmpty())
            }
            // The dialog is dismissed only while it is still showing.
            if (dialog.isShowing) dialog.dismiss()
        }

    }
}
