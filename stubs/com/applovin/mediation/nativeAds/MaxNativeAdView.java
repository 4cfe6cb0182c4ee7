// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void HISPj7KHQ7(MaxNativeAd ad, View view) {}
    public static void Wja3o2vx62(MaxNativeAdView view) {}
}
