// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

public class Mc {
    public static void a(Q0 a, Mc b, InMobiAdRequestStatus c) {}
    public static void a(Mc a, String b) {}
    public static void a(Mc a, B1 b) {}
    public static void a(Mc a, byte[] b) {}
    public static void a(Mc a, AdMetaInfo b) {}
    public static void a(Mc a, rc b) {}
}
