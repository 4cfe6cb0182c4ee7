// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.t;
import com.applovin.sdk.AppLovinAdLoadListener;
import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void HISPj7KHQ7(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject json, t task, b ad) {}
    public static void BsUTWEAMAI(AppLovinAdLoadListener listener, b ad) {}
}
