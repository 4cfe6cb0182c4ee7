package com.selrabex.fotoaikeyboard.languageselection

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.dispatch.DispatchTask

/**
 * Hands [dataModel] to the language repository together with a callback that carries the
 * activity, the model and the row [position].
 */
internal suspend fun EKKeyboardLanguageActivity.toggleLanguage(dataModel: KbLanguageDataModel, position: Int) {
    // Unlike applyLanguage, this callback also receives the row position; 11 is passed to
    // DispatchTask as given.
    kbLanguageMaker.addLanguage(dataModel, DispatchTask(this, dataModel, position, 11))
}
