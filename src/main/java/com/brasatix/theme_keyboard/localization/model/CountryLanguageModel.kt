/*
 * Wraps the JSON object whose "language_list" array Gson parses into CountryLanguageData entries.
 */
package com.brasatix.theme_keyboard.localization.model

import com.google.gson.annotations.SerializedName

data class CountryLanguageModel(

    @SerializedName("language_list")var objTopLanguageList: ArrayList<CountryLanguageData>

)
