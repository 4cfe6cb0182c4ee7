// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void Wja3o2vx62(b target, AppLovinNativeAdImpl ad) {}
}
