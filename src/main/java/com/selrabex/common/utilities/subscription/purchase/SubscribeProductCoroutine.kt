/*
 * Suspending entry point that starts a subscription purchase for one product and base plan.
 */
package com.selrabex.common.utilities.subscription.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun subscribeProduct(activity: Activity, productId: String, basePlanId: String) {
    val listOfProductIds = ProductPurchaseHelper.subscriptionProductIds
    // Passes the activity twice and this function's name as a string, with the product type fixed
    // to subscriptions.
    ProductPurchaseHelper.startPurchaseSuspend(activity, "subscribeProduct", activity, productId, basePlanId, listOfProductIds, BillingClient.ProductType.SUBS)
}
