package com.selrabex.common.utilities.subscription_module

import android.content.Context
import com.selrabex.fotoaikeyboard.billing.BillingHelper

// Queries the one product and hands its details list to callbackForResponse, which starts the
// billing flow for it (SubscriptionBuilder's purchase of a paywall item).
fun BillingHelper.launchPurchaseFlow(
    activeContext: Context,
    productType: String,
    productId: String?,
    callbackForResponse: Function1<Any?, Any?>
) = queryProductDetails(activeContext, productType, productId, callbackForResponse)
