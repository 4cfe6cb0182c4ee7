// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class Ya {
    public static void a(Ya a, String b) {}
}
