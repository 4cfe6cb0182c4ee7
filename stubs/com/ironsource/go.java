// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class go {
    public static void Wja3o2vx62(go target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {}
}
