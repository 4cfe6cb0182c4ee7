/*
 * Mutable state for one named banner ad slot: the loaded AdView, status and loading flags, load
 * time, and event and screen names.
 */
package com.selrabex.common.utilities.ads.all_ads.banner

import androidx.annotation.Keep
import com.google.android.gms.ads.AdView

@Keep
data class BannerAdDataModel(var name: String = "") {
    var mBannerAdView: AdView? = null
    var isAdStatus = -1
    var isAdLoading = false
    var loadedTime = 0L
    var eventName = ""
    var oldActName: String? = null
    /**
     * Equality and hashCode use only name, so slots sharing a name count as equal whatever their
     * ad or state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdDataModel) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "BannerAdDataModel(name=$name)"
    }
}
