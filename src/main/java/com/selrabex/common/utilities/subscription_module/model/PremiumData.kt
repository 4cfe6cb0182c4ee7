/*
 * Gson model of the title, description and note nested under a paywall's premium_data key; each
 * absent key stays null.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PremiumData(
    @JsonFieldName("premium_title")
    val premiumTitle: String? = null,
    @JsonFieldName("premium_description")
    val premiumDescription: String? = null,
    @JsonFieldName("premium_note")
    val premiumNote: String? = null
)
