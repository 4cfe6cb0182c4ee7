/*
 * Models a paged JSON reply of background collections for Gson. The top level carries status,
 * message and paging counters, categories holds named groups, and each group lists Data items from
 * the API plus two local flags.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.util.ArrayList

@Keep
data class BgCollectionResponse(

    @JsonFieldName("status")
    val status: Boolean,

    @JsonFieldName("message")
    val message: String,

    @JsonFieldName("categories")
    val categories: ArrayList<Category>? = arrayListOf(),

    @JsonFieldName("currentPage")
    val currentPage: Int = 1,

    @JsonFieldName("perPage")
    val perPage: Int = 5,

    @JsonFieldName("totalPage")
    val totalPage: Int = 0

) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls,
     * and absent keys keep those defaults.
     */
    @Keep
    data class Category(

        @JsonFieldName("name")
        val name: String? = "",

        @JsonFieldName("data")
        val data: List<Data>? = emptyList()

    ) {
        /**
         * isSelected and isDownloading have no JsonFieldName, so Gson matches them by field name;
         * as vars they change after parsing and count in equals.
         */
        @Keep
        data class Data(

            @JsonFieldName("_id")
            val id: String? = "",
            @JsonFieldName("previewImg")
            val previewImg: String? = "",
            @JsonFieldName("backgroundZip")
            val backgroundZip: String? = "",
            @JsonFieldName("categoryName")
            val categoryName: String? = "",
            @JsonFieldName("createdAt")
            val createdAt: String? = "",
            @JsonFieldName("createdBy")
            val createdBy: String? = "",
            @JsonFieldName("isActive")
            val isActive: Boolean? = false,
            @JsonFieldName("isPremium")
            val isPremium: Boolean? = false,
            @JsonFieldName("name")
            val name: String? = "",
            @JsonFieldName("priority")
            val priority: Int? = 0,
            @JsonFieldName("updatedAt")
            val updatedAt: String? = "",
            @JsonFieldName("updatedBy")
            val updatedBy: String? = "",

            var isSelected: Boolean = false,
            var isDownloading: Boolean = false

            )
    }

}
