package com.selrabex.fotoaikeyboard.languageselection

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity

/**
 * Passes [dataModel] to the language repository without a callback.
 */
internal suspend fun EKKeyboardLanguageActivity.selectLanguage(dataModel: KbLanguageDataModel) {
    // No callback is passed here, unlike the toggle and apply actions.
    kbLanguageMaker.removeLanguage(dataModel, null)
}
