package com.selrabex.fotoaikeyboard.clipboard

import android.view.View
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel

/** Click actions of the clipboard panel by kind: 2 cancels the pin dialog. */
class ClipboardClick(@JvmField val panel: ClipboardPanel, @JvmField val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            2 -> panel.pinDialog?.dismiss()
        }
    }
}
