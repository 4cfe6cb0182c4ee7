package com.selrabex.common.utilities.subscription.purchase

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.brasatix.theme_keyboard.billing.BillingKeys
import com.brasatix.theme_keyboard.billing.BillingManager
import com.brasatix.theme_keyboard.billing.BillingPreferences
import com.brasatix.theme_keyboard.common.R
import com.brasatix.theme_keyboard.m2.a
import com.brasatix.theme_keyboard.m2.c
import com.brasatix.theme_keyboard.m2.i
import com.brasatix.theme_keyboard.m2.j
import com.brasatix.theme_keyboard.m2.w
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ProductPurchaseHelper {

    suspend fun updatePurchase(billingClient: c, purchase: w) =
        i.g(
            billingClient,
            purchase
        )

    suspend fun purchaseSuccess(
        activity: Activity,
        purchaseUrl: String
    ) {
        // Stored before notifying the listener, so the listener already sees the purchased state.
        BillingPreferences.putBoolean(
            activity,
            BillingKeys.purchaseStateKey(),
            true
        )
        BillingManager.getPurchaseListener()?.onPurchaseSuccess(purchaseUrl)
    }

    suspend fun showPurchaseToast(activity: Activity, context: Context?) {
        Toast.makeText(
            activity,
            context?.getString(R.string.purchase_message),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    suspend fun launchPurchaseFlow(activity: Activity, productId: String) {
        startPurchaseSuspend(
            activity,
            "purchaseProduct",
            activity,
            productId,
            null,
            getInAppProductIds(),
            "inapp",
        )
    }

    /**
     * Returns null without querying when there is no billing client.
     */
    suspend fun fetchProductDetails(productParams: a.a_2): BillingResult? = getBillingClientOf()?.let { client ->
        i.e(client, productParams.a())
    }

    suspend fun processPurchase(purchase: Purchase) {
        // Every purchase is acknowledged first. It is consumed afterwards only when
        // getPurchaseFlag() is true.
        acknowledgeSuspend(purchase = purchase)
        if (getPurchaseFlag()) {
            consumeSuspend(purchase = purchase)
        }
    }

    /**
     * Ascending by billingPeriodInDays, e.g. 7, 30, 365. Equal periods keep their input order.
     */
    fun sortProductsByBillingPeriod(products: List<ProductInfo>): List<ProductInfo> =
        products.sortedBy { it.billingPeriodInDays }

    fun sortPlansByBillingPeriod(plans: List<ProductInfo>): List<ProductInfo> =
        plans.sortedBy { it.billingPeriodInDays }

    fun billingStateListener(context: Context): j = object : j {
        override fun a(billingResult: BillingResult) {
            logBillingResult("onBillingSetupFinished: ", billingResult)
            // 0 = OK, 3 = billing unavailable
            if (billingResult.responseCode == 0 || billingResult.responseCode == 3) {
                // The in-app query finishes before the subscription query starts. The callback
                // runs only after both, on the main thread.
                context.runBillingConnection {
                    context.runBillingConnectionRetry {
                        // Only a successful setup clears the stored purchase state. When billing
                        // is unavailable, the stored state stays as it is.
                        if (billingResult.responseCode == 0) {
                            BillingPreferences.putBoolean(context, BillingKeys.purchaseStateKey(), false)
                        }
                        // Cleared after both queries, so isConnecting stays true while they run.
                        isConnecting = false
                        BillingManager.getPurchaseListener()?.onBillingResult(billingResult)
                    }
                }
            }
        }

        // Only clears isConnecting. The listener is not notified here.
        override fun b() {
            isConnecting = false
        }
    }

    fun Context.runBillingConnection(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            queryInAppSuspend {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke()
                }
            }
        }
    }

    fun Context.runBillingConnectionRetry(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            querySubscriptionsSuspend {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke()
                }
            }
        }
    }

}
