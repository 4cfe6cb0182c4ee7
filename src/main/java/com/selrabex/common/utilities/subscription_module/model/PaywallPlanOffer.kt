/*
 * Describes one paywall plan button as read from JSON: titles, visibility, base plan and discount
 * percentage.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Nullable Boolean and Int keep a missing is_visible or offer_percentage distinct from false or
 * zero; the aliased SerializedName gives each JSON key.
 */
@Keep
data class PaywallPlanOffer(
    @JsonFieldName("button_subtitle") val buttonSubtitle: String? = null,
    @JsonFieldName("is_visible") val isVisible: Boolean? = null,
    @JsonFieldName("button_title") val buttonTitle: String? = null,
    @JsonFieldName("base_plan") val basePlan: String? = null,
    @JsonFieldName("offer_percentage") val offerPercentage: Int? = null,
)
