/*
 * Wraps the Google Play Billing client in a process-wide helper that loads product IDs and plan
 * settings from a JSON config, queries product details and owned purchases, and launches purchase
 * flows. initBillingClient must run first. It fills the ID lists and PlanStore, clears the
 * productInfoList cache and starts the connection, and the query and purchase steps return early
 * while the client is missing or not ready. The query chains turn Play product details into
 * ProductInfo entries matched against PlanStore plans, then check owned purchases, write the
 * "inapp" and "subs" flags through PrefsHelper and report to the BillingListener held by
 * PayWallUtils. Purchases launched from an Activity come back through onPurchasesUpdated, which
 * sets the same flags, notifies the listener and acknowledges the purchase.
 */
package com.selrabex.common.utilities.subscription.purchase

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brasatix.theme_keyboard.R
import com.brasatix.theme_keyboard.constants.AppConstants
import com.brasatix.theme_keyboard.mf.BillingListener
import com.brasatix.theme_keyboard.prefs.PrefsHelper
import com.brasatix.theme_keyboard.util.PayWallUtils
import com.brasatix.theme_keyboard.plans.PlanStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

/**
 * Every field lives for the whole process, so a later initBillingClient call replaces the client
 * and clears the ID lists and product cache for every caller at once.
 */
object ProductPurchaseHelper {

    /**
     * Set to true as the first step of initBillingClient, before any JSON is read, and never reset
     * by this object.
     */
    var isInitialized = false
    /**
     * Null until initBillingClient builds it. Query and purchase paths copy it to a local and stop
     * when it is null or not ready, while the acknowledge and consume helpers only skip a null
     * client.
     */
    var billingClient: BillingClient? = null
    private val TAG: String = javaClass.simpleName
    /**
     * initBillingClient fills this with the keys of "lifetime" special plans, then adds any extra
     * in-app IDs not yet listed. handlePurchaseUpdate checks it to tell one-time products from
     * subscriptions.
     */
    val inAppProductIds = arrayListOf<String>()
    /**
     * After initBillingClient this starts with the config "key", followed by the keys of
     * non-lifetime special plans and then any extra IDs not yet listed. These are the IDs queried
     * with type "subs".
     */
    val subscriptionProductIds = arrayListOf<String>()
    /**
     * Cache of ProductInfo entries built by queryProductDetails. It is cleared in
     * initBillingClient and only appended to afterwards, with duplicate checks per product ID for
     * one-time products and per product and base plan for subscriptions.
     */
    private var productInfoList = arrayListOf<ProductInfo>()
    /**
     * startPurchase and startSubscriptionPurchase set this from their purchaseHistory argument.
     * processPurchase consumes a purchase after acknowledging it only while this is true.
     */
    private var purchaseFlag = false
    /**
     * This object only ever sets it to false: from the listener returned by billingStateListener
     * when setup finishes with OK or billing unavailable, or when the service disconnects.
     */
    var isConnecting = false
    /**
     * Key of the first special plan typed "lifetime", or empty when there is none; lifetimeProduct
     * filters the cache by it.
     */
    private var lifetimeKey: String = ""
    /**
     * The "key" string of the subscription config. It is also the first subscription ID, and
     * baseProduct filters the cache by it.
     */
    private var baseKey: String = ""


    // Products - Listeners
    private fun onPurchasesUpdated(
        activityContext: Context, billingResult: BillingResult, purchasesList: List<Purchase>?
    ) {
        // Ignores updates that arrive less than a second after the previous one
        if (SystemClock.elapsedRealtime() - lastPurchaseUpdateTime < 1000) {
            return
        }
        // The timestamp moves only for updates that pass the check, so a burst keeps being
        // measured against the last accepted update, not the last arrival.
        lastPurchaseUpdateTime = SystemClock.elapsedRealtime()

        // On OK each non-null purchase is handled on its own; an OK result with a null list does
        // nothing.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchasesList != null) {
                for (purchase in purchasesList) {
                    if (purchase != null) {
                        handlePurchaseUpdate(activityContext, purchase)
                    }
                }
            }
        } else {
            // On any other code the listener hears about the error first, then a toast picks its
            // text. ITEM_ALREADY_OWNED, BILLING_UNAVAILABLE and USER_CANCELED all show
            // already_purchased, and every other code shows something_went_wrong.
            PayWallUtils.getBillingListener()?.onBillingError(billingResult)
            when (billingResult.responseCode) {
                BillingResponseCode.ITEM_ALREADY_OWNED,
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.USER_CANCELED -> Toast.makeText(
                    activityContext, activityContext.getString(R.string.already_purchased),
                    Toast.LENGTH_SHORT
                ).show()

                else -> Toast.makeText(
                    activityContext, activityContext.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
            logBillingResult("onPurchasesUpdated: ", billingResult)
        }
    }

    private fun handlePurchaseUpdate(activityContext: Context, purchase: Purchase) {
        // Only PURCHASED purchases set flags and trigger onPurchaseSuccess. A PENDING purchase
        // goes straight to the acknowledge step, which only logs its details in that state.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Each product of the purchase sets the flag of the list it belongs to. A product in
            // neither list sets no flag, but the listener still gets onPurchaseSuccess.
            for (productId in purchase.products) {
                if (inAppProductIds.contains(productId)) {
                    PrefsHelper.putBoolean(activityContext, "inapp", true)
                } else if (subscriptionProductIds.contains(productId)) {
                    PrefsHelper.putBoolean(activityContext, "subs", true)
                }
            }
            PayWallUtils.getBillingListener()?.onPurchaseSuccess(purchase)
        }

        // The acknowledgement runs in a new IO scope tied to no lifecycle, so handlePurchaseUpdate
        // returns before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            acknowledgeSuspend(purchase)
        }
    }


// Purchases - Admin

    /**
     * For Consuming an Item Purchase and makes it available again so it can be purchased again
     * @param purchases A [Purchase] which you want to consume
     */
    private suspend fun consumeSuspend(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // With no client nothing is consumed and nothing is logged.
        billingClient?.let {
            val result = it.consumePurchase(consumeParams)
            logBillingResult("consumePurchase: ", result.billingResult)
        }
    }

    /**
     * Acknowledges a purchased [Purchase] that was not acknowledged yet, then logs its details
     * @param purchase A [Purchase] which you want to acknowledge
     */
    private suspend fun acknowledgeSuspend(purchase: Purchase) {
        // Only purchased purchases that are not yet acknowledged reach the acknowledge call; every
        // other purchase falls through to the detail log.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgeParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // The result is null only when billingClient is null at that moment, which leads
                // to the error log below.
                val newAcknowledgeResult = withContext(Dispatchers.IO) {
                    billingClient?.acknowledgePurchase(acknowledgeParams.build())
                }
                if (newAcknowledgeResult != null) {
                    logBillingResult("acknowledgePurchase: ", newAcknowledgeResult)
                } else {
                    Log.e(TAG, "acknowledgePurchase: =>> Not Found Any Purchase Result")
                }
            }
        }
        // Details are logged for every purchase passed in, whatever its state or the
        // acknowledgement outcome.
        logPurchaseDetails(purchase)
    }


    /**
     * Recomputed on each read from a copy of the cache. It keeps entries whose baseKey equals
     * lifetimeKey and whose special plan has is_visible equal to 1, sorted by id. Entries without
     * a special plan fail the null-safe check and are dropped.
     */
    val lifetimeProduct: List<ProductInfo>
        get() {
            val productList = productInfoList.toList().filter { it.baseKey == lifetimeKey }
            return productList.filter {
                it.specialPlan?.is_visible == 1
            }.sortedBy { it.id }
        }

    /**
     * Same pattern for subscriptions: entries whose baseKey equals baseKey and whose purchase plan
     * is visible, ordered by basePlanId. The list stays empty until the subscription query has
     * filled the cache.
     */
    val baseProduct: List<ProductInfo>
        get() {
            val productList = productInfoList.toList().filter { it.baseKey == baseKey }
            return productList.filter {
                it.purchasePlan?.is_visible == 1
            }.sortedBy { it.basePlanId }
        }

    /**
     * Matches ignoring case and returns the first hit, or null when the list is null or has no
     * match.
     */
    private fun findProductDetails(productId: String, productDetailsList: List<ProductDetails>?): ProductDetails? {
        return productDetailsList?.firstOrNull {
            it.productId.equals(productId, true)
        }
    }

    /**
     * Case-insensitive lookup of the first cached entry with this id. When several entries share
     * an id, only the first in cache order is ever returned.
     */
    fun findProductInfo(id: String): ProductInfo? {
        val itemInfo = productInfoList.firstOrNull {
            it.id.equals(id, true)
        }
        return itemInfo
    }

    /**
     * Writes a warning-level dump with the original JSON and purchase token replaced by
     * "<hidden>". The price comes from the cache, so it prints null for products that were not
     * queried yet.
     */
    private fun logPurchaseDetails(purchase: Purchase) {
        Log.w(TAG, "<<<-----------------   Purchase Details   ----------------->>>")
        Log.w(TAG, "Order Id: ${purchase.orderId}")
        Log.w(TAG, "Original Json: <hidden>")
        Log.w(TAG, "Package Name: ${purchase.packageName}")
        Log.w(TAG, "Purchase Token: <hidden>")
        Log.w(TAG, "Signature: ${purchase.signature}")
        for (i in purchase.products.indices) {
            Log.w(TAG, "Products: ${purchase.products[i]}")
            val productInfo = findProductInfo(purchase.products[i])
            Log.w(TAG, "Price: ${productInfo?.formattedPrice}")
        }
        Log.w(TAG, "Purchase State: ${getPurchaseStateName(purchase.purchaseState)}")
        Log.w(TAG, "Quantity: ${purchase.quantity}")
        Log.w(TAG, "Purchase Time: ${purchase.purchaseTime}")
        Log.w(TAG, "Acknowledged: ${purchase.isAcknowledged}")
        Log.w(TAG, "AutoRenewing: ${purchase.isAutoRenewing}")
        Log.w(TAG, "<<<-----------------   End of Purchase Details   ----------------->>>")
    }

    /**
     * Dumps the product's fields, then its one-time offer when present, then each subscription
     * offer with its pricing phases. Every line is prefixed with detailType so the calling step
     * can be told apart in the log.
     */
    private fun logProductDetails(
        detailType: String,
        productDetail: ProductDetails
    ) {
        Log.w(TAG, "\n")
        Log.w(
            TAG,
            "$detailType: <<<-----------------   \"${productDetail.productId}\" Product Details   ----------------->>>"
        )
        Log.w(TAG, "$detailType: Product Id:: ${productDetail.productId}")
        Log.w(TAG, "$detailType: Name:: ${productDetail.name}")
        Log.w(TAG, "$detailType: Title:: ${productDetail.title}")
        Log.w(TAG, "$detailType: Description:: ${productDetail.description}")
        Log.w(TAG, "$detailType: Product Type:: ${productDetail.productType}")

        productDetail.oneTimePurchaseOfferDetails?.let {
            Log.w(TAG, "\n")
            Log.w(
                TAG,
                "$detailType: <<<-----------------   Life-Time Purchase Product Price Details   ----------------->>>"
            )
            Log.w(TAG, "$detailType: Price Amount Micros:: ${it.priceAmountMicros}")
            Log.w(TAG, "$detailType: Formatted Price:: ${it.formattedPrice}")
            Log.w(TAG, "$detailType: Price Currency Code:: ${it.priceCurrencyCode}")
            Log.w(
                TAG,
                "$detailType: <<<-----------------   End of Life-Time Purchase Product Price Details   ----------------->>>"
            )
        }

        val offerDetailsList = productDetail.subscriptionOfferDetails
        if (!offerDetailsList.isNullOrEmpty()) {
            for (j in offerDetailsList.indices) {
                offerDetailsList[j]?.let {
                    Log.w(
                        TAG,
                        "$detailType: <<<-----------------   Product Offer Details of Index:: $j   ----------------->>>"
                    )
                    Log.w(TAG, "$detailType: Offer Token:: ${it.offerToken}")
                    Log.w(TAG, "$detailType: Offer Tags:: ${it.offerTags}")
                    if (it.pricingPhases.pricingPhaseList.isNotEmpty()) {
                        val pricingPhaseList = it.pricingPhases.pricingPhaseList
                        for (i in pricingPhaseList.indices) {
                            pricingPhaseList[i]?.let { it1 ->
                                Log.w(
                                    TAG,
                                    "$detailType: <<<-----------------   Product Offer Price Details of Index:: $i   ----------------->>>"
                                )
                                Log.w(TAG, "$detailType: Billing Period:: ${it1.billingPeriod}")
                                Log.w(TAG, "$detailType: Formatted Price:: ${it1.formattedPrice}")
                                Log.w(TAG, "$detailType: Price Amount Micros:: ${it1.priceAmountMicros}")
                                Log.w(TAG, "$detailType: Price Currency Code:: ${it1.priceCurrencyCode}")
                                Log.w(TAG, "$detailType: Recurrence Mode:: ${it1.recurrenceMode}")
                                Log.w(TAG, "$detailType: Billing Cycle Count:: ${it1.billingCycleCount}")
                                Log.w(
                                    TAG,
                                    "$detailType: <<<-----------------   End of Product Offer Price Details of Index:: $i   ----------------->>>"
                                )
                            }
                        }
                    }
                    Log.w(
                        TAG,
                        "$detailType: <<<-----------------   End of Product Offer Details of Index:: $j   ----------------->>>"
                    )
                }
            }
        }
        Log.w(
            TAG,
            "$detailType: <<<-----------------   End of \"${productDetail.productId}\" Product Details   ----------------->>>"
        )
    }

    /**
     * Maps the response code to its constant name, or "unDefined Error" for unlisted codes. It
     * logs the name with the debug message at error level, OK results included.
     */
    fun logBillingResult(responseMsg: String, billingResult: BillingResult) {
        var errorCode = ""
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> errorCode = "RESULT OK"
            BillingResponseCode.USER_CANCELED -> errorCode = "USER_CANCELED"
            BillingResponseCode.SERVICE_UNAVAILABLE -> errorCode = "SERVICE_UNAVAILABLE"
            BillingResponseCode.BILLING_UNAVAILABLE -> errorCode = "BILLING_UNAVAILABLE"
            BillingResponseCode.ITEM_UNAVAILABLE -> errorCode = "ITEM_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> errorCode = "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> errorCode = "ERROR"
            BillingResponseCode.ITEM_ALREADY_OWNED -> errorCode = "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> errorCode = "ITEM_NOT_OWNED"
            BillingResponseCode.SERVICE_DISCONNECTED -> errorCode = "SERVICE_DISCONNECTED"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> errorCode = "FEATURE_NOT_SUPPORTED"
            BillingResponseCode.SERVICE_TIMEOUT -> errorCode = "SERVICE_TIMEOUT"
            else -> {
                errorCode = "unDefined Error"
            }
        }
        Log.e(
            TAG,
            "$responseMsg :: \nerrorCode::$errorCode" + ",\nMessage::${billingResult.debugMessage}"
        )
    }

    /**
     * Turns a purchase state into a log label; values outside the three known states print as
     * "Unknown".
     */
    private fun getPurchaseStateName(purchaseState: Int): String {
        return when (purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
            Purchase.PurchaseState.PURCHASED -> "PURCHASED"
            Purchase.PurchaseState.PENDING -> "PENDING"
            else -> "Unknown"
        }
    }

    //SharedPreferences Key & Flag

    private fun savePurchaseKey(context: Context, key: String, productId: String) {
        // Both helpers write to the private "PurchaseHelper" preferences file with apply, which
        // updates memory at once and writes to disk in the background.
        val sharedPreferences = context.getSharedPreferences("PurchaseHelper", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(key, productId).apply()
    }

    private fun savePurchaseFlag(context: Context, key: String, flag: Boolean) {
        val sharedPreferences = context.getSharedPreferences("PurchaseHelper", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(key, flag).apply()
    }

    /**
     * First step of the in-app chain. With no in-app IDs it calls the handler at once; otherwise
     * it queries every in-app ID as "inapp" and leaves calling the handler to queryProductDetails.
     * "onetime" is only a log label here.
     */
    private suspend fun queryInAppProducts(context: Context, billingFlowHandler: () -> Unit) {
        if (inAppProductIds.isEmpty()) {
            billingFlowHandler.invoke()
        } else {
            val queryInAppProductsParams =
                QueryProductDetailsParams.newBuilder().setProductList(
                    inAppProductIds.map { id ->
                        QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("inapp")
                            .build()
                    }
                ).build()
            queryProductDetails(
                context,
                "onetime",
                queryInAppProductsParams,
                "inapp",
                arrayListOf(),
                billingFlowHandler
            )
        }
    }

    /**
     * Reads the subscription purchase history first, then queries product details for all
     * subscription IDs. A failed or empty history does not stop the chain; it only passes an empty
     * product list on.
     */
    private suspend fun querySubscriptions(context: Context, billingFlowHandler: () -> Unit) {
        if (subscriptionProductIds.isEmpty()) {
            billingFlowHandler.invoke()
        } else {
            val params = QueryPurchaseHistoryParams
                .newBuilder()
                .setProductType("subs")
                .build()
            val client = billingClient
            // A missing or not-ready client ends the chain here with the handler called, so no
            // details or owned purchases are fetched.
            if (client == null || !client.isReady) {
                Log.e(TAG, "initSubscription: =>> The billing client is not ready")
                billingFlowHandler.invoke()
                return
            }
            val historyResult = client.queryPurchaseHistory(params)
            if (historyResult.billingResult.responseCode == BillingResponseCode.OK) {
                val releaseHistoryRecordList = historyResult.purchaseHistoryRecordList
                if (releaseHistoryRecordList != null) {
                    // The products of every history record are collected with no filtering or
                    // de-duplication.
                    val activeSubscriptionList = arrayListOf<String>()
                    for (record in releaseHistoryRecordList) {
                        activeSubscriptionList.addAll(record.products)
                    }
                    queryOwnedSubscriptions(
                        context,
                        activeSubscriptionList,
                        billingFlowHandler
                    )
                } else {
                    queryOwnedSubscriptions(context, arrayListOf(), billingFlowHandler)
                }
            } else {
                queryOwnedSubscriptions(context, arrayListOf(), billingFlowHandler)
            }
        }
    }

    /**
     * Repeats the empty check so it can be called on its own. It builds one "subs" query for all
     * subscription IDs and labels the step "sub", a label queryProductDetails also passes into
     * each subscription ProductInfo.
     */
    private suspend fun queryOwnedSubscriptions(
        context: Context,
        activeSubscription: ArrayList<String>,
        billingFlowHandler: () -> Unit
    ) {
        if (subscriptionProductIds.isEmpty()) {
            billingFlowHandler.invoke()
        } else {
            val querySubscriptionParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        subscriptionProductIds.map { id ->
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(id)
                                .setProductType("subs")
                                .build()
                        })
                    .build()
            queryProductDetails(
                context,
                "sub",
                querySubscriptionParams,
                "subs",
                activeSubscription,
                billingFlowHandler
            )
        }
    }

    /**
     * Parses an ISO 8601 billing period such as "P3M" into its count, its length in days and the
     * string resource of its unit
     */
    private fun parseBillingPeriod(period: String): Triple<String, Float, Int> {
        // These defaults are returned when the period cannot be parsed: "Not Found", one day and
        // unit 0.
        var billingPeriod = "Not Found"
        var billingDays = 1f
        var unit = 0
        try {
            val days: String
            // The leading letter and the trailing unit are stripped, so "P3M" gives "3". A count
            // of "1" becomes empty, so "P1M" returns ("", 30f, the month resource).
            var subStringBillingDays = period.substring(1, period.length - 1)
            subStringBillingDays =
                if (subStringBillingDays.equals("1", ignoreCase = true)) "" else subStringBillingDays

            days = subStringBillingDays
            Log.i(TAG, "getFullBillingPeriod: =>> period -> ::$days::")
            Log.i(TAG, "getFullBillingPeriod: =>> billingDays -> ::$billingDays::")
            val subs1 = period.substring(period.length - 1, period.length)
            Log.d(TAG, "getFullBillingPeriod: =>> Substring -> ::$subs1::")
            val subs = period.substring(period.length - 1, period.length)
            // Each unit turns the count into approximate days: weeks times 7, months times 30,
            // years times 365. "P3M" yields 90f and "P2W" yields 14f, and an empty count uses one
            // unit's worth of days.
            when (subs) {
                "D", "d" -> run {
                    unit = R.string.day
                    billingDays = if (days.isNotEmpty()) (days.toInt() * 1).toFloat() else 1f
                    billingPeriod = days
                }

                "W", "w" -> run {
                    unit = R.string.week
                    billingDays = if (days.isNotEmpty()) (days.toInt() * 7).toFloat() else 7f
                    billingPeriod = days
                }

                "M", "m" -> run {
                    unit = R.string.month
                    billingDays = if (days.isNotEmpty()) (days.toInt() * 30).toFloat() else 30f
                    billingPeriod = days
                }

                "Y", "y" -> run {
                    unit = R.string.year
                    billingDays = if (days.isNotEmpty()) (days.toInt() * 365).toFloat() else 365f
                    billingPeriod = days
                }

                else -> {
                    billingPeriod = "Not Found"
                    billingDays = 1f
                }
            }

            Log.e(TAG, "getFullBillingPeriod billingPeriod: $billingPeriod")
        } catch (exception: Exception) {
            // A period too short for the substrings, or one with a non-numeric count such as
            // "P1Y2M", lands here. In that example the unit is already set to month, while the
            // label and days keep their defaults.
            Log.i(TAG, "getFullBillingPeriod: =>> Exception -> $exception")
        }
        Log.i(TAG, "getFullBillingPeriod: =>> billingPeriod -> $billingPeriod")
        Log.i(TAG, "getFullBillingPeriod: =>> billingDays -> $billingDays")
        return Triple(billingPeriod, billingDays, unit)
    }

    /**
     * Adds a period text such as "3 Months", as produced by getBillingPeriodText, to the purchase
     * start time. "Not Found" in any case returns the start time unchanged. startDate must be
     * non-null because of the !!.
     */
    private fun calculateRenewalTime(context: Context, startDate: Long?, period: String): Long {
        Log.i(TAG, "getRenewalTime:period:$period")
        val date = Calendar.getInstance()
        date.timeInMillis = startDate!!
        if (!period
                .equals("Not Found", ignoreCase = true)
        ) {
            val prefix: String
            val number: Int
            // The part before the first space is the count and the rest is the unit, so "3 Months"
            // gives 3 and "Months", while "Month" gives 1 and "Month". A count that is not a
            // number throws NumberFormatException here, and it is not caught.
            if (period.contains(" ")) {
                number = period.substring(0, period.indexOf(" ")).trim { it <= ' ' }.toInt()
                prefix = period.substring(period.indexOf(" ")).trim { it <= ' ' }
            } else {
                prefix = period.trim { it <= ' ' }
                number = 1
            }
            Log.i(TAG, "getRenewalTime:period:$period")
            Log.i(TAG, "getRenewalTime:prefix:$prefix")
            Log.i(TAG, "getRenewalTime:num:$number")
            // Units are compared ignoring case with the app's day, week, month and year strings.
            // Text that matches none of them adds nothing, and the start time is returned.
            if (prefix.equals(context.getString(R.string.day), ignoreCase = true)) {
                date.add(Calendar.DATE, number)
            } else if (prefix.equals(context.getString(R.string.week), ignoreCase = true)) {
                // Calendar.add with WEEK_OF_MONTH moves the date by whole weeks, rolling into
                // later months as needed.
                date.add(Calendar.WEEK_OF_MONTH, number)
            } else if (prefix.equals(context.getString(R.string.month), ignoreCase = true)) {
                date.add(Calendar.MONTH, number)
            } else if (prefix.equals(context.getString(R.string.year), ignoreCase = true)) {
                date.add(Calendar.YEAR, number)
            }
        }
        return date.timeInMillis
    }

    /**
     * Builds a readable label from an ISO period. "P3M" becomes "3 Months", while "P1M" becomes "
     * Month", with a leading space and no plural because the count "1" is blanked. A parsing
     * exception returns "Not Found".
     */
    private fun getBillingPeriodText(period: String): String {
        var billingPeriod = "Not Found"
        return try {
            val subStringBillingDays: String
            val tempDays: String = period.substring(1, period.length - 1)
            subStringBillingDays = if (tempDays.equals("1", ignoreCase = true)) "" else tempDays
            val suffix: String = period.substring(period.length - 1, period.length)
            billingPeriod = when (suffix) {
                "D", "d" -> "$subStringBillingDays Day"
                "W", "w" -> "$subStringBillingDays Week"
                "M", "m" -> "$subStringBillingDays Month"
                "Y", "y" -> "$subStringBillingDays Year"
                else -> "Not Found"
            }
            // The plural "s" is added whenever a count remains, that is for any count other than
            // 1.
            if (subStringBillingDays.isNotEmpty() && subStringBillingDays != "Not Found") {
                billingPeriod += "s"
            }
            billingPeriod
        } catch (exception: Exception) {
            billingPeriod
        }
    }

    // Subscription Required Flows
    private suspend fun queryProductDetails(
        context: Context,
        methodName: String,
        queryParams: QueryProductDetailsParams,
        productType: String,
        currentSubscription: ArrayList<String> = arrayListOf(),
        billingFlowHandler: () -> Unit
    ) {
        // Shared by both chains. A missing or not-ready client calls the handler and stops.
        // Otherwise details are fetched and turned into cache entries by type, then owned
        // purchases of the same type are queried, and that callback calls the handler.
        val billingClientHandlerFunc = billingClient
        if (billingClientHandlerFunc == null || (!billingClientHandlerFunc.isReady)) {
            billingFlowHandler.invoke()
            return
        }
        val productDetailsResult = billingClientHandlerFunc.queryProductDetails(queryParams)

        // A failed details query is only logged; the owned-purchase check below still runs.
        if (productDetailsResult.billingResult.responseCode == BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList
            if (productDetailsList != null) {
                // productType selects the parsing, and a type other than "inapp" or "subs" adds
                // nothing to the cache.
                when (productType) {
                    "inapp" -> {
                        for (lifetime in productDetailsList) {
                            val productId = lifetime.productId
                            val productFormattedPrice =
                                lifetime.oneTimePurchaseOfferDetails?.formattedPrice ?: "Not Found"
                            val productPriceMicros = lifetime.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                            val productCurrency =
                                lifetime.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "Not Found"
                            // The Long division by one million happens first, so 4,990,000 micros
                            // gives 4 before the float conversion; lifetime products then divide
                            // by 1f.
                            val costPer = (productPriceMicros / 1000000 / 1f)
                            // The special plan with a matching key is stored with the entry, and
                            // lifetimeProduct later hides entries without a visible special plan.
                            val specialPlanAvl =
                                PlanStore.getSpecialPlans()
                                    ?.find { plan -> plan.key == productId }
                            // Each product ID is added once, but its details are logged on every
                            // query.
                            if (!productInfoList.any { it.id == productId }) {
                                productInfoList.add(
                                    ProductInfo(
                                        productId,
                                        "lifetime",
                                        "",
                                        "",
                                        productFormattedPrice.replace(".00", ""),
                                        costPer,
                                        productPriceMicros,
                                        productCurrency,
                                        "One Time Purchase",
                                        -1,
                                        1f,
                                        "Not Found",
                                        0f,
                                        0L,
                                        lifetime,
                                        null,
                                        specialPlanAvl,
                                        productId
                                    )
                                )
                            }
                            logProductDetails(methodName, lifetime)
                        }
                    }

                    "subs" -> {
                        for (subs in productDetailsList) {
                            val productId = subs.productId
                            // Kept across the offers of the same product
                            var productBillingDays = 0f
                            var introBillingDays = 0f
                            // Every offer of the product is visited, base plans and offers on them
                            // alike, and they are told apart only by basePlanId.
                            for (baseSubsPlan in subs.subscriptionOfferDetails!!) {
                                val productOfferToken = baseSubsPlan.offerToken
                                val basePlanId = baseSubsPlan.basePlanId

                                // The first offer seen for each base plan of this product wins.
                                // Later offers on the same base plan, and re-runs of the query,
                                // are skipped.
                                if (productInfoList.any { it.basePlanId == basePlanId && it.baseKey == productId }) {
                                    continue
                                }

                                val productFormattedPrice: String
                                val productPriceMicros: Long
                                val productCurrency: String
                                val productPeriod: String
                                val productUnit: Int
                                val productBillingPeriod: String

                                // Taken only when exactly one phase exists. If that phase is free,
                                // the filter leaves nothing, so price and currency become "Not
                                // Found", micros 0 and unit 0.
                                if (baseSubsPlan.pricingPhases?.pricingPhaseList != null &&
                                    baseSubsPlan.pricingPhases.pricingPhaseList.size == 1
                                ) {
                                    // Free phases are skipped, the first paid one gives the price
                                    val paidPhases = baseSubsPlan.pricingPhases.pricingPhaseList
                                        .filter { !it.priceAmountMicros.toString().equals("0", true) }
                                    productFormattedPrice = paidPhases.firstOrNull()?.formattedPrice ?: "Not Found"
                                    productPriceMicros = paidPhases.firstOrNull()?.priceAmountMicros ?: 0L
                                    productCurrency = paidPhases.firstOrNull()?.priceCurrencyCode ?: "Not Found"
                                    if (paidPhases.isNotEmpty()) {
                                        // parseBillingPeriod runs three times on the same string,
                                        // once for each part of its Triple.
                                        productPeriod = paidPhases[0]?.billingPeriod
                                            ?.let { it1 -> parseBillingPeriod(it1).first }
                                            ?: "Not Found"
                                        productUnit = paidPhases[0]?.billingPeriod
                                            ?.let { it1 -> parseBillingPeriod(it1).third } ?: 0
                                        productBillingDays = paidPhases[0]?.billingPeriod
                                            ?.let { it1 -> parseBillingPeriod(it1).second } ?: 1F
                                    } else {
                                        productPeriod = "Not Found"
                                        productUnit = 0
                                    }
                                    // Single-phase offers have no introductory period, so the "Not
                                    // Found" marker is stored, and calculateRenewalTime treats
                                    // that marker as no period.
                                    productBillingPeriod = "Not Found"
                                } else {
                                    // The first phase is the introductory one, the second the recurring one
                                    val pricingPhaseList = baseSubsPlan.pricingPhases?.pricingPhaseList
                                    // Handles every list size other than 1. Phases beyond index 1
                                    // are ignored, and an empty or null list gives "Not Found" and
                                    // zero values. Example: [free P1W, paid P1M at 4,990,000
                                    // micros] gives the monthly price, 30 billing days, intro text
                                    // " Week" and 7 intro days.
                                    val recurringPhase =
                                        if (!pricingPhaseList.isNullOrEmpty()) pricingPhaseList[1] else null
                                    val introPhase =
                                        if (!pricingPhaseList.isNullOrEmpty()) pricingPhaseList[0] else null
                                    productFormattedPrice = recurringPhase?.formattedPrice ?: "Not Found"
                                    productPriceMicros = recurringPhase?.priceAmountMicros ?: 0L
                                    productCurrency = recurringPhase?.priceCurrencyCode ?: "Not Found"
                                    if (!pricingPhaseList.isNullOrEmpty()) {
                                        productPeriod = recurringPhase?.billingPeriod?.let { it1 ->
                                            parseBillingPeriod(it1).first
                                        } ?: "Not Found"
                                        productUnit = recurringPhase?.billingPeriod?.let { it1 ->
                                            parseBillingPeriod(it1).third
                                        } ?: 0
                                        productBillingDays = recurringPhase?.billingPeriod?.let { it1 ->
                                            parseBillingPeriod(it1).second
                                        } ?: 1F
                                    } else {
                                        productPeriod = "Not Found"
                                        productUnit = 0
                                    }
                                    if (!pricingPhaseList.isNullOrEmpty()) {
                                        productBillingPeriod = introPhase?.billingPeriod
                                            ?.let { it1 -> getBillingPeriodText(it1) }
                                            ?: "Not Found"
                                        // introBillingDays is assigned only when phases exist. A
                                        // plan without phases keeps the value from the product's
                                        // previous offer, which starts at 0.
                                        introBillingDays = introPhase?.billingPeriod
                                            ?.let { it1 -> parseBillingPeriod(it1).second } ?: 0F
                                    } else {
                                        productBillingPeriod = "Not Found"
                                    }
                                }

                                // Example: 4,990,000 micros on a P3M plan gives 4 divided by 90f,
                                // about 0.044 per day.
                                val costPer = (productPriceMicros / 1000000 / productBillingDays)

                                // Offers whose base plan matches no PurchasePlan base_plan are not
                                // cached, so only plans listed in the config JSON appear. The !!
                                // needs purchase plans to have been set by initBillingClient.
                                val planP = PlanStore.getPurchasePlans()!!.find { it.base_plan == basePlanId }

                                if (planP != null) {
                                    productInfoList.add(
                                        ProductInfo(
                                            productId,
                                            methodName,
                                            basePlanId,
                                            productOfferToken,
                                            productFormattedPrice.replace(".00", ""),
                                            costPer,
                                            productPriceMicros,
                                            productCurrency,
                                            productPeriod,
                                            productUnit,
                                            productBillingDays,
                                            productBillingPeriod,
                                            introBillingDays,
                                            0L,
                                            subs,
                                            planP,
                                            null,
                                            productId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            logBillingResult("$methodName: ", productDetailsResult.billingResult)
        }

        // This runs even when the details query failed, so the owned-purchase check and the final
        // handler call still happen.
        billingClientHandlerFunc.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        ) { billingResult, purchaseList ->
            onProductsQueried(
                context, productType, methodName, billingFlowHandler, billingResult, purchaseList
            )
        }
    }

    /**
     * ITEM_ALREADY_OWNED counts as success here. A successful empty result and any error both
     * clear the flag for this type and report onPurchaseExpired. The handler is called last in
     * every branch.
     */
    private fun onProductsQueried(
        context: Context,
        productType: String,
        methodName: String,
        billingFlowHandler: () -> Unit,
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK ||
            billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED
        ) {
            if (purchaseList.isNotEmpty()) {
                onPurchaseFound(context, productType, purchaseList)
            } else {
                resetPurchaseState(context, productType)
            }
        } else {
            resetPurchaseState(context, productType)
            logBillingResult("$methodName: ", billingResult)
        }
        billingFlowHandler.invoke()
    }

    /**
     * Only the two known types act; for any other type nothing is written and no listener is
     * called.
     */
    private fun resetPurchaseState(context: Context, productType: String) {
        if (productType == "inapp") {
            PrefsHelper.putBoolean(context, "inapp", false)
            PayWallUtils.getBillingListener()?.onPurchaseExpired(productType)
        } else if (productType == "subs") {
            PrefsHelper.putBoolean(context, "subs", false)
            PayWallUtils.getBillingListener()?.onPurchaseExpired(productType)
        }
    }

    /**
     * Every entry whose id matches ignoring case gets the same renewal time.
     */
    private fun updateRenewalTime(productId: String, newRenewalTime: Long) {
        for (i in productInfoList.indices) {
            if (productInfoList[i].id.equals(productId, true)) {
                productInfoList[i].renewalTime = newRenewalTime
            }
        }
    }

    /**
     * A null list returns at once, writing nothing and notifying no one. Other callers must pass a
     * non-empty list, since the first product of the first purchase is read below;
     * onProductsQueried checks this before calling.
     */
    private fun onPurchaseFound(context: Context, productType: String, purchaseList: List<Purchase>?) {
        if (purchaseList == null) {
            return
        }
        for (purchase in purchaseList) {
            // For subscriptions, each product of each purchase gets a renewal time from its
            // purchase time plus the cached period text. The product must already be in the cache
            // because of the !!.
            if (productType != "inapp") {
                for (productId in purchase.products) {
                    updateRenewalTime(
                        productId, calculateRenewalTime(
                            context,
                            purchase.purchaseTime,
                            findProductInfo(productId)!!.billingPeriod.trim()
                        )
                    )
                }
            }
        }
        // Only the first product of the first purchase is matched against the cache. The key,
        // flag, pref write and listener call repeat once per matching entry.
        for (purchaseInfo in productInfoList) {
            if (purchaseInfo.id == (purchaseList[0].products[0])) {
                // "purcahse_key" stores the product ID, and a second entry keyed by the product ID
                // itself stores true, both in the "PurchaseHelper" file.
                savePurchaseKey(context, "purcahse_key", purchaseList[0].products[0])
                savePurchaseFlag(context, purchaseList[0].products[0], true)

                if (productType == "inapp") {
                    PrefsHelper.putBoolean(context, "inapp", true)
                    PayWallUtils.getBillingListener()?.onPurchasesFound(productType, purchaseList)
                } else if (productType == "subs") {
                    PrefsHelper.putBoolean(context, "subs", true)
                    PayWallUtils.getBillingListener()?.onPurchasesFound(productType, purchaseList)
                }
            }
        }
    }

    /**
     * Expects the JSON to hold the string fields "key", "subscription_offer" and "special_offer",
     * the last two being JSON arrays in text form that Gson parses. A missing field throws
     * JSONException from getString. The client is rebuilt and reconnected on every call.
     */
    fun initBillingClient(
        context: Context,
        jsonObjectSubscription: JSONObject,
        purchaseListener: BillingListener,
        subs: ArrayList<String>? = null,
        inApps: ArrayList<String>? = null
    ) {
        isInitialized = true
        baseKey = jsonObjectSubscription.getString("key")
        subscriptionProductIds.removeAll(subscriptionProductIds.toSet())
        subscriptionProductIds.clear()
        inAppProductIds.clear()
        // baseKey is always the first subscription ID, ahead of special plan keys and extras.
        subscriptionProductIds.add(baseKey)

        val subscriptionPlans = jsonObjectSubscription.getString("subscription_offer")
        val specialPlans = jsonObjectSubscription.getString("special_offer")

        val arraySubscriptionType = object : TypeToken<Array<PurchasePlan>>() {}.type
        // Purchase plans are emptied before the new ones are set, while special plans are simply
        // replaced.
        PlanStore.setPurchasePlans(emptyArray<PurchasePlan>())
        PlanStore.setPurchasePlans(
            Gson().fromJson<Array<PurchasePlan>>(
                subscriptionPlans, arraySubscriptionType
            )
        )
        val arraySpecialType = object : TypeToken<Array<SpecialPlan>>() {}.type
        PlanStore.setSpecialPlans(
            Gson().fromJson<Array<SpecialPlan>>(
                specialPlans, arraySpecialType
            )
        )
        // Special plans are split by type. "lifetime" keys become in-app IDs and the first one
        // becomes lifetimeKey, and every other key becomes a subscription ID. The !! below require
        // PlanStore to hold special plans after parsing.
        val lifetimeList = PlanStore.getSpecialPlans()?.filter { it.type == "lifetime" }?.map { it.key }
        val baseList = PlanStore.getSpecialPlans()?.filter { it.type != "lifetime" }?.map { it.key }
        lifetimeKey = lifetimeList?.firstOrNull() ?: ""

        if (lifetimeList!!.isNotEmpty()) inAppProductIds.addAll(lifetimeList)
        // Extra IDs are appended in their given order, and only when not already listed.
        inApps?.forEach {
            if (!inAppProductIds.contains(it)) inAppProductIds.add(it)
        }

        if (baseList!!.isNotEmpty()) subscriptionProductIds.addAll(baseList)
        subs?.forEach {
            if (!subscriptionProductIds.contains(it)) subscriptionProductIds.add(it)
        }

        // The listener and an empty cache are in place before the new client is built.
        PayWallUtils.setBillingListener(purchaseListener)
        productInfoList.clear()
        // Results of any billing flow launched on this client go to onPurchasesUpdated with the
        // context given here, which also shows the toasts there.
        val purchaseUpdateHandler = PurchasesUpdatedListener { billingResult, purchaseList ->
            onPurchasesUpdated(context, billingResult, purchaseList)
        }
        // enablePendingPurchases lets PENDING purchases reach the listener, and
        // handlePurchaseUpdate sets flags only once they are PURCHASED.
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchaseUpdateHandler)
            .build()
        // This state listener only logs, and no query starts on connect. initInAppProducts or
        // initSubscriptions called before setup finishes end at once with the handler called and
        // nothing cached.
        val handler = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                logBillingResult("onBillingSetupFinished: ", billingResult)
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected")
            }
        }
        billingClient?.startConnection(handler)
    }

    /**
     * Runs the in-app chain on the main dispatcher. onInitializationComplete runs once the
     * owned-purchase check ends, or at once when there is nothing to query or no ready client.
     */
    fun initInAppProducts(context: Context, onInitializationComplete: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            queryInAppProducts(context, onInitializationComplete)
        }
    }

    /**
     * Runs the subscription chain on the main dispatcher: history first, then details, then owned
     * purchases, with onInitializationComplete called at the end or at the first early stop.
     */
    fun initSubscriptions(context: Context, onInitializationComplete: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            querySubscriptions(context, onInitializationComplete)
        }
    }

    /**
     * Starts at 0, so the first update passes the one-second check once the device has been up for
     * more than a second.
     */
    private var lastPurchaseUpdateTime: Long = 0
    /**
     * Opens the Play purchase screen for productID, looking it up in a fresh details query over
     * productIds of productType. The outcome of a launched flow arrives later through
     * onPurchasesUpdated.
     */
    suspend fun startPurchaseSuspend(
        context: Context,
        flowType: String,
        activityContext: Activity,
        productID: String,
        productOfferToken: String?,
        productIds: ArrayList<String>,
        productType: String
    ) {
        // Launch the billing flow
        val billingClientFunc = billingClient
        // A missing or not-ready client shows a toast on the main dispatcher and stops.
        if (billingClientFunc == null || (!billingClientFunc.isReady)) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
            Log.e(TAG, "$flowType: =>> The billing client is not ready")
            return
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map { id ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(productType)
                        .build()
                }
            )
            .build()
        // Details are fetched again here rather than taken from productInfoList.
        val queryProductDetailsResult = withContext(Dispatchers.IO) {
            billingClientFunc.queryProductDetails(queryProductDetailsParams)
        }

        val productDetail =
            findProductDetails(productID, queryProductDetailsResult.productDetailsList)
        if (productDetail != null) {
            // A subscription needs an offer token; without one the call returns with no toast or
            // log.
            if (productOfferToken == null && productType == "subs") {
                return
            }

            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productDetailsParamsBuilder.setProductDetails(productDetail)
            if (productOfferToken != null) {
                productDetailsParamsBuilder.setOfferToken(productOfferToken)
            }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
                .build()
            // OK here only means the purchase screen opened.
            val offerResponse = billingClientFunc.launchBillingFlow(activityContext, billingFlowParams)
            when (offerResponse.responseCode) {
                BillingResponseCode.OK -> {
                    Log.e(TAG, "$flowType: =>> Purchase in Progress")
                }

                // When the item is already owned, the flag matching flowType is set to true
                // directly, and the listener gets onPurchasesFound with a null list.
                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.e(TAG, "$flowType: =>> ITEM_ALREADY_OWNED")
                    Log.i(TAG, "onPurchasedFound:002 $productType =>> null")
                    onPurchaseFound(activityContext, productType, null)
                    if (flowType == "purchaseProduct") {
                        PrefsHelper.putBoolean(activityContext, "inapp", true)
                    } else if (flowType == "subscribeProduct") {
                        PrefsHelper.putBoolean(activityContext, "subs", true)
                    }
                    PayWallUtils.getBillingListener()?.onPurchasesFound(productType, null)
                    logProductDetails(flowType, productDetail)
                }

                else -> {
                    logBillingResult(flowType, offerResponse)
                }
            }
        } else {
            // The product was not among the returned details, for example an ID outside
            // productIds, so a generic error toast is shown.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    activityContext,
                    activityContext.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Starts a one-time purchase against the in-app IDs with no offer token. purchaseHistory
     * decides whether processPurchase later consumes it.
     */
    fun startPurchase(activity: Activity, productId: String, purchaseHistory: Boolean = false) {
        purchaseFlag = purchaseHistory
        CoroutineScope(Dispatchers.Main).launch {
            startPurchaseSuspend(activity, "purchaseProduct", activity, productId, null, inAppProductIds, "inapp")
        }
    }

    /**
     * Starts a subscription purchase with the offer token of the chosen base plan or offer, and
     * records purchaseHistory the same way.
     */
    fun startSubscriptionPurchase(
        activity: Activity,
        productId: String,
        offerToken: String,
        purchaseHistory: Boolean = false
    ) {
        purchaseFlag = purchaseHistory
        CoroutineScope(Dispatchers.Main).launch {
            startPurchaseSuspend(
                activity, "subscribeProduct", activity, productId, offerToken, subscriptionProductIds, "subs"
            )
        }
    }


    /**
     * Consumes with the given client and params and returns the library's consume result.
     */
    suspend fun updatePurchase(billingClient: BillingClient, purchase: ConsumeParams) =
        billingClient.consumePurchase(
            purchase
        )

    /**
     * Sets AppConstants.IS_PURCHASED to true and forwards the purchase to the listener; no
     * acknowledgement happens here.
     */
    suspend fun purchaseSuccess(
        activity: Activity,
        purchaseUrl: Purchase
    ) {
        PrefsHelper.putBoolean(
            activity,
            AppConstants.IS_PURCHASED,
            true
        )
        PayWallUtils.getBillingListener()?.onPurchaseSuccess(purchaseUrl)
    }

    /**
     * The message is read from context, while the activity serves as the toast's own context.
     */
    suspend fun showPurchaseToast(activity: Activity, context: Context?) {
        Toast.makeText(
            activity,
            context?.getString(R.string.purchase_message),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Suspending form of startPurchase that leaves purchaseFlag as it is.
     */
    suspend fun launchPurchaseFlow(activity: Activity, productId: String) {
        startPurchaseSuspend(
            activity,
            "purchaseProduct",
            activity,
            productId,
            null,
            inAppProductIds,
            "inapp",
        )
    }

    /**
     * Acknowledges a purchase with the given builder's parameters and returns the result, or null
     * when no client exists.
     */
    suspend fun fetchProductDetails(productParams: AcknowledgePurchaseParams.Builder): BillingResult? = billingClient?.let { client ->
        client.acknowledgePurchase(productParams.build())
    }

    /**
     * Acknowledges first, then consumes only while purchaseFlag is set, using the value the last
     * startPurchase or startSubscriptionPurchase stored.
     */
    suspend fun processPurchase(purchase: Purchase) {
        acknowledgeSuspend(purchase = purchase)
        if (purchaseFlag) {
            consumeSuspend(purchase = purchase)
        }
    }

    /**
     * Ascending by billingPeriodInDays. sortedBy is stable, so equal periods keep their input
     * order.
     */
    fun sortProductsByBillingPeriod(products: List<ProductInfo>): List<ProductInfo> =
        products.sortedBy { it.billingPeriodInDays }

    /**
     * Same ordering as sortProductsByBillingPeriod.
     */
    fun sortPlansByBillingPeriod(plans: List<ProductInfo>): List<ProductInfo> =
        plans.sortedBy { it.billingPeriodInDays }

    /**
     * Returns a listener for startConnection. On OK or billing unavailable it runs the in-app
     * chain, then the subscription chain, then finishes on the main dispatcher. Other setup codes
     * only log and leave isConnecting untouched.
     */
    fun billingStateListener(context: Context): BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            logBillingResult("onBillingSetupFinished: ", billingResult)
            // 0 = OK, 3 = billing unavailable
            if (billingResult.responseCode == 0 || billingResult.responseCode == 3) {
                // The calls are nested so subscriptions are queried only after the in-app check
                // has called back, and the final block runs after both chains.
                context.runBillingConnection {
                    context.runBillingConnectionRetry {
                        if (billingResult.responseCode == 0) {
                            // IS_PURCHASED is reset to false only on OK, and only after both
                            // chains have written their own "inapp" and "subs" flags.
                            PrefsHelper.putBoolean(context, AppConstants.IS_PURCHASED, false)
                        }
                        isConnecting = false
                        PayWallUtils.getBillingListener()?.onSetupFinished(billingResult)
                    }
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Disconnection only clears the flag; no reconnect is attempted here.
            isConnecting = false
        }
    }

    /**
     * As a member extension, this can be called on a Context only where this object is the
     * receiver in scope, as inside billingStateListener. It runs the in-app chain in an IO
     * coroutine and posts the callback to the main dispatcher.
     */
    fun Context.runBillingConnection(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            queryInAppProducts(this@runBillingConnection) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Member extension like runBillingConnection, but it runs the subscription chain in an IO
     * coroutine before posting the callback to the main dispatcher.
     */
    fun Context.runBillingConnectionRetry(callback: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            querySubscriptions(this@runBillingConnectionRetry) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke()
                }
            }
        }
    }
}
