/*
 * Gson model for a keyed-item catalogue, nested as response, then categories, then items. Nearly
 * every field is nullable with a default, and several are var so parsed objects can be changed in
 * place.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson reads by
 * reflection.
 */
@Keep
data class KeysResponse(
    @JsonFieldName("status") val status: Boolean? = false,
    @JsonFieldName("message") val message: String? = "",
    @JsonFieldName("categories") val categories: List<Categories>? = emptyList(),
) {
    /**
     * Here data can still be null if the JSON sends it as null.
     */
    @Keep
    data class Categories(
        @JsonFieldName("name") var name: String? = "",
        @JsonFieldName("data") val data: List<Data>? = emptyList(),
    ) {
        /**
         * Item id comes from the "_id" key. Gson fills region elements with generic types, such as
         * Double for numbers and maps for objects.
         */
        @Keep
        data class Data(
            @JsonFieldName("_id") var id: String? = "",
            @JsonFieldName("name") var name: String? = "",
            @JsonFieldName("previewImg") val previewImg: String? = "",
            @JsonFieldName("keyData") val keyData: String? = "",
            @JsonFieldName("isPremium") val isPremium: Boolean? = false,
            @JsonFieldName("isActive") val isActive: Boolean? = false,
            @JsonFieldName("categoryName") val categoryName: Boolean? = false,
            @JsonFieldName("country") val country: List<String> = emptyList(),
            @JsonFieldName("region") val region: List<Any> = emptyList(),
            @JsonFieldName("createdAt") val createdAt: String? = "",
            @JsonFieldName("updatedAt") val updatedAt: String? = "",
            @JsonFieldName("updatedBy") val updatedBy: String? = "",
            @JsonFieldName("createdBy") val createdBy: String? = "",

            @JsonFieldName("isDownloading") var isDownloading: Boolean? = false,
            @JsonFieldName("isSelected") var isSelected: Boolean? = false,
        )
    }
}
