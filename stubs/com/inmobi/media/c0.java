// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class c0 {
    public static void a(c0 a) {}
}
