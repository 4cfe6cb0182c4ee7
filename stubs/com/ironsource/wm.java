// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class wm {
    public static void Wja3o2vx62(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {}
}
