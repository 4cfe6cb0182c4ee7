// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxAdFormat;

public class a {
    public static void HISPj7KHQ7(String adUnitId, String placement, MaxAdFormat format, String name, k sdk, String provider) {}
    public static class a_2 {}
}
