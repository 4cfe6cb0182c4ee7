// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.view.View;

public class E8 {
    public static void a(E8 a, View b) {}
}
