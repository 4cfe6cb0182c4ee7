// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class MaxFullscreenAdImpl {
    public static void DxDJysLV5r(MaxFullscreenAdImpl ad, String adUnitId, String placement, Activity activity, ViewGroup container, Object slot) {}
    public static void SJowARcXwM(MaxFullscreenAdImpl ad) {}
    public static class b {
        public static void DxDJysLV5r(b target) {}
    }
}
