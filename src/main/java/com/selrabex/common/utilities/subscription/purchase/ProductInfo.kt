/*
 * Carries one purchasable plan: its billing product details, price, billing and trial periods, and
 * the matching PurchasePlan or SpecialPlan. Every field except renewalTime is read-only.
 */
package com.selrabex.common.utilities.subscription.purchase

import com.android.billingclient.api.ProductDetails

data class ProductInfo(
    val id: String,
    val planType: String,
    val basePlanId: String,
    val offer_token: String,
    val formattedPrice: String,
    val pricePerDay: Float,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val billingPeriod: String,
    val billingPeriodTime: Int,
    val billingPeriodInDays: Float,
    val freeTrialPeriod: String,
    val freeTrialInDays: Float,
    var renewalTime: Long,
    val productDetails: ProductDetails,
    val purchasePlan: PurchasePlan?,
    val specialPlan: SpecialPlan?,
    val baseKey: String?
)
