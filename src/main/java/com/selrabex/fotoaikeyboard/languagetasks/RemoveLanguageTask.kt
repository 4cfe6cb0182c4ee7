/*
 * Runs the activity's removeSavedLanguage for one language model when it is invoked as a suspend
 * block.
 */
package com.selrabex.fotoaikeyboard.languagetasks

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.languageselection.removeSavedLanguage
import kotlinx.coroutines.CoroutineScope

/** The language screen's stored removal of a language (removeSavedLanguage) as a coroutine block. */
class RemoveLanguageTask(
    private val activity: EKKeyboardLanguageActivity,
    private val model: KbLanguageDataModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused. The call completes when removeSavedLanguage completes, and
     * nothing else runs before or after it.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.removeSavedLanguage(model)
}
