/*
 * Gson-mapped subscription plan entry; SerializedName pins each JSON key, and Keep stops shrinking
 * from renaming or removing it.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the visibility and selection flags are mutable.
 */
@Keep
data class PurchasePlan(
    @SerializedName("base_plan")
    val base_plan: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("offer_desc")
    val offer_desc: String,
    @SerializedName("offer_label")
    val offer_label: String,
    @SerializedName("offer_tag")
    val offer_tag: String,
    @SerializedName("is_visible")
    var is_visible: Int,
    @SerializedName("is_selected")
    var is_selected: Int
)
