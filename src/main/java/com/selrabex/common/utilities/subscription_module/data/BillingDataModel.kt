/*
 * Carries a subscription's billing period, as text and in days, plus its cycle count and per-day
 * price; every field starts null.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class BillingDataModel(
    var billingCycleCount: Int? = null,
    var billingPeriodInDays: Float? = null,
    var billingPeriodOriginal: String? = null,
    var billingPeriod: String? = null,
    var billingPeriodPeriodType: String? = null,
    var pricePerDay: Float? = null

)
