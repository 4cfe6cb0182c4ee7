/*
 * Gson model of one paywall screen that nests feature items, plan configuration and premium texts
 * alongside its own strings and URLs. Every field is nullable and defaults to null, so absent JSON
 * keys leave values null.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PaywallUIModel(
    @JsonFieldName("close_timeout")
    val closeTimeout: Int? = null,
    @JsonFieldName("background_image_link")
    val backgroundImageLink: String? = null,
    @JsonFieldName("default_base_plan")
    val defaultBasePlan: String? = null,
    @JsonFieldName("features_title")
    val featuresTitle: String? = null,
    @JsonFieldName("features_items")
    val featuresItems: List<PremiumFeatureItem>? = null,
    @JsonFieldName("paywall_plan_details")
    val paywallPlanDetails: PaywallPlanConfig? = null,
    @JsonFieldName("paywall_note")
    val paywallNote: String? = null,
    @JsonFieldName("premium_data")
    val premiumData: PremiumData? = null,
    @JsonFieldName("privacy_policy_url")
    val privacyPolicyUrl: String? = null,
    @JsonFieldName("terms_url")
    val termsUrl: String? = null
)
