// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class b6 {
    public static void a(b6 a, C8 b) {}
}
