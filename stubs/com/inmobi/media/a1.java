// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class a1 {
    public static void a(a1 a, ApplicationExitInfo b) {}
    public static void a(a1 a) {}
}
