/*
 * Wraps one shared BillingHelper behind a single lazily created instance, giving callers chainable
 * steps for Play Services checks, purchase queries, purchase flows and listener setup. The helper
 * is fetched once from BillingHelper.cache on first use, so every method reads and writes the same
 * purchase list and listeners. Query methods hand a task to connectAndThen and return this, so
 * results arrive later through listeners or callbacks rather than as return values.
 */
package com.selrabex.common.utilities.subscription_module

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.android.billingclient.api.BillingClient
import com.selrabex.common.utilities.subscription_module.data.PaywallModel
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler
import com.selrabex.fotoaikeyboard.app.MultiActionTask
import com.selrabex.fotoaikeyboard.billing.BillingHelper
import com.selrabex.fotoaikeyboard.billing.PurchaseQueryTask
import com.selrabex.fotoaikeyboard.common.EventRelay

@Keep
class SubscriptionBuilder private constructor() {

    @Keep
    companion object {

        val instance: SubscriptionBuilder by lazy {
            SubscriptionBuilder()
        }

    }

    /**
     * The cached value is cast with as, so a value of another type throws ClassCastException on
     * first access.
     */
    private val productPurchaseHelper: BillingHelper by lazy {
        run {
            BillingHelper.cache.value as BillingHelper
        }
    }

    /**
     * Turns a Play Services status code into a user message, lowercased on return; for example
     * status 2 yields "please update your google play service", and any unlisted code gets the
     * generic unsupported-device message.
     */
    private fun handleBillingFeatureNotAvailable(errorCode: Int) : String {
        val response : String  = when (errorCode) {
            1 -> {
                "Please download the google play service." }
            2 -> {
                "Please update your google play service" }
            3 -> {
                "Please enable your google play service" }
            4 -> {
                "Please sign in into google play service" }
            5 -> {
                "Your google play service account is invalid, please try using valid account" }
            18 -> {
                "Your google play service is updating, please try after some time." }
            20 -> {
                "Your profile is restricted for this feature, please contact through mail."}
            else -> {
                "Your device not support for this feature at the moment." }
        }
        return response.lowercase()
    }

    fun checkPlayServices(
        activity: Activity,
        callbackForEvents: (String) -> Any? = { }
    ): Boolean {
        val googleApiAvailability: com.google.android.gms.common.GoogleApiAvailability =
            com.google.android.gms.common.GoogleApiAvailability.getInstance()
        val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        // This is called on every check, even when status is SUCCESS, and its Task is read at once
        // below without waiting.
        val makeGooglePlayServicesAvailable: com.google.android.gms.tasks.Task<Void> =
            googleApiAvailability.makeGooglePlayServicesAvailable(activity)

        // On failure the inner return leaves the function with false, after logging the raw error
        // string and passing the mapped message to the callback.
        return if (status != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            val errorString = googleApiAvailability.getErrorString(status)
            android.util.Log.e("TAG", "handleBillingFeatureNotAvailable: $errorString" )
            callbackForEvents.invoke(handleBillingFeatureNotAvailable(status))
            return false
        } else {
            // isSuccessful is true only if the task has already completed successfully at this
            // point. An empty string marks success to the callback.
            if (makeGooglePlayServicesAvailable.isSuccessful) {
                callbackForEvents.invoke("")
                true
            } else {
                callbackForEvents.invoke("google play service is success but play store or billing service is older version")
                false
            }
        }
    }

    /**
     * Reports the helper's isInitialized flag; no purchase lookup happens here.
     */
    fun checkPro(): Boolean {
        return productPurchaseHelper.isInitialized
    }

    fun checkUserHaveAlreadyPurchased(
        context: Context,
        listener: ProductPurchaseFoundListener? = null
    ): SubscriptionBuilder {
        // The query runs after connectAndThen; its results go to the listener, not to the returned
        // builder.
        productPurchaseHelper.connectAndThen(
            context,
            PurchaseQueryTask(productPurchaseHelper, context, listener, 0)
        )
        return this
    }

    /**
     * The old list is emptied before being replaced, so a reference previously obtained from
     * getAllPurchaseDataList is cleared too.
     */
    fun clearPurchaseList() {
        productPurchaseHelper.purchaseList?.clear()
        productPurchaseHelper.purchaseList = arrayListOf()
    }


    fun getAllPurchaseData(
        context: Context,
        productInAppIdList: List<String>? = null,
        productSubsIdList: List<String>? = null,
        onCompleteCallback: ((Boolean) -> Unit)? = null
    ): SubscriptionBuilder {
        // The subscription IDs are passed before the in-app IDs, the reverse of this method's
        // parameter order.
        productPurchaseHelper.connectAndThen(
            context,
            MultiActionTask(
                productPurchaseHelper,
                productSubsIdList,
                productInAppIdList,
                context,
                onCompleteCallback,
                2
            )
        )

        return this
    }

    /**
     * Returns the helper's live list, which may be null and changes when clearPurchaseList or
     * later queries run.
     */
    fun getAllPurchaseDataList(): ArrayList<PaywallModel>? {
        return productPurchaseHelper.purchaseList
    }

    /**
     * Both !! operators throw NullPointerException if the item has no productDetailsModel or no
     * purchaseType.
     */
    fun getPurchaseFromSelectItem(activity: Activity, it: PaywallModel) {
        productPurchaseHelper.launchPurchaseFlow(
            activeContext = activity,
            productType = it.productDetailsModel?.purchaseType!!,
            productId = it.productDetailsModel!!.purchaseProductId,
            callbackForResponse = LambdaHandler(
                it,
                productPurchaseHelper,
                activity,
                3
            )
        )
    }

    /**
     * A null productType gives false, as in isProductTypeSubscription.
     */
    fun isProductTypeInApp(productType: String?): Boolean {
        return productType == BillingClient.ProductType.INAPP
    }

    fun isProductTypeSubscription(productType: String?): Boolean {
        return productType == BillingClient.ProductType.SUBS
    }

    /**
     * Only exceptions thrown while getting the client or starting the connection report false
     * here; otherwise the answer comes through EventRelay.
     */
    fun isSubscriptionAvailable(context: Context, onCallback: (Boolean) -> Any?) {
        try {
            productPurchaseHelper.getBillingClient(context).startConnection(
                EventRelay(onCallback)
            )
        } catch (e: Exception) {
            onCallback.invoke(false)
        }
    }

    fun isUserCancel(debug: Int): Boolean {
        return debug == BillingClient.BillingResponseCode.USER_CANCELED
    }

    /**
     * Replaces any earlier listener on the shared helper, affecting every user of the singleton.
     */
    fun setProductBillingClientListener(value: ProductBillingClientListener): SubscriptionBuilder {
        productPurchaseHelper.productListener = value
        
        return this
    }

    /**
     * Same replacement rule as setProductBillingClientListener, for the purchase listener.
     */
    fun setProductPurchaseListener(value: ProductPurchaseHandleListener): SubscriptionBuilder {
        productPurchaseHelper.purchaseListener = value
        
        return this
    }

}
