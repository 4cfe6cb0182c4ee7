// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l {
    public static void Wja3o2vx62(l target) {}
    public static void HISPj7KHQ7(l target, AppLovinBidTokenCollectionListener listener) {}
}
