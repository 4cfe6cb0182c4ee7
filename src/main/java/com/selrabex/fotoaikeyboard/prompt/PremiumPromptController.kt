package com.selrabex.fotoaikeyboard.prompt

import android.app.Dialog

/**
 * The premium prompt shown in [dialog]: its first button opens the paywall with [paywallConfig],
 * its second runs a [PromptAction], which closes the prompt and calls [onContinue].
 */
class PremiumPromptController(@JvmField val paywallConfig: Any?, private val onContinue: () -> Unit) {
    @JvmField
    var dialog: Dialog? = null

    fun runAction(action: () -> Unit) {
        action()
    }

    internal fun finish() {
        dialog?.dismiss()
        dialog = null
        onContinue()
    }
}
