/*
 * Describes a paywall's configuration as Gson-mapped lists of lifetime and offer plans plus a key.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * The aliased SerializedName maps each snake_case JSON key; keys absent from the JSON leave fields
 * null.
 */
@Keep
data class PaywallPlanConfig(
    @JsonFieldName("lifetime_plan_details") val lifetimePlanDetails: List<PaywallPlanOffer>? = null,
    @JsonFieldName("paywall_offer") val paywallOffer: List<PaywallPlanOffer>? = null,
    @JsonFieldName("key") val key: String? = null,
)
