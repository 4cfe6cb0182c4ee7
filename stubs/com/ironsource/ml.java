// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public class ml {
    public static void HISPj7KHQ7(LevelPlayAdError error, ml target) {}
    public static void Wja3o2vx62(ml target, LevelPlayBannerAdViewListener listener) {}
    public static void OooO0o0(ml target, String value) {}
    public static void SJowARcXwM(ml target, LevelPlayAdSize size) {}
    public static void OooO00o(LevelPlayAdInfo info, LevelPlayAdError error, ml target) {}
}
