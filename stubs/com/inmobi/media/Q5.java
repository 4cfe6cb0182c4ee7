// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;

public class Q5 {
    public static void a(Q5 a, Ya b, Context c) {}
    public static void a(Q5 a, E0 b) {}
    public static void a(Q5 a, int b) {}
}
