// Stand-in for billing-ktx: suspend forms of the stand-in client's calls; nothing is found or owned.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

private fun BillingClient.answer(code: Int) =
    BillingResult.of(if (isReady) code else BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(answer(BillingClient.BillingResponseCode.OK), emptyList())

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams) =
    PurchaseHistoryResult(answer(BillingClient.BillingResponseCode.OK), emptyList())

/**
 * Acknowledging and consuming never succeed: a ready client answers ITEM_NOT_OWNED, unlike Play
 * Billing, which sends the request to Google Play.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams) =
    answer(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)

suspend fun BillingClient.consumePurchase(params: ConsumeParams) =
    ConsumeResult(answer(BillingClient.BillingResponseCode.ITEM_NOT_OWNED), null)
