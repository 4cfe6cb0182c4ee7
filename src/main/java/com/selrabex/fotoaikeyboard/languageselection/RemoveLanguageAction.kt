package com.selrabex.fotoaikeyboard.languageselection

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.selrabex.fotoaikeyboard.download2.PreferenceStore

/**
 * Removes the first saved language whose `languageLocalCode` matches [dataModel] and, if one was
 * found, stores the whole list as JSON under "kbd_languages".
 */
internal suspend fun EKKeyboardLanguageActivity.removeSavedLanguage(dataModel: KbLanguageDataModel) {
    val addedLanguages = kbLanguageMaker.addedLanguages

    if (addedLanguages.isNotEmpty()) {
        // This check keeps first from throwing NoSuchElementException when no saved code matches.
        if (addedLanguages.any { it?.languageLocalCode == dataModel.languageLocalCode }) {
            // Only the first match is removed; later entries with the same code stay saved.
            addedLanguages.remove(addedLanguages.first { it?.languageLocalCode == dataModel.languageLocalCode })

            val json = ConfigRepository.jsonParser.toJson(addedLanguages)
            PreferenceStore.put(json, "kbd_languages")
        }
    }
}
