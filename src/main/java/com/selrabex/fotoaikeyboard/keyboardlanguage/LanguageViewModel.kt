/*
 * Stores the user's added keyboard languages as JSON in PreferenceStore under "added_kb_languages"
 * and exposes grouped language lists to observers through languageState. getAddedLanguages reads
 * and parses that stored list. addLanguage and removeLanguage each re-read the list, change it by
 * languageLocalCode, write it back and copy it into addedLanguages before running their optional
 * callback. initialize passes the Context to SubtypeManager and then calls its checkInitialized.
 */
package com.selrabex.fotoaikeyboard.keyboardlanguage

import android.content.Context
import com.facebook.appevents.AppEventsHelper
import com.google.gson.reflect.TypeToken
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.language.SubtypeManager
import com.selrabex.fotoaikeyboard.language4.LanguageManager

class LanguageViewModel(val repository: LanguageManager) : AdViewModel() {

    init {
        // Created and discarded; no reference is kept.
        MutableLiveData<MutableMap<String, List<KbLanguageDataModel>>?>(null)
    }

    val languageState: MutableLiveData<MutableMap<String, List<KbLanguageDataModel>>?> =
        MutableLiveData(null)
    /**
     * Same object as languageState, so a value posted through either name reaches the same
     * observers.
     */
    val languageStateAlias = languageState

    /**
     * In-memory copy of the stored list, replaced by addLanguage, removeLanguage and
     * loadLanguages.
     */
    var addedLanguages = arrayListOf<KbLanguageDataModel>()

    companion object{
        fun getLanguages(): ArrayList<KbLanguageDataModel> {
            // The stored value must be a String, or this cast throws.
            val json = PreferenceStore.getCached("", "kbd_languages") as String
            // A null parse result becomes an empty list, so callers never receive null.
            return Gson().fromJson<ArrayList<KbLanguageDataModel>>(
                json,
                object : TypeToken<ArrayList<KbLanguageDataModel>>() {}.type
            ) ?: arrayListOf()
        }

        fun getAddedLanguages(): ArrayList<KbLanguageDataModel> {
            val json = PreferenceStore.getCached("", "added_kb_languages") as String
            // Parses only when AppEventsHelper.hasText accepts the value; otherwise returns an
            // empty list.
            if (AppEventsHelper.hasText(json)) {
                return Gson().fromJson<ArrayList<KbLanguageDataModel>>(
                    json,
                    object : TypeToken<ArrayList<KbLanguageDataModel>>() {}.type
                ) ?: arrayListOf()
            }
            return arrayListOf()
        }
    }


    fun initialize(mContext: Context) {
        SubtypeManager.initialize(mContext)
        SubtypeManager.checkInitialized()
    }


    suspend fun removeLanguage(model: KbLanguageDataModel, runnable: Runnable?) {
        val addedLanguages = getAddedLanguages()
        addedLanguages.mapNotNull { it.languageLocalCode }.apply {
            // If no stored entry has the model's languageLocalCode, storage and the in-memory list
            // stay as they were.
            if (isNotEmpty() && contains(model.languageLocalCode)) {
                // Only the first entry with that code is removed, so duplicate codes would leave
                // later copies in place.
                addedLanguages.firstOrNull { it.languageLocalCode == model.languageLocalCode }
                    ?.let {
                        addedLanguages.remove(it)
                        PreferenceStore.put(Gson().toJson(addedLanguages), "added_kb_languages")
                        this@LanguageViewModel.addedLanguages = addedLanguages
                    }
            }
        }
        // Runs whether or not anything was removed.
        runnable?.run()
    }


    suspend fun addLanguage(model: KbLanguageDataModel, runnable: Runnable?) {
        val addedLanguages = getAddedLanguages()
        addedLanguages.mapNotNull { it.languageLocalCode }.apply {
            // Appends only when no stored entry shares the code: with [en, fr] stored, adding fr
            // does nothing and adding de gives [en, fr, de]. A model with a null code is always
            // appended, because mapNotNull drops nulls and contains(null) is false.
            if (!(isNotEmpty() && contains(model.languageLocalCode))) {
                addedLanguages.add(model)
                PreferenceStore.put(Gson().toJson(addedLanguages), "added_kb_languages")
                this@LanguageViewModel.addedLanguages = addedLanguages
            }
        }
        runnable?.run()
    }


    /**
     * Any exception from clearing the state is ignored so that super.onCleared still runs.
     */
    override fun onCleared() {
        try {
            languageState.postValue(null)
        }catch (e: Exception){}
        super.onCleared()
    }
}
