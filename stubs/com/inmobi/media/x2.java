// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class x2 {
    public static void a(x2 a, ViewGroup b, Nd c) {}
    public static void a(x2 a, View b) {}
}
