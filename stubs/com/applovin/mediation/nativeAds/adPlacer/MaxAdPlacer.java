// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void HISPj7KHQ7(MaxAdPlacer placer, int position) {}
    public static void Wja3o2vx62(MaxAdPlacer placer, int position, Collection<?> positions) {}
    public static void eyd3OXAZgV(MaxAdPlacer placer) {}
}
