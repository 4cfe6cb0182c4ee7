// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class e1 {
    public static void a(d1 a, Object b) {}
}
