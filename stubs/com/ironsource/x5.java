// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class x5 {
    public static void SJowARcXwM(x5 target, View view, FrameLayout.LayoutParams params) {}
}
