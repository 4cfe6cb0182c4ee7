// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class b {
    public static void b(b a) {}
}
