package com.selrabex.fotoaikeyboard.languageselection

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.selrabex.fotoaikeyboard.download2.PreferenceStore

/**
 * Appends [dataModel] to the saved keyboard languages unless a language with the same
 * `languageLocalCode` is already there, then stores the whole list as JSON under "kbd_languages".
 */
internal suspend fun EKKeyboardLanguageActivity.addSavedLanguage(dataModel: KbLanguageDataModel) {
    val addedLanguages = kbLanguageMaker.addedLanguages

    // Languages already saved (matched by locale code) are left untouched.
    if (addedLanguages.none { it?.languageLocalCode == dataModel.languageLocalCode }) {
        addedLanguages.add(dataModel)

        // Persist the whole list.
        val json = ConfigRepository.jsonParser.toJson(addedLanguages)
        // The full list is rewritten each time, replacing the earlier saved value.
        PreferenceStore.put(json, "kbd_languages")
    }
}
