/*
 * Gson-mapped special offer entry, kept from shrinking, whose JSON keys are pinned by
 * SerializedName; expire is stored as raw text and not parsed here.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Besides the visibility flag, offer_id, expire and notification_time are mutable, so they can
 * change after parsing.
 */
@Keep
data class SpecialPlan(
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("offer_desc")
    val offer_desc: String,
    @SerializedName("offer_percent")
    val offer_percent: String,
    @SerializedName("offer_label")
    val offer_label: String,
    @SerializedName("offer_tag")
    val offer_tag: String,
    @SerializedName("offer_id")
    var offer_id: Int,
    @SerializedName("is_visible")
    var is_visible: Int,
    @SerializedName("expire")
    var expire: String,
    @SerializedName("notification_time")
    var notification_time: Int
)
