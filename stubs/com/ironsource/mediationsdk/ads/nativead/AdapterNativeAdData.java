// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
