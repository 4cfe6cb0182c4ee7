// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.view.ViewGroup;

public class Q7 {
    public static void a(Object a, Q7 b) {}
    public static void a(Q7 a, int b, ViewGroup c, ViewGroup d, H7 e) {}
}
