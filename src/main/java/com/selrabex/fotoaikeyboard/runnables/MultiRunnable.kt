package com.selrabex.fotoaikeyboard.runnables

import android.view.Window
import android.view.WindowManager
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel
import com.selrabex.fotoaikeyboard.clipboardbinding.DialogInsertToPinBinding

/**
 * Posted tasks by kind: 23 places the clipboard's pin dialog above the keyboard once its root is laid out
 * (at inflation the root's height is still 0).
 */
class MultiRunnable(
    @JvmField val params: WindowManager.LayoutParams,
    @JvmField val window: Window,
    @JvmField val panel: ClipboardPanel,
    @JvmField val binding: DialogInsertToPinBinding,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            23 -> {
                params.y = kotlin.math.max(0, panel.keyboardTop - binding.rootView.height)
                window.attributes = params
            }
        }
    }
}
