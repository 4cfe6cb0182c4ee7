package com.selrabex.fotoaikeyboard.clipboardactions

import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel

/** A clip's database work off the main thread; kind 0 deletes the clip with this id (swipe to delete). */
class ClipboardItemTask(private val viewModel: ClipboardViewModel, private val id: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.deleteClip(id)
        }
    }
}
