/*
 * Holds one feedback category parsed from JSON, with its id read from the "_id" key and its
 * subcategories nested inside it as a list.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class FeedbackCategoryData(
    @JsonFieldName("_id")
    var id: String? = "",

    @JsonFieldName("name")
    var name: String? = "",

    @JsonFieldName("subcategories")
    var subCategories: ArrayList<FeedbackSubCategoryData>? = ArrayList()

)
