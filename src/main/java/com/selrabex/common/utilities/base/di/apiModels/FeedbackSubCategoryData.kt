/*
 * Describes one subcategory as it appears inside a category's "subcategories" array, with its own
 * id from "_id" plus the ids it holds for its category and app.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * The timestamps are kept as plain strings, and every field is nullable, so a JSON null replaces
 * the default.
 */
@Keep
data class FeedbackSubCategoryData(
    @JsonFieldName("_id")
    var id: String? = "",

    @JsonFieldName("appId")
    var appId: String? = "",

    @JsonFieldName("categoryId")
    var categoryId: String? = "",

    @JsonFieldName("name")
    var name: String? = "",

    @JsonFieldName("status")
    var status: Boolean? = false,

    @JsonFieldName("updatedAt")
    var updatedAt: String? = "",

    @JsonFieldName("createdAt")
    var createdAt: String? = ""
)
