/*
 * Holds one app-language entry read by Gson, whose annotations bind each backing field to a JSON
 * key, so nativeName fills languageTranslatedName.
 */
package com.selrabex.emojikeyboard.presentation.setting.appLanguage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * languageName, languageTranslatedName and languageCode are nullable yet have no defaults, so
 * every constructor call must pass them.
 */
@Keep
data class LanguageModel(
    @field:JsonFieldName("id")
    var id: Int = 0,
    @field:JsonFieldName("region")
    var region: String = "",
    @field:JsonFieldName("language")
    var languageName: String?,
    @field:JsonFieldName("nativeName")
    var languageTranslatedName: String?,
    @field:JsonFieldName("code")
    var languageCode: String?,
    @field:JsonFieldName("supportedCountry")
    var supportedCountry: List<String> = listOf()
)
