// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class I0 {
    public static void a(P7 a, Q0 b) {}
}
