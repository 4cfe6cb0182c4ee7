/*
 * Holds one keyboard-language entry for Gson, binding each backing field to a snake_case JSON key
 * that differs from the Kotlin property name.
 */
package com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * All properties are var. The Boolean flags are the only non-null fields; isSelected has no
 * default, while isAdded, isCountryBased and isIndic default to false.
 */
@Keep
data class KbLanguageDataModel(
    @field:JsonFieldName("id")
    var id: Int?,
    @field:JsonFieldName("language_name")
    var languageName: String?,
    @field:JsonFieldName("language_sub_name")
    var languageTranslatedName: String?,
    @field:JsonFieldName("language_local_string")
    var languageLocalCode: String?,
    @field:JsonFieldName("is_selected")
    var isSelected: Boolean,
    @field:JsonFieldName("is_added")
    var isAdded:Boolean = false,
    @field:JsonFieldName("is_country_based")
    var isCountryBased:Boolean = false,
    @field:JsonFieldName("is_indic")
    var isIndic:Boolean = false
)
