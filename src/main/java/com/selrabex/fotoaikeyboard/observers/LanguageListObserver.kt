package com.selrabex.fotoaikeyboard.observers

import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher
import com.selrabex.fotoaikeyboard.language.LanguagePanelController

/** The keyboard language panel's list observer: callbacks5.LambdaDispatcher [kind] (7) over the panel's list holder. */
class LanguageListObserver(private val panel: LanguagePanelController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(languages: Any?): Any? = LambdaDispatcher(panel.listHolder(), kind).invoke(languages)
}
