// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class e0 {
    public static void a(c a) {}
    public static void b(d a) {}
}
