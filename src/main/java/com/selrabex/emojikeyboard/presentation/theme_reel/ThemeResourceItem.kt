/*
 * Holds CoolFont, a Gson model mapping the JSON keys _id, name, preview and fontFile to nullable
 * strings that default to empty.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
class ThemeResourceItem {

    @Keep
    data class CoolFont(
        @JsonFieldName("_id")
        var id: String? = "",
        @JsonFieldName("name")
        var name: String? = "",
        @JsonFieldName("preview")
        var preview: String? = "",
        @JsonFieldName("fontFile")
        var fontFile: String? = "",
    )
}
