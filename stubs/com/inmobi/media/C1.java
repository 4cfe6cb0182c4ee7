// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import com.inmobi.ads.InMobiAudio;

public class C1 {
    public static void a(C1 a, InMobiAudio b) {}
    public static void a(C1 a) {}
}
