// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;
import com.applovin.impl.g0;

public class a {
    public static void DxDJysLV5r(a target, a_2 listener, Object error, Object formError) {}
    public static void eyd3OXAZgV(a target, Activity activity, a_2 listener) {}
    public static void BsUTWEAMAI(a target, a_2 listener, Object error, g0 state, Object form) {}
    public static void HISPj7KHQ7(g0 state, a_2 listener, a target, Object formError) {}
    public static class a_2 {}
}
