/*
 * Handles a click according to kind, and only kind 4 does anything. The pin dialog's trimmed text
 * is inserted as a clip and the clips are reloaded on the IO scope, and the dialog is dismissed.
 */
package com.selrabex.fotoaikeyboard.functions

import android.view.View
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel
import com.selrabex.fotoaikeyboard.clipboardbinding.DialogInsertToPinBinding
import com.selrabex.fotoaikeyboard.scopes.AppScopes
import kotlinx.coroutines.launch

/** Click actions by kind: 4 saves the pin dialog's text as a pinned clip (flag 1) and closes the dialog. */
class IndexedAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (View) -> Unit {

    /**
     * Any kind other than 4 leaves the click without effect.
     */
    override fun invoke(view: View) {
        when (kind) {
            4 -> {
                // For kind 4, first must be the binding and second the panel; any other type
                // throws ClassCastException.
                val binding = first as DialogInsertToPinBinding
                val panel = second as ClipboardPanel
                // A null text becomes empty, so a blank entry skips the insert.
                val text = binding.edtAddNewItem.text?.toString()?.trim().orEmpty()
                if (text.isNotEmpty()) {
                    AppScopes.ioScope.launch {
                        // A null presenter skips both the insert and the reload.
                        panel.presenter?.insertClip(0, 1, text)
                        panel.presenter?.loadClips()
                    }
                }
                // The dialog is dismissed at once and does not wait for the launched coroutine.
                panel.pinDialog?.dismiss()
            }
        }
    }
}
