// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class d8 {
    public static void a(d8 a, j8 b, ViewGroup c) {}
    public static void a(d8 a, D7 b, View c) {}
}
