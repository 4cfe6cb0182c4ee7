// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;

public class AppLovinNativeAdImpl {
    public static Object Wja3o2vx62(v4 value) {
        return null;
    }
    public static void DxDJysLV5r(AppLovinNativeAdImpl ad) {}
}
