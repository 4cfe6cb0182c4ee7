// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;

public class nj {
    public static void HISPj7KHQ7(IronSourceError error, nj target) {}
    public static void Wja3o2vx62(InterstitialAd ad, nj target) {}
}
