// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.adview;

import android.content.DialogInterface;

public class a {
    public static void OooO00o(a target, int value) {}
    public static void OooO0O0(a target, DialogInterface dialog) {}
}
