// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public class hm {
    public static void R7N8DF4OVS(hm target, LevelPlayReward reward) {}
    public static void HISPj7KHQ7(Activity activity, hm target, String placement) {}
    public static void OooO0Oo(hm target, LevelPlayAdError error, LevelPlayAdInfo info) {}
}
