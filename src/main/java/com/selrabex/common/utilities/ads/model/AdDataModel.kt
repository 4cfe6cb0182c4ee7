/*
 * Describes one ad slot of any format. Its constructor properties hold placement and status, and
 * its body holds whichever loaded ad object applies (banner, native, interstitial, rewarded or app
 * open) plus optional callback slots. Equality, hashing and text output cover only the eight
 * constructor properties.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.Function0
import kotlin.jvm.Transient

@Keep
data class AdDataModel(
    val name: String = "AD",
    var bannerAdType: String = "",
    var isBannerAndNativeInUse: Boolean = false,
    var wantToDestroyObjectAfterImpression: Boolean = true,
    var isAdStatus: Int = -1,
    var isAdLoading: Boolean = false,
    var currentActName: String? = null,
    var adActualPosition: Int = -1,
) {
    /**
     * Ad objects and callbacks carry the JVM transient modifier, so serializers that honor it skip
     * them, while loadedTime, oldActName and eventName stay serializable.
     */
    @Transient
    var mBannerAdView: AdView? = null
    @Transient
    var mNativeAd: NativeAd? = null
    @Transient
    var mAdInterstitialAd: InterstitialAd? = null
    var loadedTime: Long = 0L
    var oldActName: String? = null
    @Transient
    var callback: Function0<*>? = null
    @Transient
    var nativeOrBannerAdLoadedCallback: Function0<*>? = null
    @Transient
    var mAdClosedCallback: Function0<*>? = null
    @Transient
    var mAdClickedCallback: Function0<*>? = null
    @Transient
    var mRewardedAd: RewardedAd? = null
    @Transient
    var mAppOpenAd: AppOpenAd? = null
    var eventName: String = ""

    /**
     * isAdStatus, isAdLoading and currentActName are vars, so this result can change after the
     * model is stored in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdDataModel) return false

        if (name != other.name) return false
        if (bannerAdType != other.bannerAdType) return false
        if (isBannerAndNativeInUse != other.isBannerAndNativeInUse) return false
        if (wantToDestroyObjectAfterImpression != other.wantToDestroyObjectAfterImpression) return false
        if (isAdStatus != other.isAdStatus) return false
        if (isAdLoading != other.isAdLoading) return false
        if (currentActName != other.currentActName) return false
        return adActualPosition == other.adActualPosition
    }

    /**
     * Uses the same eight properties in the same order as equals. A null currentActName adds 0,
     * and isAdStatus adds its raw Int, which is -1 by default.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + bannerAdType.hashCode()
        result = 31 * result + isBannerAndNativeInUse.hashCode()
        result = 31 * result + wantToDestroyObjectAfterImpression.hashCode()
        result = 31 * result + isAdStatus
        result = 31 * result + isAdLoading.hashCode()
        result = 31 * result + (currentActName?.hashCode() ?: 0)
        result = 31 * result + adActualPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdDataModel(name=$name, bannerAdType=$bannerAdType, isBannerAndNativeInUse=$isBannerAndNativeInUse, wantToDestroyObjectAfterImpression=$wantToDestroyObjectAfterImpression, isAdStatus=$isAdStatus, isAdLoading=$isAdLoading, currentActName=$currentActName, adActualPosition=$adActualPosition)"
    }
}
