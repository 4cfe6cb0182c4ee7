// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class z0 {
    public static void BsUTWEAMAI(z0 target, View view) {}
    public static boolean R7N8DF4OVS(z0 target, FrameLayout layout, View view, MotionEvent event) {
        return false;
    }
}
