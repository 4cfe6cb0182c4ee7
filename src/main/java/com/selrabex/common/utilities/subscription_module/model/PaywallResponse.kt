/*
 * Top-level Gson model pairing the main and sub paywall configurations; either one stays null when
 * its JSON key is absent.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PaywallResponse(
    @JsonFieldName("main_paywall")
    val mainPaywall: PaywallUIModel? = null,
    @JsonFieldName("sub_paywall")
    val subPaywall: SubPaywallUIModel? = null
)
