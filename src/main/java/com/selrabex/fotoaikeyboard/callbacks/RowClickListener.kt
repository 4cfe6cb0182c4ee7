package com.selrabex.fotoaikeyboard.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.language.InputSubtype
import com.selrabex.fotoaikeyboard.language.SubtypeManager

/**
 * A language row of the keyboard's language panel (language3.LanguageAdapter, kind 1): the tapped
 * language becomes the keyboard's, with its first layout; the rows redraw, and the selected one is
 * the row whose locale is the active subtype's.
 */
class RowClickListener(
    private val position: Int,
    private val kind: Int,
    private val item: KbLanguageDataModel,
    private val adapter: RecyclerView.Adapter<*>,
    private val binding: Any,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val switcher = SubtypeManager.instance
        if (switcher.subtypeState.value?.locale == item.languageLocalCode) return
        val subtype = switcher.findSubtypesByLocale(item.languageLocalCode).firstOrNull() as InputSubtype? ?: return
        switcher.selectSubtype(subtype)
        adapter.notifyDataSetChanged()
    }
}
