/*
 * Bundles one plan offer with its UI model and paywall data so they travel together as one item.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.selrabex.common.utilities.subscription_module.data.PaywallModel

@Keep
data class PaywallPlanItem(
    val paywallPlanOffer: PaywallPlanOffer? = null,
    val subPaywallUIModel: SubPaywallUIModel? = null,
    val paywallDataModel: PaywallModel? = null
)
