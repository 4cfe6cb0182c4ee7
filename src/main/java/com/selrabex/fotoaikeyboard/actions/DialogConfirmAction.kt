package com.selrabex.fotoaikeyboard.actions

import android.app.Dialog
import android.view.View
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher

/**
 * A delete dialog's confirm button: the dialog closes, then the delete runs. Kind 8 is a
 * downloaded sticker pack of the stickers tab (callbacks6.ActionDispatcher 1: owner is the
 * StickersFragment, model the pack).
 */
class DialogConfirmAction(
    private val dialog: Dialog,
    private val owner: Any,
    private val model: Any?,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (kind == 8) {
            ActionDispatcher(1, owner, model).invoke()
        }
    }
}
