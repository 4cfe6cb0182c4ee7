// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class z0 {
    public static void a(A0 a) {}
}
