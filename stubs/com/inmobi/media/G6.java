// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;

public class G6 {
    public static void a(G6 a, Context b) {}
}
