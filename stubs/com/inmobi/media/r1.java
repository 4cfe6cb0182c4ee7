// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class r1 {
    public static void b(k a) {}
}
