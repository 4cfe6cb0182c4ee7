/*
 * Groups product details, subscription and one-time offer data, billing data and introductory
 * details into one value; every part is nullable and defaults to null.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class PaywallModel(
    val productDetailsModel: ProductDetailsModel? = null,
    val subscriptionOfferDetailsModel: SubscriptionOfferDetailsModel? = null,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetailsModel? = null,
    val billingDataModel: BillingDataModel? = null,
    val introductoryDetails: IntroductoryDetails? = null
)
