/*
 * Maps one language entry from Gson JSON; every field is nullable, so a missing key leaves it
 * null.
 */
package com.brasatix.theme_keyboard.localization.model

import com.google.gson.annotations.SerializedName

data class CountryLanguageData(

    @SerializedName("id")var id: String?,
    @SerializedName("country_name")var country_name: String?,
    @SerializedName("country_code")var country_code: String?,
    @SerializedName("name")var name: String?,
    @SerializedName("icon")var icon: Int?
)
