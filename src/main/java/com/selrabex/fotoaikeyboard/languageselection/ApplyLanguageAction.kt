package com.selrabex.fotoaikeyboard.languageselection

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.keyboardpanel.TaskRunnable

/**
 * Hands [dataModel] to the language repository together with a callback that carries the
 * activity and the model.
 */
internal suspend fun EKKeyboardLanguageActivity.applyLanguage(dataModel: KbLanguageDataModel) {
    // This callback gets no row position; 3 goes to TaskRunnable first, ahead of the activity and
    // model.
    kbLanguageMaker.addLanguage(dataModel, TaskRunnable(3, this, dataModel))
}
