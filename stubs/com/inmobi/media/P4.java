// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class P4 {
    public static void a(Q3 a) {}
}
