/*
 * Serves as a two-argument callback for StickersFragment, with its behaviour chosen by id. With id
 * 0 it takes a position and a sticker and opens a delete confirmation dialog, using the fragment's
 * showAsGrid flag so that only one dialog is open until it is dismissed. Any other id treats the
 * arguments as a view holder and a position, and starts dragging that holder through the
 * fragment's item touch helper.
 */
package com.selrabex.fotoaikeyboard.callbacks6

import android.app.AlertDialog
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.VelocityTracker
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel
import com.selrabex.fotoaikeyboard.actions.DialogConfirmAction
import com.selrabex.fotoaikeyboard.alertoffer.ConfirmDialogBinding
import com.selrabex.fotoaikeyboard.contexts.ContextUtils
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class DispatchingAction(val owner: StickersFragment, val id: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.id) {
            0 -> {
                // Either cast throws ClassCastException if the caller passes another type; a null
                // sticker passes the nullable cast and then does nothing.
                p1 as Int
                p2 as StickerDownloadedModel?
                if (!listOf("Dual Vibes").contains(p2?.stickerName.toString())) {
                    p2?.let {
                        // The confirm action gets this copy rather than the caller's model.
                        val modelCopy = it.copy()
                        // Only one delete dialog at a time
                        synchronized(owner) {
                            // If a dialog is already open, return leaves the whole invoke without
                            // opening a second one.
                            if (owner.showAsGrid) {
                                return
                            }
                            owner.showAsGrid = true
                        }

                        val dialogBinding = ConfirmDialogBinding.inflateDeleteAccountDialog(LayoutInflater.from(
                            ContextUtils.ensureContext(owner.context)
                        ))
                        val wrapper = ContextThemeWrapper(ContextUtils.ensureContext(owner.context), R.style.platformDialogTheme)
                        val dialog = AlertDialog.Builder(wrapper)
                            .setView(dialogBinding.root).create()
                        dialog.apply {
                            setCancelable(true)
                            setCanceledOnTouchOutside(true)
                            window?.setBackgroundDrawableResource(android.R.color.transparent)
                            // Clearing the flag on every dismissal, by the cancel button, a back
                            // press or an outside touch, lets the next call show a dialog again.
                            setOnDismissListener { owner.showAsGrid = false }
                            show()
                        }

                        // The text and the click handlers are set after show(), on the view of a
                        // dialog that is already on screen.
                        dialogBinding.descriptionText.text = ContextUtils.ensureContext(owner.context).getString(R.string.del_des_st)
                        ViewUtils.setOnClick(dialogBinding.cancelButton) { dialog.dismiss() }
                        ViewUtils.setOnClick(dialogBinding.confirmButton, DialogConfirmAction(dialog, owner, modelCopy, 8))
                    }
                }

            }
            else -> {
                val holder = p1 as RecyclerView.ViewHolder?
                p2 as Int
                // ItemTouchHelper's own startDrag: it checks that dragging is enabled for the
                // holder and that the holder belongs to its RecyclerView, then selects it for dragging.
                if (holder != null) {
                    // A null holder is skipped, and the safe call also skips the drag when
                    // itemTouchHelper is null.
                    owner.itemTouchHelper?.startDrag(holder)
                }
            }
        }
    }
}

// The fragment's drag helper and the delete dialog's one text, under the names read above.
private val StickersFragment.itemTouchHelper get() = presenter
private val ConfirmDialogBinding.descriptionText get() = titleText
