/*
 * Holds one wallpaper record for Gson to fill from JSON, with each field nullable and defaulting
 * to an empty string or false.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops code shrinking from removing or renaming the fields Gson reads. homeThumb reads the
 * JSON key big_preview.
 */
@Keep
data class Wallpaper(@JsonFieldName("_id") var id: String? = "",
                     @JsonFieldName("name") var name: String? = "",
                     @JsonFieldName("lockPreview") var lockPreview: String? = "",
                     @JsonFieldName("homePreview") var homePreview: String? = "",
                     @JsonFieldName("big_preview") var homeThumb: String? = "",
                     @JsonFieldName("lockThumb") var lockThumb: String? = "",
                     @JsonFieldName("isActive") var isActive: Boolean? = false)
{
    /**
     * Prints each field under its Kotlin name, so the big_preview value shows as homeThumb.
     */
    override fun toString(): String {
        return "Wallpaper(id=$id, name=$name, lockPreview=$lockPreview, homePreview=$homePreview, homeThumb=$homeThumb, lockThumb=$lockThumb, isActive=$isActive)"
    }
}
