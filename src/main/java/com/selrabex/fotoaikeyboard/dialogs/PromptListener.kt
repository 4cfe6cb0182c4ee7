package com.selrabex.fotoaikeyboard.dialogs

// The two buttons of a premium prompt
interface PromptListener {
    fun onPrimaryClick()

    fun onSecondaryClick()
}
