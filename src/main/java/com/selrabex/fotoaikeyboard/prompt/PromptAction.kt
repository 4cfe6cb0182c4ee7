package com.selrabex.fotoaikeyboard.prompt

/** The premium prompt's second button ([kind] 3): the prompt closes and the feature goes on without the paywall. */
class PromptAction(private val controller: PremiumPromptController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = controller.finish()
}
