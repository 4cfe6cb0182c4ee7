/*
 * Pairs an ad unit id with the kind of failure; AdCreateError carries a numeric code with its
 * description.
 */
package com.moloco.sdk.publisher

data class MolocoAdError(val adUnitId: String, val errorType: ErrorType) {
    enum class ErrorType {
        AD_LOAD_FAILED,
        AD_LOAD_TIMEOUT_ERROR,
        AD_LOAD_WEBVIEW_FAILED,
        AD_BID_PARSE_ERROR,
        AD_SHOW_ERROR,
    }

    data class AdCreateError(val errorCode: Int, val description: String)
}
