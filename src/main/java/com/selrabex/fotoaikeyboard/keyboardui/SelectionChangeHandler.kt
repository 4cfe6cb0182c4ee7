package com.selrabex.fotoaikeyboard.keyboardui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController
import com.selrabex.fotoaikeyboard.ui.tintViewsConditional

/**
 * The text editor's selection listener: set on LatinIME while the editor is open (MenuClickDispatcher)
 * and dropped when it closes (ToolbarClickListener 26). Each selection change repaints the editor's
 * icons as its cursor keys do: the copy icon is active and the copied mark shown while text is selected.
 */
class SelectionChangeHandler(val controller: KeyboardPanelController) {
    fun onSelectionChanged() {
        val binding = controller.alertBinding ?: return
        val selected = controller.getSelectedTextLength() > 0
        tintViewsConditional(selected, controller.activeColor, controller.inactiveColor, binding.footerText as AppCompatImageView)
        (binding.dividerView as AppCompatImageView).visibility = if (selected) View.GONE else View.VISIBLE
        (binding.konfettiView as AppCompatImageView).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
