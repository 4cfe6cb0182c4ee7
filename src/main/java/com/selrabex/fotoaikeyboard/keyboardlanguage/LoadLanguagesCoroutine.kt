/*
 * Builds the grouped language lists for a LanguageViewModel. It fetches languages from the
 * repository and sets isAdded on each one by matching codes against the stored added list. If that
 * list is empty, it is first seeded from the entries marked isSelected. It then posts a map of
 * section title to list into languageState, with isAvailable choosing between one combined section
 * and separate added and available sections.
 */
package com.selrabex.fotoaikeyboard.keyboardlanguage

import android.view.ContextThemeWrapper
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.google.gson.Gson
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

suspend fun LanguageViewModel.loadLanguages(
    context: ContextThemeWrapper,
    isAvailable: Boolean,
) {
    // Any exception from the repository becomes a failure, and the function then returns without
    // posting, so languageState keeps its previous value.
    val languages = runCatching {
        repository.getLanguages(context, OyIbF7L6XB.OooOo00(context), isAvailable)
            .filterIsInstance<KbLanguageDataModel>()
    }

    if (languages.isFailure) return
    var languagesResultSet: List<KbLanguageDataModel> = languages.getOrThrow()

    // Reloads from preferences, replacing whatever the in-memory list held.
    addedLanguages = LanguageViewModel.getAddedLanguages()

    // No languages added yet: start with the selected ones
    if (addedLanguages.isEmpty()) {
        // For fetched [en selected, fr, de selected] with nothing stored, [en, de] is saved and
        // becomes the added list.
        val defaultAdded = languagesResultSet.filter { it.isSelected }
        PreferenceStore.put(Gson().toJson(defaultAdded), "added_kb_languages")
        addedLanguages.addAll(defaultAdded)
    }

    val addedLocalIds =
        addedLanguages.mapNotNull { it.languageLocalCode }

    // Copies the list, but the elements are the same objects, so setting isAdded below changes the
    // repository's models.
    languagesResultSet = languagesResultSet.toMutableList()
    // With added codes [en, de], en and de get true and fr gets false. A null code always gets
    // false.
    languagesResultSet.forEach { it.isAdded = addedLocalIds.contains(it.languageLocalCode) }

    val computedLanguageStates: MutableMap<String, List<KbLanguageDataModel>> = HashMap()

    // postValue allows the result to be published from a background thread.
    val updateLanguageState: () -> Unit = {
        languageState.postValue(computedLanguageStates)
    }

    if (isAvailable) {
        computedLanguageStates[ResourceUtils.getString(R.string.const_enabled_language, context)] =
            ArrayList(languagesResultSet)
        updateLanguageState()
    } else {
        val addedLanguages = arrayListOf<KbLanguageDataModel>()
        val availableLanguageModels = arrayListOf<KbLanguageDataModel>()

        languagesResultSet.forEach {
            if (it.isAdded) addedLanguages.add(
                it
            ) else availableLanguageModels.add(it)
        }

        // HashMap gives no guaranteed order between the added and available sections.
        computedLanguageStates[ResourceUtils.getString(R.string.const_added_language, context)] =
            addedLanguages

        computedLanguageStates[ResourceUtils.getString(R.string.const_available_languages, context)] =
            availableLanguageModels

        updateLanguageState()
    }
}
