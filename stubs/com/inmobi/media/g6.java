// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class g6 {
    public static void a(g6 a, d2 b) {}
}
