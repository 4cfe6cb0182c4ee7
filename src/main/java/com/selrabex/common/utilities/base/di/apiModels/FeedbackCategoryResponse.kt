/*
 * Wraps the reply that lists feedback categories: a status flag, a message and the categories,
 * which default to false, empty text and an empty list.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class FeedbackCategoryResponse(
    @JsonFieldName("status")
    var status: Boolean? = false,

    @JsonFieldName("message")
    var message: String? = "",

    @JsonFieldName("data")
    var data: ArrayList<FeedbackCategoryData>? = ArrayList()

)
