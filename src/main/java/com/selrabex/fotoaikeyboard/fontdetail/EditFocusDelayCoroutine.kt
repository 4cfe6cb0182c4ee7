/*
 * Waits 500 ms, then focuses the binding's appliedImage as an edit text and passes it, with the
 * preview activity, to AppUtils.postToView.
 */
package com.selrabex.fotoaikeyboard.fontdetail

import androidx.appcompat.widget.AppCompatEditText
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding
import com.selrabex.fotoaikeyboard.ui.AppUtils
import kotlinx.coroutines.delay

suspend fun editFocusDelayCoroutine(binding: CustomThemeItemBinding, file: EKInstaFontPreviewActivity) {
    // The cast below throws unless appliedImage is an AppCompatEditText.
    delay(500)
    (binding.appliedImage as AppCompatEditText).requestFocus()
    AppUtils.postToView(binding.appliedImage, file)
}
