// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class v1 {
    public static void a(v1 a) {}
}
