// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public class l2 {
    public static void BsUTWEAMAI(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {}
    public static void OooOo0o(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {}
    public static void OooOO0o(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {}
    public static void OyIbF7L6XB(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {}
    public static void OooO(boolean flag, MaxAdExpirationListener listener, MaxAd oldAd, MaxAd newAd) {}
    public static void SJowARcXwM(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {}
    public static void OooOo00(AppLovinAdRewardListener listener, AppLovinAd ad, int code) {}
    public static void OooO0o(AppLovinPostbackListener listener, String url, int code) {}
}
