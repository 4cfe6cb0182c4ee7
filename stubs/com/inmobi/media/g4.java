// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class g4 {
    public static void a(g4 a, Object b, boolean c) {}
}
