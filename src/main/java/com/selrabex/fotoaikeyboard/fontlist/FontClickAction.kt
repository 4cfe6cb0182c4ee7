package com.selrabex.fotoaikeyboard.fontlist

import android.view.View
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListAdapter

/** Click on a font row of the cool fonts list: the adapter's listener gets the font's index among the fonts and the font. */
class FontClickAction(
    private val adapter: CoolFontsListAdapter,
    private val index: Int,
    private val font: Any?,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.fontClickListener(index, font)
    }
}
