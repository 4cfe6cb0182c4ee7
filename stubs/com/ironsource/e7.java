// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.banner.BannerAdView;

public class e7 {
    public static void Wja3o2vx62(BannerAdView view, e7 target) {}
    public static void HISPj7KHQ7(IronSourceError error, e7 target) {}
}
