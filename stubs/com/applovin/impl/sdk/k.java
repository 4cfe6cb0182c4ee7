// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class k {
    public static void SJowARcXwM(k sdk, AppLovinSdkInitializationConfiguration configuration) {}
    public static void Wja3o2vx62(k sdk, String value) {}
}
