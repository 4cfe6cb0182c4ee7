/*
 * Mutable state for one named interstitial ad slot: the loaded InterstitialAd, event name, status
 * and loading flags, and a previous screen name.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterstitialAdDataModel(var name: String = "") {
    var mAdInterstitialAd: InterstitialAd? = null
    var eventName = ""
    var isAdStatus = -1
    var isAdLoading = false
    var oldActName: String? = null
    /**
     * Only name is compared, and hashCode and toString also use only name, so map and set lookups
     * match by name alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialAdDataModel) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "InterstitialAdDataModel(name=$name)"
    }
}
