// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class d9 {
    public static void a(q8 a, t8 b) {}
}
