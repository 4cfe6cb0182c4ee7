/*
 * Carries a subscription's introductory offer and free trial, with the price both as text and in
 * micros (millionths of the currency unit, so 1990000 means 1.99); every field starts null.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class IntroductoryDetails(
    var formattedPrice: String? = null,
    var isIntroductoryOfferAvailable: Boolean? = null,
    var priceCurrencyCode: String? = null,
    var billingPeriodOriginal: String? = null,
    var priceAmountMicros: Long? = null,
    var recurrenceMode: Int? = null,
    var billingCycleCount: Int? = null,
    var freeTrialPeriod: String? = null,
    var freeTrialInDays: Float? = null,
    var pricePerDay: Float? = null,
    var trialPeriodType: String? = null
)
