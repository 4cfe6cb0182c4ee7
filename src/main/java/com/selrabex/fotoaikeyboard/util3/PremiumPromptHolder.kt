/*
 * Handles a premium prompt's two buttons, with primary cast to the FragmentActivity and secondary
 * to the PremiumPromptController. The primary button launches the paywall, calls
 * CommonUtils.handleActivity on the activity, then dismisses the controller's dialog. The
 * secondary button runs a PromptAction built from the controller and 3.
 */
package com.selrabex.fotoaikeyboard.util3

import androidx.fragment.app.FragmentActivity
import com.selrabex.fotoaikeyboard.commonutil.CommonUtils
import com.selrabex.fotoaikeyboard.dialogs.PromptListener
import com.selrabex.fotoaikeyboard.prompt.PremiumPromptController
import com.selrabex.fotoaikeyboard.prompt.PromptAction
import com.selrabex.fotoaikeyboard.requests.BaseService
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * MultiTypeHolder's premium-prompt buttons (PromptListener), split off unchanged: nothing builds a
 * PremiumPromptController or hands a holder on as a PromptListener.
 */
class PremiumPromptHolder(@JvmField var primary: Any?, @JvmField var secondary: Any?) : PromptListener {

    override fun onPrimaryClick() {
        val controller = secondary as PremiumPromptController
        val paywallConfig = controller.paywallConfig
        val activity = primary as FragmentActivity
        // paywallConfig is cast to an ActivityResultLauncher, so any other value makes the click
        // throw ClassCastException.
        BaseService.launchRequest(activity, paywallConfig as androidx.activity.result.ActivityResultLauncher<*>, R.string.trans_img)
        CommonUtils.handleActivity(activity)
        val dialog = controller.dialog
        // A null dialog is skipped; the paywall has already been launched either way.
        dialog?.dismiss()
    }

    override fun onSecondaryClick() {
        val controller = secondary as PremiumPromptController
        controller.runAction(PromptAction(controller, 3))
    }
}
