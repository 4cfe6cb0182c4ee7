/*
 * Describes one purchasable product by a required id; purchaseType defaults to "subs", and every
 * other field is optional and null by default.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class ProductDetailsModel(
    val purchaseProductId: String,
    val purchaseType: String = "subs",
    val subscriptionPlanId: String? = null,
    val purchaseProductTitle: String? = null,
    val purchaseProductDescription: String? = null,
    val purchaseProductName: String? = null,
    val purchaseDetails: String? = null

)
