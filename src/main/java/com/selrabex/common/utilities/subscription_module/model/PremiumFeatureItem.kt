/*
 * One entry of a paywall's features_items list: an icon string and its text, both nullable.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PremiumFeatureItem(
    @JsonFieldName("icon")
    val icon: String? = null,
    @JsonFieldName("text")
    val text: String? = null
)
