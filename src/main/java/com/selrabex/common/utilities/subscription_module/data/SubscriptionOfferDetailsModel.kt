/*
 * Holds one subscription offer's token, id, tags and price details, with every field defaulting to
 * null.
 */
package com.selrabex.common.utilities.subscription_module.data

import androidx.annotation.Keep

@Keep
data class SubscriptionOfferDetailsModel(
    val subscriptionOfferDetails: String? = null,
    val subOfferToken: String? = null,
    val subOfferId: String? = null,
    val subOfferTags: ArrayList<String>? = null,
    var formattedPrice: String? = null,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: Long? = null,
    var recurrenceMode: Int? = null
)
