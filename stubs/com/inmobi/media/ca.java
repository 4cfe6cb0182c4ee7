// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;

public class ca {
    public static void a(Context a, boolean b) {}
}
