// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;

public class Tc {
    public static void d(Context a) {}
    public static void b(Context a) {}
}
