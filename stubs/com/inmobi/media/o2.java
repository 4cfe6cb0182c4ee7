// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.os.Handler;

public class o2 {
    public static void a(i2 a, o2 b, Handler c) {}
}
