// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void HISPj7KHQ7(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {}
}
