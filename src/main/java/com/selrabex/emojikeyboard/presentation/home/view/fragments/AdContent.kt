/*
 * Tracks one ad slot's request, load and failure flags alongside its ad data.
 */
package com.selrabex.emojikeyboard.presentation.home.view.fragments

import androidx.annotation.Keep
import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
data class AdContent(
    var isAdRequested: Boolean = false,
    var isAdGotLoaded: Boolean = false,
    var isAdGotFailed: Boolean = false,
    var adsData: AdDataModel = AdDataModel(),
) {
    /**
     * True only before any request and load; isAdGotFailed is not read, so a failed request still
     * returns false.
     */
    fun getNeedToLoadAd(): Boolean {
        return !isAdRequested && !isAdGotLoaded
    }
}
